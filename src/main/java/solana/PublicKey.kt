package solana

typealias PublicKey = keys.PublicKey
