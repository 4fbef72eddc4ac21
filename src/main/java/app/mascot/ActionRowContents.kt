package app.mascot

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Icons of the onboarding code's action row: open it in the wallet, copy it. */
object ActionRowContents {
    /**
     * Both are created once as fields, so every use shares the same lambda instances.
     */
    @JvmField val actionContent: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.OpenInNew, contentDescription = "Open in wallet") }
    @JvmField val copyContent: @Composable () -> Unit = { Icon(Icons.Filled.ContentCopy, contentDescription = "Copy code") }
}
