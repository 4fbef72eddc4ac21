package app.phase

/** The mascot's expression, under the name the vote view model uses for it. */
typealias TransactionPhase = app.mascot.PokeExpression
