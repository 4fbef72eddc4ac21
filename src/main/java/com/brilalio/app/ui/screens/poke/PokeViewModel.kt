/*
 * Holds the poke screen's state: the typed address, the resolved recipient key, a profile flag and
 * the send status. Address changes go to DispatchFunction. The poke button reads the key in
 * errorState and launches the imported sendPoke. updateProfileFlag sets isLoading from a lookup
 * that resolveHasProfile serves from the settings cache before fetching. Ten local flows are
 * grouped into three values and combined with the settings session and the global transaction
 * state into uiState. A TransactionStatusController shares message, began, confirmed, failed and
 * stepState and shows the sign-in message.
 */
package com.brilalio.app.ui.screens.poke

import app.functions.DispatchFunction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilalio.app.util.HapticHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import keys.PublicKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.resolve.DomainResolver
import app.poke.actions.CombineSuspendLambda
import app.poke.actions.PokeFlagsBuilder
import app.poke.actions.PokeFlagsLambda
import app.poke.actions.PokeStateCombiner
import app.poke.actions.PokeUiState
import app.poke.actions.resolvePokeAddress
import app.poke.actions.sendPoke
import app.fetch.RetryFetcher
import app.refresh.AccountRefresher
import app.protocol.model.ChainSyncState
import app.protocol.model.ErrorMessage
import app.protocol.model.ProtocolStatus
import app.settings.SettingsState
import app.settings.SettingsRepository
import app.mascot.Empty
import app.mascot.FieldState
import app.mascot.PokeExpression
import app.sync.status.TransactionStatusController
import analytics.FeeCalculator
import app.transaction.GlobalTransactionController
import app.transaction.TransactionUi
import app.transaction.TransactionUiState
import app.wallet.WalletSessionHolder
import util.Helpers

