/*
 * Coroutine body that asks the home view model to refresh when checking is enabled and the current
 * home state reports a chain sync other than ready. Each copy made by create carries the captured
 * flag, view model and state, and the body runs to its end without suspending.
 */
package app.screens;

import androidx.compose.runtime.State;

import com.brilalio.app.ui.screens.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.protocol.model.ChainSyncState;

import navigation.AppNavigationHost;


public final class ReadyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final boolean enabled;
	public final HomeViewModel viewModel;
	public final State stateFlow;

	public ReadyCheckCoroutine(boolean enabled, HomeViewModel model, State state, Continuation continuation) {
		super(2, continuation);
		this.enabled = enabled;
		this.viewModel = model;
		this.stateFlow = state;
	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Continuation create(Object value, Continuation continuation) {
		return new ReadyCheckCoroutine(this.enabled, this.viewModel, this.stateFlow, continuation);
	}

	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object scope, Object continuation) {
		// Builds a new copy bound to the given continuation and runs it at once; the caller always
		// gets Unit, whatever invokeSuspend returns.
		ReadyCheckCoroutine coroutine = (ReadyCheckCoroutine)this.create(scope, ((Continuation)continuation));
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed result is a failure, before any work is done.
		AppNavigationHost.throwOnFailure(result);
		// The state value is cast to HomeUiState, so the State passed in must hold that type; when
		// enabled is false the state is never read.
		if(this.enabled && ((HomeUiState)this.stateFlow.getValue()).getChainSyncState() != ChainSyncState.Ready) {
			this.viewModel.refresh();
		}
		return Unit.INSTANCE;
	}
}
