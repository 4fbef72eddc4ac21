package pokestate

typealias PokeStateMachine = app.sync.status.TransactionStatusController
