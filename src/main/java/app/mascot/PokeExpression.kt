package app.mascot

/** The mascot's face; Mascot reads the ordinals, so the order is fixed. */
enum class PokeExpression { Idle, Happy, Love, Surprised, Confused, Winking, Silly }
