// Stands in for nothing: primitive-typed @Composable helpers over real Material3/foundation, called by the Java
// facades that keep the decompiled names (their JVM names are not mangled, so Java passes composer/$changed/$default).
@file:JvmName("M3")
package bridge

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** material3 Text in the 1.3.x parameter order (17 params), so decompiled $changed/$changed1/$default stay valid. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Units.COLOR_UNSPECIFIED,
    fontSize: Long = Units.TU_UNSPECIFIED,
    fontStyle: Any? = null,                   // FontStyle? boxed: a nullable value class would mangle the name
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = Units.TU_UNSPECIFIED,
    textDecoration: TextDecoration? = null,
    textAlign: Int = Int.MIN_VALUE,
    lineHeight: Long = Units.TU_UNSPECIFIED,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    androidx.compose.material3.Text(
        text = text, modifier = modifier, color = Units.color(color), fontSize = Units.textUnit(fontSize),
        fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = Units.textUnit(letterSpacing), textDecoration = textDecoration,
        textAlign = Units.textAlign(textAlign), lineHeight = Units.textUnit(lineHeight),
        overflow = Units.overflow(overflow), softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        onTextLayout = onTextLayout, style = style ?: LocalTextStyle.current,
    )
}
