package util

import app.settings.SettingsRepository
import app.transaction.GlobalTransactionController

object Helpers {
    /** A signed-in wallet that can sign, and no transaction already running. */
    @JvmStatic fun hasSession(store: SettingsRepository, runner: GlobalTransactionController): Boolean =
        store.flow.value.isSignedIn && !runner.isActive
}
