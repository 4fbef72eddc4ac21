package ui.widget

import O0.e_2
import n.G0_2
import n.c_2
import s.b_2
import s.d_2
import s.h_2
import s.j_2
import s.m_2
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
    val interaction: j_2?,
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
            e_2.a(start, thresholds.pressed) -> m_2(androidx.compose.ui.geometry.Offset.Zero)
            e_2.a(start, thresholds.hovered) -> h_2()
            e_2.a(start, thresholds.focused) -> d_2()
            else -> null
        }
        // A supplied interaction takes priority over the one inferred from the start value. Any
        // other interaction type gives no spec.
        val animSpec: G0_2? =
            if (interaction != null) {
                when (interaction) {
                    is m_2, is b_2, is h_2, is d_2 -> ElevationSpecs.incoming
                    else -> null
                }
            } else if (stopInteraction != null) {
                when (stopInteraction) {
                    is m_2, is b_2 -> ElevationSpecs.outgoing
                    is h_2 -> ElevationSpecs.hoverOutgoing
                    is d_2 -> ElevationSpecs.outgoing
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
