package auth

import app.settings.SettingsState
import app.transaction.SendButtonAction

/** What the say-hello gate asks of the wallet: the hello transaction (DispatchAction kind 4). */
object Requirement { @JvmField val instance = SendButtonAction }

/** The session state the pages read the signed-in wallet from. */
typealias AuthState = SettingsState
