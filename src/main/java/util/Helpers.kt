package util

import app.settings.SettingsRepository
import app.transaction.GlobalTransactionController

object Helpers {
    /** A signed-in wallet that can sign, and no transaction already running. */
    @JvmStatic fun hasSession(store: SettingsRepository, runner: GlobalTransactionController): Boolean =
        store.flow.value.isSignedIn && !runner.isActive

    /** A text range from [start] to [end]. */
    @JvmStatic fun textRange(start: Int, end: Int) = androidx.compose.ui.text.TextRange(start, end)
}
