package model

import app.protocol.model.TransactionKind
import app.protocol.model.ProgramError

/** A session without chain config: the say-hello button shows this. */
object HomeError { @JvmField val instance = ProgramError(0, "StaleConfig") }

/** The chain not in sync when closing the profile is asked for. */
object ProfileError { @JvmField val instance = ProgramError(0, "") }

/** The transaction kind each page sends. */
object Screen { @JvmField val Home = TransactionKind.Hello }
