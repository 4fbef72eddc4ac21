package navigation

/** The screens a header belongs to, named by the kind of transaction each one sends. */
typealias Screen = app.protocol.model.PokeType