@HiltViewModel
class PokeViewModel @Inject constructor(
    internal val appSession: SettingsRepository,
    @JvmField internal val globalTransactionUi: TransactionUi,
    internal val transactionRunner: GlobalTransactionController,
    internal val nameResolutionService: DomainResolver,
    private val profileRepository: RetryFetcher,
    internal val dataRefreshCoordinator: AccountRefresher,
    @JvmField internal val feeCalculator: FeeCalculator,
    internal val activityResultSenderRegistry: WalletSessionHolder,
    internal val hapticHelper: HapticHelper
) : ViewModel() {

    internal var pokeJob: Job? = null

    internal val nameInput = MutableStateFlow("")
    internal val profileState = MutableStateFlow<FieldState>(Empty)
    /**
     * Holds the recipient key that poke() sends to; while it is null, poke() returns without doing
     * anything.
     */
    internal val errorState = MutableStateFlow<PublicKey?>(null)
    /**
     * updateProfileFlag sets this to true only when the recipient's profile lookup returns false;
     * poke() passes its value to sendPoke.
     */
    internal val isLoading = MutableStateFlow(false)
    @JvmField internal val isSubmitting = MutableStateFlow(false)
    @JvmField internal val stepState = MutableStateFlow<PokeExpression?>(PokeExpression.Idle)

    @JvmField internal val pokeStateMachine: TransactionStatusController

    val uiState: StateFlow<PokeUiState>

    init {
        val began = MutableStateFlow(false)
        val confirmed = MutableStateFlow(false)
        // Unlike the other flags, this one starts true; it is the failure flag handed to the
        // controller.
        val failed = MutableStateFlow(true)
        val message = MutableStateFlow<String?>(null)
        pokeStateMachine = TransactionStatusController(viewModelScope, message, began, confirmed, failed, stepState)
        // The decompiled combine transforms: CombineSuspendLambda (0, 1), PokeFlagsLambda (0), PokeFlagsBuilder, PokeStateCombiner (0).
        val form = combine(nameInput, profileState, errorState, CombineSuspendLambda(4, null, 0) as suspend (String, FieldState, PublicKey?) -> Any)
        val flags = combine(isLoading, isSubmitting, stepState, PokeFlagsLambda(4, null, 0) as suspend (Boolean, Boolean, PokeExpression?) -> Any)
        val shown = combine(began, confirmed, failed, message, PokeFlagsBuilder(5, null) as suspend (Boolean, Boolean, Boolean, String?) -> Any)
        // The inner combines take three or four flows each, so the ten local flows reach
        // PokeStateCombiner as three grouped values next to the session and transaction state.
        val local = combine(form, flags, shown, CombineSuspendLambda(4, null, 1) as suspend (Any, Any, Any) -> Any)
        // Until the first value arrives, collectors get the initial PokeUiState below;
        // WhileSubscribed(5_000) stops the upstream five seconds after the last collector leaves.
        uiState = combine(appSession.flow, globalTransactionUi.state, local, PokeStateCombiner(this, null, 0) as suspend (SettingsState, TransactionUiState, Any) -> PokeUiState).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = PokeUiState(
                "", Empty, null, false, 0L, 0L, 0L, 0L, null, 0L, ProtocolStatus.DEFAULT, null,
                false, false, false, false, false, ChainSyncState.Syncing, false, null,
                false, false, true, PokeExpression.Idle
            )
        )
    }

    /** The address field: a new text resets the lookup, cancels the running one and resolves the text unless blank. */
    fun onAddressInputChanged(input: String) { DispatchFunction(13, this).invoke(input) }

    /** The poke button: with a resolved friend and a session, pokes them (or oneself). */
    fun poke() {
        // A null recipient ends the click here with no message.
        val target = errorState.value ?: return
        // Without a session, the user only sees the unavailable message from promptSignIn.
        if (!Helpers.hasSession(appSession, transactionRunner)) {
            promptSignIn()
        } else {
            // Both values are read now, so the launched send uses the key and flag as they were at
            // the click. isSelf is false when the session has no key, because a non-null target
            // never equals null.
            val isSelf = target == appSession.flow.value.publicKey
            val works = isLoading.value
            // The four-argument call resolves to the imported top-level sendPoke, not to the
            // no-argument member of this class.
            viewModelScope.launch { sendPoke(this@PokeViewModel, isSelf, works, target) }
        }
    }

    /** Updates [isLoading] from the recipient's profile flag; the own key is never flagged. */
    suspend fun updateProfileFlag(recipient: PublicKey) {
        // With no own key, the method returns and leaves isLoading at its previous value.
        val ownKey = appSession.snapshot.value.publicKey ?: return
        if (recipient == ownKey) {
            isLoading.value = false
            return
        }
        // Example: a lookup returning false sets isLoading to true, one returning true sets it to
        // false, and a failed lookup also sets it to false.
        val hasProfile = resolveHasProfile(recipient)
        if (hasProfile == null) {
            isLoading.value = false
            return
        }
        isLoading.value = !hasProfile
    }

    /** Returns the cached flag, or fetches and caches it; null when the fetch fails. */
    suspend fun resolveHasProfile(recipient: PublicKey): Boolean? {
        val cached = appSession.cachedHasProfile(recipient)
        if (cached != null) {
            return cached
        }
        // getOrNull turns a failed fetch into null. Null is not cached, so the next call fetches
        // again; only a successful answer is stored.
        val fetched = profileRepository.hasProfile(recipient).getOrNull()
        if (fetched != null) {
            appSession.cacheHasProfile(recipient, fetched)
            return fetched
        }
        return null
    }

    /** Explains why the action cannot run: only a session without a signed-in wallet gets a message. */
    fun sendPoke() {
        if (!appSession.flow.value.isSignedIn) pokeStateMachine.showMessage(ErrorMessage.ACTION_UNAVAILABLE.text)
    }

    internal fun promptSignIn() = sendPoke()

    /** [resolveHasProfile] under the name its decompiled continuation (PokeViewModelLoadContinuation) calls. */
    suspend fun checkNameAvailable(recipient: PublicKey?): Boolean? = recipient?.let { resolveHasProfile(it) }

    companion object {
        /** [updateProfileFlag] under the name its decompiled continuation (PokeViewModelContinuation) calls. */
        @JvmStatic suspend fun resolveAndUpdate(model: PokeViewModel, recipient: PublicKey?) {
            // @JvmStatic also exposes this as a static method on the class; a null recipient
            // leaves isLoading unchanged.
            if (recipient != null) model.updateProfileFlag(recipient)
        }
    }
}
