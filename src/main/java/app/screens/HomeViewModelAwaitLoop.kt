/*
 * Shows loading while it retries a guarded refresh until the session has a wallet address, giving
 * up after five attempts.
 */
package app.screens

import com.brilalio.app.ui.screens.home.HomeViewModel
import kotlinx.coroutines.delay

/**
 * Delay-retry loop: waits for the wallet address to become available.
 */
internal suspend fun HomeViewModel.awaitLoop() {
    loading.value = true
    try {
        appReadiness.await()
        var attempts = 0
        while (attempts < 5 && appSession.flow.value.walletAddress == null) {
            dataRefreshCoordinator.refreshGuarded(true)
            
            if (appSession.flow.value.walletAddress != null) break

            // There is no delay after the fifth attempt, so the loop waits at most four times, 8
            // seconds in total, before it stops.
            if (attempts < 4) {
                delay(2000L)
            }
            attempts++
        }
    } finally {
        loading.value = false
    }
}
