/*
 * Applies one fixed value to a graphics layer as both its opacity and its horizontal scale.
 */
package app.ui.onboarding

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerAlpha constructor(
    private val alpha: Float
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha
        scope.scaleX = alpha
    }
}
