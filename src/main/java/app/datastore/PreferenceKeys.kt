package app.datastore

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Theme values read by the poll results. */
object PreferenceKeys {
    /** The accent of the theme in force. */
    @Composable
    fun accentColor(): Color = app.theme.accentColor()
}
