package lookup

typealias LookupState = app.mascot.FieldState
typealias Idle = app.mascot.Empty
typealias Loading = app.mascot.Resolving
typealias Found = app.mascot.Resolved
typealias Failed = app.mascot.Error
/** A friend to poke, as resolved from the address field. */
typealias PokeTarget = keys.PublicKey
