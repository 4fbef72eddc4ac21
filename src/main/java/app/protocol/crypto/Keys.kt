package app.protocol.crypto

typealias PublicKey = keys.PublicKey
typealias Base58 = solana.Base58
