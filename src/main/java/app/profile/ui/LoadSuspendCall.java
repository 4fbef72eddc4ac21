/*
 * Builds a Pair from two arguments inside a three-argument suspend lambda. Variant 0 pairs an
 * AppTheme with a SpeedMode, and any other variant pairs a PokeExpression with a String. Each
 * invoke copies its first two arguments into a fresh instance's L$0 and L$1. It then runs
 * invokeSuspend at once, which returns the Pair without suspending.
 */
package app.profile.ui;

import app.mascot.PokeExpression;
import app.protocol.model.SpeedMode;

import app.theme.AppTheme;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class LoadSuspendCall extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Enum L$0;
    public Object L$1;

    public final int variant;
    /**
     * The int handed to super is the lambda's arity, 3 here. variant fixes which pair of types the
     * instance expects.
     */
    public LoadSuspendCall(int i, Continuation continuation, int v) { super(i, continuation); variant = v; }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (variant) {
            case 0:
                AppTheme T = (AppTheme) a;
                SpeedMode L = (SpeedMode) b;
                Continuation s = (Continuation) c;
                // A new instance holds this call's values, so the receiver's own fields stay
                // unchanged.
                LoadSuspendCall u = new LoadSuspendCall(3, s, 0);
                u.L$0 = T;
                u.L$1 = L;
                return u.invokeSuspend(Unit.INSTANCE);
            default:
                PokeExpression expression = (PokeExpression) a;
                String mode = (String) b;
                Continuation completion = (Continuation) c;
                LoadSuspendCall call = new LoadSuspendCall(3, completion, 1);
                call.L$0 = expression;
                call.L$1 = mode;
                return call.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, which is not a failure, so this rethrows only when resumed with a
        // failed result.
        kotlin.ResultKt.throwOnFailure(result);
        switch (variant) {
            case 0:
                AppTheme T = (AppTheme) this.L$0;
                SpeedMode L = (SpeedMode) this.L$1;
                // With AppTheme.Warm and SpeedMode.Fast stored, for example, the result is
                // Pair(Warm, Fast).
                return new Pair(T, L);
            default:
                PokeExpression expression = (PokeExpression) this.L$0;
                String mode = (String) this.L$1;
                return new Pair(expression, mode);
        }
    }
}
