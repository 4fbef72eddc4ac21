package ui.textfield

import M.d_2
import M.m_2

/**
 * Lambda that invokes [coloredContent] with captured colour and content.
 */
class ColoredContentLambda(
    val color: Long,
    val content: (m_2, Int) -> Unit,
    val changed: Int,
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Uses the captured changed with bit 0 set, not the parameter of the same name.
        coloredContent(color, content, composer, d_2.U(this.changed or 0x1))
    }
}
