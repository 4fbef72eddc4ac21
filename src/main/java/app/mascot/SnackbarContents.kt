package app.mascot

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The snackbar's action label: the "Retry" text. */
object IconContents {
    @JvmField val trailingIcon = composition.ComposableBlock(false, 546237526, TextButtonLabel.retryButton)
}

/** The snackbar's dismiss icon. */
object DismissButtonContents {
    /**
     * The content description is what accessibility services read, since the icon has no visible
     * label.
     */
    @JvmField val content: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Dismiss") }
}
