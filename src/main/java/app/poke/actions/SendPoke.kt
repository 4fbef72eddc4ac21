/*
 * Submits a poke transaction for a key and drives the view model's mascot expression, messages and
 * busy flags from each status the runner reports. Self-pokes and the works case wait first, for
 * 2000 ms and 1200 ms. Pending and failed statuses clear the flags, and a confirmed status
 * refreshes data and shows a success message chosen per case. The finally block clears the
 * submitting flag unless the runner is still active.
 */
package app.poke.actions

import keys.PublicKey
import app.mascot.PokeExpression
import app.messages.PokeMessages
import app.protocol.model.ConfirmedStatus
import app.protocol.model.ConfirmingStatus
import app.protocol.model.FailedStatus
import app.protocol.model.PendingStatus
import app.protocol.model.PokeErrorKind
import app.protocol.model.TransactionKind
import app.protocol.model.SentStatus
import app.transaction.PokeFriend
import com.brilalio.app.ui.screens.poke.PokeViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay

suspend fun sendPoke(vm: PokeViewModel, isSelf: Boolean, works: Boolean, key: PublicKey) {
    vm.pokeStateMachine.setFlags(true, true)
    // Without a registered sender no transaction can start, so an error is shown before
    // isSubmitting is ever set.
    if (vm.activityResultSenderRegistry.sender == null) {
        vm.pokeStateMachine.showError(PokeErrorKind.Unknown.message)
        return
    }
    vm.isSubmitting.value = true
    try {
        if (isSelf) {
            vm.stepState.value = PokeExpression.Silly
            vm.pokeStateMachine.showStatus(PokeMessages.selfPoke.random())
            vm.hapticHelper.triggerSelfPoke()
            delay(2000L)
        } else if (works) {
            delay(1200L)
        }
        val stays = vm.transactionRunner.runTransaction<PokeFriend>(
            action = PokeFriend(key),
            expectedType = TransactionKind.Poke,
        ) { tx ->
            if (tx is PendingStatus) {
                // Once the poke is pending on chain the transaction phase takes over: the submitting flag and state-machine
                // flags are cleared.
                vm.isSubmitting.value = false
                vm.pokeStateMachine.setFlags(false, false)
            }
            // Any other status keeps the current expression, so a pending status leaves it
            // unchanged.
            vm.stepState.value = when (tx) {
                is SentStatus -> if (isSelf) PokeExpression.Silly else PokeExpression.Surprised
                is ConfirmingStatus -> PokeExpression.Surprised
                is ConfirmedStatus -> PokeExpression.Love
                is FailedStatus -> PokeExpression.Confused
                else -> vm.stepState.value
            }
            if (tx is ConfirmedStatus) {
                vm.isLoading.value = false
                // A failed refresh does not stop the confirmation flow.
                try { vm.dataRefreshCoordinator.refreshGuarded(force = true) } catch (e: CancellationException) { throw e } catch (_: Throwable) {}
                if (isSelf) {
                    // Uses the profile's received poke count, or 0 when no profile is loaded.
                    val snapCount = vm.appSession.flow.value.profile?.pokesReceived ?: 0L
                    vm.appSession.saveLastUpdate(snapCount)
                }
                when {
                    // isSelf is checked before works, so a self-poke never enables the key even
                    // when works is true.
                    isSelf -> vm.pokeStateMachine.showMessage(
                        text = PokeMessages.selfConfirmed.random(),
                        actions = PokeSuccessActions(vm, 1),
                    )
                    works -> {
                        vm.appSession.setEnabled(key, true)
                        vm.pokeStateMachine.showMessage(
                            text = PokeMessages.privateConfirmed.random(),
                            actions = PokeSuccessActions(vm, 2),
                        )
                    }
                    else -> vm.pokeStateMachine.showMessage(
                        text = PokeMessages.publicConfirmed.random(),
                        actions = PokeSuccessActions(vm, 3),
                    )
                }
            }
            if (tx is FailedStatus) {
                vm.isSubmitting.value = false
                vm.pokeStateMachine.setFlags(false, false)
                vm.pokeStateMachine.showError(tx.error.message)
            }
        }
        // When runTransaction returns false, the view model's own sendPoke is called.
        if (!stays) vm.sendPoke()
    } finally {
        // While the runner is still active the flag is left set, and the status callback clears it
        // on pending or failure.
        if (!vm.transactionRunner.isActive()) {
            vm.isSubmitting.value = false
        }
    }
}
