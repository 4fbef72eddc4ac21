package wallet

typealias WalletManager = app.wallet.WalletConnectionManager
