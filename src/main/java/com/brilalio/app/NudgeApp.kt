/*
 * Starts app-wide services when the process launches: connectivity observation, a best-effort
 * renewal of the active wallet token, and the startup task. Readiness is marked once the startup
 * task finishes. Both coroutines run on the main dispatcher under a supervisor job, so one failing
 * does not cancel the other.
 */
package com.brilalio.app

import android.app.Application
import cluster.ClusterManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import network.ConnectivityObserver
import chain.BlockhashCache
import app.refresh.AccountRefresher
import app.refresh.AppReadiness
import app.settings.SettingsRepository
import app.transaction.TransactionOrchestrator
import app.wallet.WalletConnectionManager

@HiltAndroidApp
class NudgeApp : Hilt_NudgeApp() {
    @Inject lateinit var appPreferences: SettingsRepository
    @Inject lateinit var networkMonitor: ClusterManager
    @Inject lateinit var repository: TransactionOrchestrator
    @Inject lateinit var walletSessionStore: WalletConnectionManager
    @Inject lateinit var connectivityObserver: ConnectivityObserver
    @Inject lateinit var walletRegistry: AccountRefresher
    @Inject lateinit var appReadiness: AppReadiness
    @Inject lateinit var sessionManager: BlockhashCache

    /**
     * SupervisorJob keeps the two launches independent, and nothing in this class cancels the
     * scope.
     */
    private val applicationScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The names the startup task reads the injected services by. */
    val appSession get() = appPreferences
    val walletConnectionManager get() = walletSessionStore
    val clusterManager get() = networkMonitor
    val blockhashCache get() = sessionManager
    val transactionOrchestrator get() = repository

    override fun onCreate() {
        super.onCreate()
        // Runs synchronously, before either coroutine starts.
        connectivityObserver.startObserving()
        // runCatching catches any exception from the renewal, so a failed renewal never reaches
        // the scope or stops startup.
        applicationScope.launch { runCatching { walletSessionStore.renewActiveTokenIfStale() }
        }
        // Whatever the startup task meets, readiness is marked when it ends, so nothing waits on it forever.
        applicationScope.launch {
            try {
                AppStartupTask(this@NudgeApp)
            } finally {
                // Runs even when AppStartupTask throws or the coroutine is cancelled.
                appReadiness.markReady()
            }
        }
    }
}
