package app.mascot

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The message bubble's action button label: the "Got it" text in the button's [color]. */
@Composable
fun OptionButtonContent(color: Color): @Composable RowScope.() -> Unit =
    bridge.remember(0x4f8a1c2, GotItButton(color.value.toLong()))
