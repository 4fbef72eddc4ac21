/*
 * Bundles two Booleans with one more value into a Triple, with index choosing the shape. invoke
 * casts its arguments, stores them in a fresh instance with the same index and runs invokeSuspend
 * at once, so the Triple is returned in the same call. Index 0 takes (Boolean, Boolean,
 * PokeExpression) and keeps that order; index 1 takes (List, Boolean, Boolean), and index 2 or any
 * other value takes (Integer, Boolean, Boolean), both keeping the non-Boolean value first. These
 * are the Triple shapes CombineSuspendLambda unpacks.
 */
package app.poke.actions;

import coroutines.SuspendLambda;

import functions.Function4;

import app.mascot.PokeExpression;

import common.AppNavigationHost;

import intrinsics.CoroutineState;

import lang.Triple;

import lang.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class PokeFlagsLambda
extends SuspendLambda
implements Function4 {
    /**
     * L$0 holds the one non-Boolean value and Z$0, Z$1 the two flags in the order they reached
     * invoke, whichever position the non-Boolean value had.
     */
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public final int index;

    public PokeFlagsLambda(int n, Continuation continuation, int n2) {
        super(n, continuation);
        this.index = n2;
    }

    @Override
    public final Object invoke(Object obj, Object object, Object object2, Object object3) {
        // Casts and unboxing differ per index because the non-Boolean value comes last for 0 but
        // first for 1 and 2; a null flag throws NullPointerException on unboxing.
        int n = this.index;
        if (n == 0) {
            boolean bl = (Boolean)obj;
            boolean bl2 = (Boolean)object;
            PokeExpression pokeExpression = (PokeExpression)object2;
            Continuation continuation = (Continuation)object3;
            PokeFlagsLambda pokeFlagsLambda = new PokeFlagsLambda(4, continuation, 0);
            pokeFlagsLambda.Z$0 = bl;
            pokeFlagsLambda.Z$1 = bl2;
            pokeFlagsLambda.L$0 = pokeExpression;
            return pokeFlagsLambda.invokeSuspend(Unit.INSTANCE);
        }
        if (n == 1) {
            List list = (List)obj;
            boolean bl = (Boolean)object;
            boolean bl2 = (Boolean)object2;
            Continuation continuation = (Continuation)object3;
            PokeFlagsLambda pokeFlagsLambda = new PokeFlagsLambda(4, continuation, 1);
            pokeFlagsLambda.L$0 = list;
            pokeFlagsLambda.Z$0 = bl;
            pokeFlagsLambda.Z$1 = bl2;
            return pokeFlagsLambda.invokeSuspend(Unit.INSTANCE);
        }
        // Reached for index 2 and any value other than 0 and 1; the Integer may be null but the
        // two flags must not.
        Integer integer = (Integer)obj;
        boolean bl = (Boolean)object;
        boolean bl2 = (Boolean)object2;
        Continuation continuation = (Continuation)object3;
        PokeFlagsLambda pokeFlagsLambda = new PokeFlagsLambda(4, continuation, 2);
        pokeFlagsLambda.L$0 = integer;
        pokeFlagsLambda.Z$0 = bl;
        pokeFlagsLambda.Z$1 = bl2;
        return pokeFlagsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Each branch reads back the slots invoke filled for the same index.
        int n = this.index;
        if (n == 0) {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            AppNavigationHost.throwOnFailure(object);
            boolean bl = this.Z$0;
            boolean bl2 = this.Z$1;
            PokeExpression pokeExpression = (PokeExpression)this.L$0;
            // For index 0 the PokeExpression moves from L$0 back to third position, restoring the
            // argument order.
            return new Triple(bl, bl2, pokeExpression);
        }
        if (n == 1) {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            AppNavigationHost.throwOnFailure(object);
            List list = (List)this.L$0;
            boolean bl = this.Z$0;
            boolean bl2 = this.Z$1;
            return new Triple(list, bl, bl2);
        }
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        Integer integer = (Integer)this.L$0;
        boolean bl = this.Z$0;
        boolean bl2 = this.Z$1;
        return new Triple(integer, bl, bl2);
    }
}
