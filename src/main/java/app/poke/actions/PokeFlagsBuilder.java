/*
 * Packs three Booleans and a String into a PokeMessageUi while combining flows. invoke stores the
 * values in a fresh instance and runs invokeSuspend at once, which builds the object without
 * suspending.
 */
package app.poke.actions;

import coroutines.SuspendLambda;

import functions.Function5;

import common.AppNavigationHost;

import intrinsics.CoroutineState;

import lang.Unit;

import kotlin.coroutines.Continuation;

public final class PokeFlagsBuilder
extends SuspendLambda
implements Function5 {
    /**
     * Z$0 to Z$2 hold the three flags in argument order and L$0 the text; only invoke fills them.
     */
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public String L$0;

    public PokeFlagsBuilder(int n, Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object object, Object object2) {
        boolean bl = (Boolean)obj;
        boolean bl2 = (Boolean)obj2;
        boolean bl3 = (Boolean)obj3;
        String string = (String)object;
        Continuation continuation = (Continuation)object2;
        // Arity 5 counts the four values plus the continuation; unboxing the first three arguments
        // throws NullPointerException if any is null, while the String may be null.
        PokeFlagsBuilder pokeFlagsBuilder = new PokeFlagsBuilder(5, continuation);
        pokeFlagsBuilder.Z$0 = bl;
        pokeFlagsBuilder.Z$1 = bl2;
        pokeFlagsBuilder.Z$2 = bl3;
        pokeFlagsBuilder.L$0 = string;
        return pokeFlagsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        boolean bl = this.Z$0;
        boolean bl2 = this.Z$1;
        boolean bl3 = this.Z$2;
        String string = this.L$0;
        // The four values pass through in the order invoke received them.
        return new PokeMessageUi(bl, bl2, bl3, string);
    }
}
