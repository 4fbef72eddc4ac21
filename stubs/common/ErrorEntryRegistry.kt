// Stands in for androidx.compose.ui.res.stringResource under a renamed holder (package common).
package common

import androidx.compose.foundation.clickable

object ErrorEntryRegistry {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
    /** The app's link-style label under this renamed holder: [text] in the accent colour; a tap runs [onClick]. */
    @JvmStatic fun clickableLabel(text: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int) =
        bridge.Lams.call(composer) {
            androidx.compose.material3.Text(text, modifier.clickable { onClick() },
                color = androidx.compose.material3.MaterialTheme.colorScheme.primary)
        }
}
