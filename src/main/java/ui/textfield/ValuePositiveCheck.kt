package ui.textfield

import n.w0_2

/**
 * Small predicate lambda that returns true when the value held by [valueState] is greater than zero.
 * Every [mode] performs the same check.
 */
class ValuePositiveCheck(
    val valueState: w0_2,
    val mode: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (mode) {
            // Zero, negative values and NaN all give false.
            0 -> (valueState.m.getValue() as Number).toFloat() > 0.0f
            else -> (valueState.m.getValue() as Number).toFloat() > 0.0f
        }
    }
}
