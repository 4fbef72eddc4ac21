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

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior); dp as Float. */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: Float = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight.value,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, androidx.compose.ui.unit.Dp(expandedHeight),
    windowInsets, colors, scrollBehavior)
