/*
 * A two-argument coroutine body, run with a CoroutineScope, that starts a load when asked to and
 * the screen is synced. create copies the captured flag, view model and state holder into a new
 * instance for each run, and invoke runs that instance at once. The body reads the current
 * PokeUiState from the state holder and, if checkReady is set and the chain sync state is Ready,
 * launches PokeLoadCoroutine in the view model's scope; the body itself never suspends.
 */
package app.poke.actions;

import coroutines.SuspendLambda;

import functions.ComposeLambda;

import androidx.compose.runtime.State;

import async.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import app.protocol.model.ChainSyncState;

import com.brilalio.app.ui.screens.poke.PokeViewModel;

import common.AppNavigationHost;

import intrinsics.CoroutineState;

import kotlin.coroutines.Continuation;

import lang.Unit;

public final class PokeAutoRefresh
extends SuspendLambda
implements ComposeLambda {
    public final boolean checkReady;
    public final PokeViewModel viewModel;
    public final State stateFlow;

    public PokeAutoRefresh(boolean bl, PokeViewModel pokeViewModel, State stateFlowHolder, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.checkReady = bl;
        this.viewModel = pokeViewModel;
        this.stateFlow = stateFlowHolder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PokeViewModel pokeViewModel = this.viewModel;
        State stateFlowHolder = this.stateFlow;
        return new PokeAutoRefresh(this.checkReady, pokeViewModel, stateFlowHolder, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = ((PokeAutoRefresh)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        // Start loading once the chain state is ready.
        if (this.checkReady && ((PokeUiState)this.stateFlow.getValue()).getChainSyncState() == ChainSyncState.Ready) {
            PokeViewModel pokeViewModel = this.viewModel;
            // Launching in viewModelScope ties the load to the view model's lifetime, and since
            // launch returns at once, this body finishes without waiting for the load.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(pokeViewModel), null, null, new PokeLoadCoroutine(pokeViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
