// Stands in for nothing: primitive-typed @Composable helpers over the real Material3 Scaffold, Surface, AlertDialog
// and Switch, called by the Java facades J.N0_2, J.V0_2, J.G0_2.a and androidx.compose.material3.a_2 (colours as
// packed Long, dp as Float, so the JVM names are not mangled; 0/null stand for the default where the call has no $default).
@file:JvmName("Containers")
package bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/**
 * Packed 0L is also Color.Transparent, so transparent cannot be asked for: it becomes the default
 * colour.
 */
private fun orDefault(c: Long, d: Color) = if (c == 0L) d else Units.color(c)
private fun slot(f: Any?): (@Composable () -> Unit)? = f?.let { Lams.content(it) }

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets, content). */
@Composable
fun Scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int,
             containerColor: Long, contentColor: Long, insets: Any?, content: Any) {
    val container = orDefault(containerColor, MaterialTheme.colorScheme.background)
    // fabPosition 0 gives End, not Start, which is value 0 in material3, so Start cannot be
    // chosen; values above 3 throw.
    androidx.compose.material3.Scaffold(
        Mods.real(modifier), slot(topBar) ?: {}, slot(bottomBar) ?: {}, slot(snackbarHost) ?: {}, slot(fab) ?: {},
        if (fabPosition == 0) FabPosition.End else FabPosition.entries()[fabPosition], container,
        orDefault(contentColor, contentColorFor(container)), insets as WindowInsets? ?: ScaffoldDefaults.contentWindowInsets,
        Lams.composable<@Composable (PaddingValues) -> Unit>(Lams.wrap(content)!!),
    )
}

private fun FabPosition.Companion.entries() = listOf(Start, End, Center, EndOverlay)

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Long = 0L, contentColor: Long = 0L,
            tonalElevation: Float = 0f, shadowElevation: Float = 0f, border: BorderStroke? = null, content: Any) {
    val surface = orDefault(color, MaterialTheme.colorScheme.surface)
    androidx.compose.material3.Surface(modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, surface,
        orDefault(contentColor, contentColorFor(surface)), Dp(tonalElevation), Dp(shadowElevation), border, Lams.content(content))
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, 4 colours, tonalElevation, properties). */
@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier = Modifier, dismissButton: Any? = null,
                icon: Any? = null, title: Any? = null, text: Any? = null, shape: Shape? = null, containerColor: Long = 0L,
                iconContentColor: Long = 0L, titleContentColor: Long = 0L, textContentColor: Long = 0L,
                tonalElevation: Float = AlertDialogDefaults.TonalElevation.value, properties: DialogProperties? = null) =
    androidx.compose.material3.AlertDialog(onDismissRequest, Lams.content(confirmButton), modifier, slot(dismissButton), slot(icon),
        slot(title), slot(text), shape ?: AlertDialogDefaults.shape, orDefault(containerColor, AlertDialogDefaults.containerColor),
        orDefault(iconContentColor, AlertDialogDefaults.iconContentColor), orDefault(titleContentColor, AlertDialogDefaults.titleContentColor),
        orDefault(textContentColor, AlertDialogDefaults.textContentColor), Dp(tonalElevation), properties ?: DialogProperties())

/** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, thumbContent: Any? = null,
           enabled: Boolean = true, colors: androidx.compose.material3.SwitchColors? = null) =
    androidx.compose.material3.Switch(checked, onCheckedChange, modifier, slot(thumbContent), enabled,
        colors ?: androidx.compose.material3.SwitchDefaults.colors())
