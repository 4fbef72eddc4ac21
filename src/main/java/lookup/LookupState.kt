package lookup

typealias LookupState = app.mascot.FieldState
typealias Idle = app.mascot.Empty
typealias Loading = app.mascot.Resolving
typealias Found = app.mascot.Resolved
typealias Failed = app.mascot.Error
