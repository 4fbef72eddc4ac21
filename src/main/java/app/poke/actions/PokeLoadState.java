/*
 * A two-argument coroutine body that pushes the current transaction phase and submitting flag into
 * the poke state machine. create makes a new instance with the same flag and view model, and
 * invoke runs it at once. The update happens only when checkReady is false; otherwise the body
 * returns Unit with no effect.
 */
package app.poke.actions;

import coroutines.SuspendLambda;

import functions.ComposeLambda;

import kotlinx.coroutines.CoroutineScope;

import app.protocol.model.TransactionStatus;

import com.brilalio.app.ui.screens.poke.PokeViewModel;

import common.AppNavigationHost;

import intrinsics.CoroutineState;

import kotlin.coroutines.Continuation;

import lang.Unit;

public final class PokeLoadState
extends SuspendLambda
implements ComposeLambda {
    public final boolean checkReady;
    public final PokeViewModel viewModel;

    public PokeLoadState(boolean bl, PokeViewModel pokeViewModel, Continuation continuation) {
        super(2, continuation);
        this.checkReady = bl;
        this.viewModel = pokeViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope argument is not kept; each run gets its own instance.
        Continuation continuation2 = new PokeLoadState(this.checkReady, this.viewModel, continuation);
        return continuation2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = ((PokeLoadState)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        // Both values are read as they stand at this moment, so this run passes a snapshot and
        // does not follow later changes.
        if (!this.checkReady) {
            PokeViewModel pokeViewModel = this.viewModel;
            TransactionStatus transactionStatus = pokeViewModel.globalTransactionUi.getState().getValue().getPhase();
            boolean bl = (Boolean)pokeViewModel.isSubmitting.getValue();
            // The submitting flag is unboxed from isSubmitting, so a null value there throws
            // NullPointerException.
            pokeViewModel.pokeStateMachine.update(transactionStatus, bl);
        }
        return Unit.INSTANCE;
    }
}
