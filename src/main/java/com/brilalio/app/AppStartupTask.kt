package com.brilalio.app

import auth.restoreWalletSession

object AppStartupTask {
  suspend operator fun invoke(app: NudgeApp) {
    // Runs first because every later step reads the loaded session state.
    app.appSession.loadInitialConfig()
    val walletConnectionManager = app.walletConnectionManager
    walletConnectionManager.clearSessionIfNeeded()
    // Read after clearSessionIfNeeded, so a session it clears is not restored.
    val snapshot = walletConnectionManager.appSession.state.value
    restoreWalletSession(walletConnectionManager.mobileWalletAdapter, snapshot.walletAddress, snapshot.authToken)
    val clusterManager = app.clusterManager
    clusterManager.initialize(clusterManager.appSession.state.value.solanaCluster)
    // only requires the blockhash cache to be injected before transactions resume
    app.blockhashCache
    app.transactionOrchestrator.resumePending()
  }
}
