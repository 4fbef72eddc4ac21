package com.brilalio.app.ui.screens.poke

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
import domain.resolve.DomainResolver
import app.poke.actions.PokeUiState
import app.fetch.RetryFetcher
import app.refresh.AccountRefresher
import session.NoStatus
import session.SessionDefaults
import session.SessionState
import app.settings.SettingsRepository
import app.mascot.PokeExpression
import state.StepState
import status.StatusPoller
import support.EventTracker
import app.transaction.GlobalTransactionController
import app.transaction.OnboardingRepository
import app.wallet.WalletSessionHolder

@HiltViewModel
class PokeViewModel @Inject constructor(
    private val appSession: SettingsRepository,
    private val globalTransactionUi: OnboardingRepository,
    private val transactionRunner: GlobalTransactionController,
    private val nameResolutionService: DomainResolver,
    private val profileRepository: RetryFetcher,
    private val dataRefreshCoordinator: AccountRefresher,
    private val feeCalculator: EventTracker,
    private val activityResultSenderRegistry: WalletSessionHolder,
    private val hapticHelper: HapticHelper
) : ViewModel() {

    private var pokeJob: Job? = null

    private val nameInput = MutableStateFlow("")
    private val profileState = MutableStateFlow(PokeExpression)
    private val errorState = MutableStateFlow<String?>(null)
    private val isLoading = MutableStateFlow(false)
    private val isSubmitting = MutableStateFlow(false)
    private val stepState = MutableStateFlow(StepState.Idle)

    internal val pokeStateMachine: StatusPoller

    val uiState: StateFlow<PokeUiState>

    init {
        val began = MutableStateFlow(false)
        val confirmed = MutableStateFlow(false)
        // Failure starts as true here, unlike the home screen where the poller's default is used.
        val failed = MutableStateFlow(true)
        val message = MutableStateFlow<String?>(null)
        pokeStateMachine = StatusPoller(viewModelScope, message, began, confirmed, failed, stepState)
        // Flows are grouped in threes because combine with more than five sources needs the array
        // form.
        val form = combine(nameInput, profileState, errorState) { name, profile, error ->
            Triple(name, profile, error)
        }
        val flags = combine(isLoading, isSubmitting, stepState) { loading, submitting, step ->
            Triple(loading, submitting, step)
        }
        // Step values are combined so their changes re-emit, but the state builder ignores them.
        val steps = combine(began, confirmed, failed, message) { hasBegun, isConfirmed, hasFailed, msg ->
            listOf(hasBegun, isConfirmed, hasFailed, msg)
        }
        val details = combine(form, flags, steps) { formState, flagState, stepValues ->
            Triple(formState, flagState, stepValues)
        }
        // Form fields fill the first three slots and isLoading the fourth; submitting and step
        // fill later slots, the rest are fixed.
        uiState = combine(
            appSession.snapshot,
            globalTransactionUi.state,
            details
        ) { session, _, (formState, flagState, _) ->
            PokeUiState(
                formState.first, formState.second, formState.third, flagState.first,
                0L, 0L, 0L, 0L, null, 0L, NoStatus, null,
                flagState.second, session.isSignedIn, session.hasActiveSession(), false, false,
                SessionState.Syncing, false, null, false, false, true, flagState.third
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = PokeUiState(
                "", PokeExpression, null, false, 0L, 0L, 0L, 0L, null, 0L, NoStatus, null,
                false, false, false, false, false, SessionState.Syncing, false, null,
                false, false, true, StepState.Idle
            )
        )
    }

    /** Updates [isLoading] from the recipient's profile flag; the own key is never flagged. */
    suspend fun updateProfileFlag(recipient: PublicKey) {
        // Without a known own key the flag is left unchanged rather than reset.
        val ownKey = appSession.snapshot.value.publicKey ?: return
        // Poking oneself never shows the profile flag.
        if (recipient == ownKey) {
            isLoading.value = false
            return
        }
        val hasProfile = resolveHasProfile(recipient)
        // A failed lookup clears the flag instead of leaving a stale value.
        if (hasProfile == null) {
            isLoading.value = false
            return
        }
        // The flag is raised only when the recipient is known to have no profile.
        isLoading.value = !hasProfile
    }

    /** Returns the cached flag, or fetches and caches it; null when the fetch fails. */
    suspend fun resolveHasProfile(recipient: PublicKey): Boolean? {
        // A cached answer, true or false, skips the network entirely.
        val cached = appSession.cachedHasProfile(recipient)
        if (cached != null) {
            return cached
        }
        // Failures are not cached, so the next call retries the fetch.
        val fetched = profileRepository.hasProfile(recipient).getOrNull()
        if (fetched != null) {
            appSession.cacheHasProfile(recipient, fetched)
            return fetched
        }
        return null
    }

    fun sendPoke() {
        val session = appSession.snapshot.value
        if (!session.isSignedIn && !session.hasActiveSession()) return
        // Same rule as the home screen: either a sign-in or an active session is enough, and the
        // primary channel is always used.
        val gen = SessionDefaults.PRIMARY.channel
        pokeStateMachine.start(gen)
    }

}
