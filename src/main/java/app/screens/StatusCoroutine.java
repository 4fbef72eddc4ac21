/*
 * Suspend lambda that takes a string, two booleans and a continuation, and returns the three
 * values packed in a StatusResult. invoke makes a fresh instance with its own case index and the
 * three arguments, then runs invokeSuspend on it, which checks the resume result and builds the
 * result. The instance that receives the invoke call only supplies the case index. Both case
 * branches perform the same steps.
 */
package app.screens;

import core.StatusResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import navigation.AppNavigationHost;

public final class StatusCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
	public final int caseIndex;

	/**
	 * zArgthree and argFour hold the first and second boolean arguments and argthree holds the
	 * text; invoke fills them before invokeSuspend reads them.
	 */
	public boolean zArgthree;
	public boolean argFour;
	public String argthree;

	/**
	 * The case index is stored once the superclass constructor has run.
	 */
	public StatusCoroutine(int arity, Continuation continuation, int caseVal) {
		// Every instance built here has arity 4: three values plus the continuation.
		super(arity, continuation);
		caseIndex = caseVal;


	}

	@Override  // kotlin.jvm.functions.Function4
	public final Object invoke(Object text, Object first, Object second, Object continuation) {
		switch(caseIndex) {
			case 0: {
				// A new instance is needed for each call because the arguments are kept in fields
				// instead of being passed to invokeSuspend.
				StatusCoroutine coroutine = new StatusCoroutine(4, ((Continuation)continuation), 0);
				coroutine.argthree = (String)text;
				// The Boolean casts throw if a caller passes null or a value that is not a
				// Boolean.
				coroutine.zArgthree = (boolean)(((Boolean)first)).booleanValue();
				coroutine.argFour = (boolean)(((Boolean)second)).booleanValue();
				return coroutine.invokeSuspend(Unit.INSTANCE);
			}
			default: {
				StatusCoroutine f = new StatusCoroutine(4, ((Continuation)continuation), 1);
				f.argthree = (String)text;
				f.zArgthree = (boolean)(((Boolean)first)).booleanValue();
				f.argFour = (boolean)(((Boolean)second)).booleanValue();
				return f.invokeSuspend(Unit.INSTANCE);
			}
		}


	}

	@Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
	public final Object invokeSuspend(Object result) {

		switch(caseIndex) {
			case 0: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppNavigationHost.throwOnFailure(result);
				String text = this.argthree;
				boolean first = this.zArgthree;
				boolean second = this.argFour;
				return new StatusResult(text, first, second);
			}
			default: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppNavigationHost.throwOnFailure(result);
				String text = this.argthree;
				boolean first = this.zArgthree;
				boolean second = this.argFour;
				return new StatusResult(text, first, second);
			}
		}

	}
}
