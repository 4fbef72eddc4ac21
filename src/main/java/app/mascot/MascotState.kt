package app.mascot

/** What the poke address field shows: nothing typed, a name being resolved, the resolved address or an error. */
sealed interface MascotState

/** A name lookup in flight. */
object Resolving : MascotState

/** Blank input. */
object Empty : MascotState

typealias FieldState = MascotState
