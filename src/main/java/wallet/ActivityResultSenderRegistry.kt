package wallet

typealias ActivityResultSenderRegistry = app.wallet.WalletSessionHolder
