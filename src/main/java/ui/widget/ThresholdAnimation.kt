package ui.widget

import O0.e_2
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction.Start
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.HoverInteraction.Enter
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction.Press
import n.c_2
import ui.textfield.ElevationSpecs

/**
 * Animates [animatable] to [targetValue] unless it already targets that value.
 *
 * When [snapToStop] is false the animatable jumps immediately.
 * When [snapToStop] is true the animation spec is chosen from [interaction], or,
 * when there is none, from the interaction that the current target stands for.
 */
class ThresholdAnimation(
    val animatable: c_2,
    val targetValue: Float,
    val snapToStop: Boolean,
    val thresholds: ElevationLevels,
    val interaction: Interaction?,
) {
    suspend operator fun invoke() {
        // Reads the current value so a call that already matches targetValue returns at once and
        // starts nothing new.
        val current = (animatable.e.getValue() as e_2).d
        if (e_2.a(current, targetValue)) return
        if (!snapToStop) {
            animatable.d(e_2(targetValue))
            return
        }
        val start = (animatable.e.getValue() as e_2).d
        // The start value picks which interaction is being left. Pressed is checked first, so if
        // two thresholds are equal the pressed branch wins.
        val stopInteraction = when {
            e_2.a(start, thresholds.pressed) -> Press(androidx.compose.ui.geometry.Offset.Zero)
            e_2.a(start, thresholds.hovered) -> Enter()
            e_2.a(start, thresholds.focused) -> Focus()
            else -> null
        }
        // A supplied interaction takes priority over the one inferred from the start value. Any
        // other interaction type gives no spec.
        val animSpec: TweenSpec<Float>? =
            if (interaction != null) {
                when (interaction) {
                    is Press, is Start, is Enter, is Focus -> ElevationSpecs.incoming
                    else -> null
                }
            } else if (stopInteraction != null) {
                when (stopInteraction) {
                    is Press, is Start -> ElevationSpecs.outgoing
                    is Enter -> ElevationSpecs.hoverOutgoing
                    is Focus -> ElevationSpecs.outgoing
                    else -> null
                }
            } else {
                null
            }
        // With no spec the value jumps straight to targetValue instead of animating.
        if (animSpec == null) {
            animatable.d(e_2(targetValue))
        } else {
            c_2.b(animatable, e_2(targetValue), animSpec)
        }
    }
}
