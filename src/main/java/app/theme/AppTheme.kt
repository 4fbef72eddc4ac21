package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppThemeProvider
import theme.ThemeLocals
import theme.ThemeStyle

/** The colour themes a user can pick on the profile screen; stored in the settings. */
enum class AppTheme { Nudge, Warm }

/** Applies the theme in force again (for a screen drawn on its own). */
@Composable
fun AppTheme(content: @Composable () -> Unit) =
    AppThemeProvider(if (ThemeLocals.LocalThemeStyle.current == ThemeStyle.Warm) AppTheme.Warm else AppTheme.Nudge, content)

/** The accent of the theme in force: arrows, dots, counters and highlighted values. */
@Composable
fun accentColor(): Color = MaterialTheme.colorScheme.primary

/** The background of the cards on the profile screen. */
@Composable
fun cardColor(): Color = MaterialTheme.colorScheme.surfaceVariant
