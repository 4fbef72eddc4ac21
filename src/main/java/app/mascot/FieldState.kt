package app.mascot

/** The friend-address field's lookup: blank, resolving, resolved (Resolved) or failed (Error). */
sealed interface FieldState

/** Blank input: nothing to look up. */
object Empty : FieldState

/** A lookup is running. */
object Resolving : FieldState
