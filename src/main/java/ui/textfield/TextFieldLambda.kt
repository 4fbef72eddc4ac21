package ui.textfield

import M.d_2
import M.m_2
import U.a_2
import s.k_2
import t.f0_2
import ui.widget.FieldStyle

/**
 * Lambda that invokes [textFieldLayout] with all captured parameters.
 */
class TextFieldLambda(
    val tag: String,
    val content: (m_2, Int) -> Unit,
    val modifier: C0.G,
    val label: a_2?,
    val placeholder: a_2?,
    val supportingText: a_2?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val isError: Boolean,
    val colors: k_2?,
    val textStyle: f0_2?,
    val shape: FieldStyle?,
    val container: a_2?,
    val changedFlags: Int,
    val changedFlags2: Int,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Only changedFlags gets bit 0 set before d_2.U, while changedFlags2 passes unchanged. The
        // changed parameter is not used.
        textFieldLayout(
            tag,
            content,
            modifier,
            label,
            placeholder,
            supportingText,
            enabled,
            readOnly,
            isError,
            colors,
            textStyle,
            shape,
            container,
            composer,
            d_2.U(changedFlags or 0x1),
            d_2.U(changedFlags2),
        )
    }
}
