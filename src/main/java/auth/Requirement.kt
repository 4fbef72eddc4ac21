package auth

import app.transaction.SendButtonAction

/** What the say-hello gate asks of the wallet: the hello transaction (DispatchAction kind 4). */
object Requirement { @JvmField val instance = SendButtonAction }
