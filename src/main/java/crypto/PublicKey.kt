package crypto

typealias PublicKey = keys.PublicKey
