package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.refresh.AccountRefresher
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Keeps the session's online flag in step with the default network and refreshes on reconnect. */
class ConnectivityObserver(
    private val context: Context,
    private val appSession: SettingsRepository,
    private val refresher: AccountRefresher,
) {
    /**
     * SupervisorJob keeps one failed refresh from cancelling later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startObserving() {
        // Without a ConnectivityManager nothing is observed, and the online flag keeps its current
        // value.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        // Sets the flag at once from the current default network.
        appSession.setOnline(manager.activeNetwork != null)
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Read before setting, so only an offline-to-online change forces a refresh, not
                // every network switch.
                val wasOnline = appSession.userData.isOnline
                appSession.setOnline(true)
                // Refresh failures are dropped here.
                if (!wasOnline) scope.launch { runCatching { refresher.refreshGuarded(force = true) } }
            }

            override fun onLost(network: Network) = appSession.setOnline(false)
        })
    }
}
