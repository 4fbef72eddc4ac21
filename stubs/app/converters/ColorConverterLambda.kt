// Stands in for the convertFromVector lambda of androidx.compose.animation's Color.VectorConverter(colorSpace) (kind 20 of an
// R8 group): an AnimationVector4D back to a colour in that space.
package app.converters

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.VectorConverter

class ColorConverterLambda(private val kind: Int, private val colorSpace: app.color.space.ColorSpace) : (Any?) -> Any? {
    override fun invoke(vector: Any?): Any? {
        // Any kind other than 20 throws IllegalStateException here, where the grouped lambda would
        // run another body.
        check(kind == 20) { "kind $kind" }
        val color = androidx.compose.ui.graphics.Color.VectorConverter(colorSpace.real).convertFromVector(vector as AnimationVector4D)
        return app.colorspace.Color(bridge.Units.pack(color))
    }
}
