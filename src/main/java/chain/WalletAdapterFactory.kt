package chain

typealias WalletAdapterFactory = network.ConnectivityObserver
