package com.brilalio.app

import auth.restoreWalletSession

object AppStartupTask {
  suspend operator fun invoke(app: NudgeApp) {
    // Runs first because every later step reads the loaded session state.
    app.appSession.loadInitialConfig()
    val walletConnectionManager = app.walletConnectionManager
    // Read before clearSessionIfNeeded, so the restore uses the address and token as they were
    // loaded.
    val snapshot = walletConnectionManager.appSession.state.value
    walletConnectionManager.clearSessionIfNeeded()
    restoreWalletSession(walletConnectionManager.mobileWalletAdapter, snapshot.walletAddress, snapshot.authToken)
    val clusterManager = app.clusterManager
    clusterManager.initialize(clusterManager.appSession.state.value.solanaCluster)
    // only requires the blockhash cache to be injected before transactions resume
    app.blockhashCache
    app.transactionOrchestrator.resumePending()
  }
}
