/*
 * Drives one connect attempt for the onboarding screen by writing progress into the view model's
 * shared onboardingState flow. run first marks the state as connecting. It then waits for app
 * readiness and refreshes the account for the session's cluster. It stops with an error if the
 * wallet launcher has no sender. Otherwise it calls the wallet manager's connect: a failure ends
 * in an error message, and a success goes to handleSuccess, which records the address, refreshes
 * the account data and sets isComplete. Each step replaces the state with a copy, so flags it does
 * not name keep their earlier values.
 */
package app.ui.onboarding

import app.protocol.model.AppError
import app.protocol.model.WalletUnavailable
import app.wallet.ConnectResult
import com.brilalio.app.ui.screens.onboarding.OnboardingViewModel
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Coroutine: connect the wallet, then refresh the account and mark onboarding complete.
 */
internal class ConnectAndSyncCoroutine(
    private val viewModel: OnboardingViewModel
) {

    suspend fun run() {
        val state = viewModel.onboardingState
        // Clearing error here means a message from an earlier attempt disappears as soon as a new
        // attempt starts.
        state.value = state.value.copy(isConnecting = true, error = null)
        viewModel.appReadiness.awaitReady()
        viewModel.clusterManager.refreshAccount(
            viewModel.dataRefreshCoordinator.sessionStore.snapshot.value.cluster
        )
        if (viewModel.walletLauncher.sender == null) {
            state.value = state.value.copy(
                isConnecting = false,
                error = WalletUnavailable.message
            )
            return
        }
        Log.d("Onboarding", ">>> connect START (prefer silent reauthorize)")
        val result = viewModel.walletManager.connect()
        if (result.isFailure) {
            val ex = result.exceptionOrNull()
            Log.e("Onboarding", ">>> connect FAILED: " + ex?.javaClass?.simpleName + ": " + ex?.message, ex)
            // Only an AppError throwable passes its own message to the UI; any other failure, or
            // one with a null message, shows the generic text.
            val msg = (ex as? AppError)?.message ?: "Connection failed"
            state.value = state.value.copy(
                isConnecting = false,
                error = msg
            )
        } else {
            handleSuccess(result.getOrThrow(), state)
        }
    }

    private suspend fun handleSuccess(
        result: ConnectResult,
        state: MutableStateFlow<OnboardingUiState>
    ) {
        val address = result.publicKey
        Log.d("Onboarding", ">>> connect SUCCESS: ".plus(address.asString()))
        state.value = state.value.copy(
            isConnecting = false,
            isCheckingProfile = true,
            connectedAddress = address.asString(),
            connectedAccountLabel = result.accountLabel
        )
        try {
            viewModel.accountRefresher.refresh()
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            // Coroutine cancellation is rethrown so the caller's scope stops normally, instead of
            // the cancel being shown as a sync failure.
            if (e is CancellationException) {
                throw e
            }
            Log.e("Onboarding", ">>> refresh FAILED: " + e.message, e)
            state.value = state.value.copy(
                isConnecting = false,
                isCheckingProfile = false,
                error = "Failed to sync with blockchain. Please check your connection."
            )
            return
        }
        Log.d("Onboarding", ">>> sync done hasProfile=" + viewModel.dataRefreshCoordinator.sessionStore.snapshot.value.hasProfile())
        state.value = state.value.copy(isCheckingProfile = false, isComplete = true)
    }
}
