package app.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mascot.Mascot
import app.mascot.PokeExpression

/** Restart lambdas of the mascot's parts; kind 1 redraws the blush. */
class RestartLambda(private val changed: Int, private val kind: Int, private val expr: PokeExpression) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Setting bit 1 of changed makes the restarted call recompose instead of skipping.
        Mascot.drawBlush(expr, composer as M.m_2, M.d_2.U(changed or 1))
        return Unit
    }
}

/** Content lambdas of the mascot's parts (AnimatedVisibility content); kind 2 draws the blush. */
class ContentLambda(private val kind: Int, private val expr: PokeExpression) : (Any?, Any?, Any?) -> Any? {
    private val blush: @Composable AnimatedVisibilityScope.() -> Unit = { Blush(expr) }
    /**
     * The real blush composable is called through the bridge with the arguments passed on untyped,
     * as received.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = bridge.Lams.callReal(blush, scope, composer, changed)
}

/** Two pink cheeks under the eyes, deeper for Love. */
@Composable
private fun Blush(expr: PokeExpression) {
    // Love gets the deeper pink, and every other expression shares the lighter one.
    val cheek = if (expr == PokeExpression.Love) Color(0xFFFF6F91) else Color(0xFFFF9EB1)
    // SpaceBetween at 75% width puts one cheek at each end, so the gap between them scales with
    // the face.
    Row(Modifier.fillMaxWidth(0.75f), horizontalArrangement = Arrangement.SpaceBetween) {
        // Both cheeks are 14 by 8 dp ovals at 70% alpha, so the face colour shows through.
        Spacer(Modifier.size(14.dp, 8.dp).clip(CircleShape).background(cheek.copy(alpha = 0.7f)))
        Spacer(Modifier.size(14.dp, 8.dp).clip(CircleShape).background(cheek.copy(alpha = 0.7f)))
    }
}
