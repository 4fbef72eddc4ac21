// Stands in for slideInHorizontally/slideOutHorizontally's slide lambda (modes 1/2 of an R8 group) under a readable
// renamed name: IntOffset(offsetX(fullWidth), 0).
package app.animation.slide

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class SlideOffsetLambda(private val offsetX: kotlin.jvm.functions.Function1<Any?, Any?>, @Suppress("unused") private val mode: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = IntOffset(offsetX((size as IntSize).width) as Int, 0)
}
