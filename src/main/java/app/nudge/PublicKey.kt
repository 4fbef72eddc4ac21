package app.nudge

typealias PublicKey = keys.PublicKey
