package app.functions

import app.profile.ui.ProfileUiState
import app.settings.SettingsRepository
import app.settings.SettingsState
import com.brilalio.app.ui.screens.home.HomeViewModel
import com.brilalio.app.ui.screens.poke.PokeViewModel
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import com.brilalio.app.ui.screens.vote.VoteViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The view-model members DispatchAction and DispatchFunction use, under the names they use.

/** The settings store's session state, as the callbacks read it: `store.state.backing.value`. */
internal val <T> StateFlow<T>.backing get() = this
/**
 * auth is the repository's flow itself, not a separate auth source.
 */
internal val SettingsRepository.auth get() = flow

/**
 * isKeyReady reads hasProfile, and both account and user read publicKey.
 */
internal fun SettingsState.isKeyReady() = hasProfile
internal val SettingsState.account get() = publicKey
internal val SettingsState.enabled get() = isOnline
internal val SettingsState.key get() = config
/**
 * limit reads isPaused, so it is a flag, not a number.
 */
internal val SettingsState.limit get() = isPaused
internal val SettingsState.user get() = publicKey

/** The session as the say-hello button checks it: its account is the chain config. */
class HomeSession(val account: Any?)
internal val HomeViewModel.store get() = appSession
internal val HomeViewModel.authGate get() = transactionRunner
/**
 * A new HomeSession is built from the current config on every read, so it is a snapshot that does
 * not follow later changes.
 */
internal val HomeViewModel.session get() = HomeSession(appSession.flow.value.config)
internal val HomeViewModel.status get() = statusPoller

internal val PokeViewModel.store get() = appSession
/**
 * store and repository are the same appSession object.
 */
internal val PokeViewModel.repository get() = appSession
internal val PokeViewModel.authGate get() = transactionRunner
internal val PokeViewModel.query get() = nameInput
/**
 * resolvedTarget reads errorState and checked reads isLoading; go by these fields, not the names.
 */
internal val PokeViewModel.resolvedTarget get() = errorState
internal val PokeViewModel.checked get() = isLoading
internal val PokeViewModel.lookupState get() = profileState
internal val PokeViewModel.avatar get() = pokeStateMachine
internal val PokeViewModel.expression get() = stepState
/**
 * Setting lookupJob only replaces pokeJob and does not cancel the job it replaces.
 */
internal var PokeViewModel.lookupJob: Job?
    get() = pokeJob
    set(job) { pokeJob = job }

internal val ProfileViewModel.store get() = settingsRepository
internal val ProfileViewModel.status get() = controller
/**
 * isSaving reads isClosingProfile.
 */
internal val ProfileViewModel.isSaving get() = isClosingProfile
internal val ProfileViewModel.showConfirm get() = showCloseProfileDialog
internal val ProfileUiState.isRegistered get() = hasProfile

internal val VoteViewModel.selection get() = pendingVote
internal val VoteViewModel.repository get() = appSession
internal val VoteViewModel.avatar get() = transactionController
internal val VoteViewModel.expression get() = transactionPhase

/** The decompiled spelling of `value = v` (the first argument is the expected value, always null here). */
internal fun <T> MutableStateFlow<T>.update(expected: Any?, value: T) { this.value = value }
/**
 * update and assign both set value directly. update ignores expected, so no compare-and-set takes
 * place.
 */
internal fun <T> MutableStateFlow<T>.assign(value: T) { this.value = value }
