package app.support

import app.settings.SettingsRepository
import app.settings.SettingsState
import app.transaction.GlobalTransactionController

/** A session restored without the wallet's authorization can look but not sign. */
val SettingsState.isReadOnly: Boolean get() = !isConnected

/** The program is paused by its config: no transaction is accepted. */
fun SettingsState.isRestricted(): Boolean = isPaused

/**
 * intSize(3, 4) is 0x3_0000_0004; masking the height keeps a negative height from filling the
 * width bits.
 */
object CloseHelper {
    /** IntSize(width, height) packed (width in the high 32 bits), as the copied animation defaults take it. */
    @JvmStatic fun intSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFF_FFFFL)
    /** Whether a transaction can start now: a signing session, the program not paused and none running. */
    @JvmStatic fun isReady(appSession: SettingsRepository, runner: GlobalTransactionController): Boolean {
        val session = appSession.flow.value
        // All three must hold: a read-only session, a paused program or a running transaction each
        // blocks a start.
        return !session.isReadOnly && !session.isRestricted() && !runner.isActive
    }
}
