/*
 * Coroutine body that runs only when its flag is false. It then reads the current phase of the
 * view model's global transaction UI state and passes it to the status poller with false as the
 * second argument. create copies the view model and flag into a new instance for each run, and
 * invoke runs that copy at once and returns Unit.
 */
package app.screens;


import com.brilalio.app.ui.screens.home.HomeViewModel;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.protocol.model.TransactionStatus;

import navigation.AppNavigationHost;


public final class ReconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final boolean enabled;
	public final HomeViewModel viewModel;

	/**
	 * The argument order differs from the field order: view model, then continuation, then the
	 * flag.
	 */
	public ReconnectCoroutine(HomeViewModel viewModel, Continuation continuation, boolean argEnabled) {
		super(2, continuation);
		this.enabled = argEnabled;
		this.viewModel = viewModel;
	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Continuation create(Object value, Continuation continuation) {
		return new ReconnectCoroutine(this.viewModel, continuation, this.enabled);
	}

	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object scope, Object continuation) {
		ReconnectCoroutine coroutine = (ReconnectCoroutine)this.create(scope, ((Continuation)continuation));
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppNavigationHost.throwOnFailure(result);
		if(!this.enabled) {
			HomeViewModel model = this.viewModel;
			// The phase is read when the body runs, not when the coroutine was created.
			TransactionStatus status = model.globalTransactionUi.getState().getValue().getPhase();
			model.statusPoller.update(status, false);
		}
		return Unit.INSTANCE;
	}
}
