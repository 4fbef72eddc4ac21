/*
 * Turns the values of several flows into one snapshot object, with one class covering three shapes
 * chosen by index. invoke casts its four arguments, builds a fresh instance with the same index,
 * stores the first three values in L$0 to L$2 and runs invokeSuspend at once, so the result comes
 * back in the same call and nothing suspends. Index 0 packs a String, a FieldState and a PublicKey
 * into a Triple. Index 1 spreads that Triple, a (Boolean, Boolean, PokeExpression) Triple and a
 * PokeMessageUi into a PokeLocalUi. Any other index spreads a (List, Boolean, Boolean) Triple, an
 * (Integer, Boolean, Boolean) Triple and a ProgramErrorEntry into a VoteLocalUi.
 */
package app.poke.actions;

import coroutines.SuspendLambda;

import functions.Function4;

import app.mascot.FieldState;

import app.mascot.PokeExpression;

import common.AppNavigationHost;

import intrinsics.CoroutineState;

import app.vote.VoteLocalUi;

import keys.PublicKey;

import lang.ProgramErrorEntry;

import lang.Triple;

import lang.Unit;

import kotlin.coroutines.Continuation;

import java.io.Serializable;

import java.util.List;

public final class CombineSuspendLambda
extends SuspendLambda
implements Function4 {
    /**
     * Per-call slots for the three combined values; only the fresh instance made in invoke fills
     * them, and invokeSuspend casts them back by index, so a value of the wrong type fails there
     * with a ClassCastException.
     */
    public Serializable L$0;
    public Object L$1;
    public Object L$2;
    /**
     * Picks the shape: only 0 and 1 are tested, and every other value takes the VoteLocalUi path
     * in both invoke and invokeSuspend.
     */
    public final int index;

    /**
     * n is the arity handed to the superclass, and invoke always passes 4; n2 becomes index.
     */
    public CombineSuspendLambda(int n, Continuation continuation, int n2) {
        super(n, continuation);
        this.index = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int n = this.index;
        if (n == 0) {
            String string = (String)object;
            FieldState fieldState = (FieldState)object2;
            PublicKey publicKey = (PublicKey)object3;
            Continuation continuation = (Continuation)object4;
            // A new instance per call means one call's values never overwrite another's in the
            // receiver, which itself only carries index.
            CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda(4, continuation, 0);
            combineSuspendLambda.L$0 = string;
            combineSuspendLambda.L$1 = fieldState;
            combineSuspendLambda.L$2 = publicKey;
            return combineSuspendLambda.invokeSuspend(Unit.INSTANCE);
        }
        if (n == 1) {
            Triple triple = (Triple)object;
            Triple triple2 = (Triple)object2;
            PokeMessageUi pokeMessageUi = (PokeMessageUi)object3;
            Continuation continuation = (Continuation)object4;
            CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda(4, continuation, 1);
            combineSuspendLambda.L$0 = triple;
            combineSuspendLambda.L$1 = triple2;
            combineSuspendLambda.L$2 = pokeMessageUi;
            return combineSuspendLambda.invokeSuspend(Unit.INSTANCE);
        }
        // Reached for index 2 and for any value other than 0 and 1.
        Triple triple = (Triple)object;
        Triple triple2 = (Triple)object2;
        ProgramErrorEntry programErrorEntry = (ProgramErrorEntry)object3;
        Continuation continuation = (Continuation)object4;
        CombineSuspendLambda combineSuspendLambda = new CombineSuspendLambda(4, continuation, 2);
        combineSuspendLambda.L$0 = triple;
        combineSuspendLambda.L$1 = triple2;
        combineSuspendLambda.L$2 = programErrorEntry;
        return combineSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.index;
        if (n == 0) {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            AppNavigationHost.throwOnFailure(object);
            String string = (String)this.L$0;
            FieldState fieldState = (FieldState)this.L$1;
            PublicKey publicKey = (PublicKey)this.L$2;
            // Index 0 only bundles its inputs; the order String, FieldState, PublicKey is the
            // order index 1 casts back when it unpacks input.
            return new Triple(string, fieldState, publicKey);
        }
        if (n == 1) {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            AppNavigationHost.throwOnFailure(object);
            Triple input = (Triple)this.L$0;
            Triple flags = (Triple)this.L$1;
            PokeMessageUi pokeMessageUi = (PokeMessageUi)this.L$2;
            String string = (String)input.first;
            FieldState fieldState = (FieldState)input.second;
            PublicKey publicKey = (PublicKey)input.third;
            // Unboxing the first two slots of the flag Triple throws NullPointerException if
            // either holds null, while the PokeExpression slot may be null.
            boolean bl = (Boolean)flags.first;
            boolean bl2 = (Boolean)flags.second;
            PokeExpression pokeExpression = (PokeExpression)flags.third;
            boolean bl3 = pokeMessageUi.isSuccess;
            boolean bl5 = pokeMessageUi.isDismissible;
            String message = pokeMessageUi.message;
            boolean bl4 = pokeMessageUi.isInfo;
            // The message fields are read in one order but passed as isSuccess, isInfo,
            // isDismissible, then message last; three of them are booleans, so reordering this
            // call would swap flags without any cast error.
            return new PokeLocalUi(string, fieldState, publicKey, bl, bl2, pokeExpression, bl3, bl4, bl5, message);
        }
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        AppNavigationHost.throwOnFailure(object);
        Triple pair = (Triple)this.L$0;
        Triple pair2 = (Triple)this.L$1;
        ProgramErrorEntry programErrorEntry = (ProgramErrorEntry)this.L$2;
        List list = (List)pair.first;
        // Both Triples must hold Booleans in their second and third slots, the shapes produced by
        // PokeFlagsLambda for index 1 and 2; a null there fails on unboxing, while count, an
        // Integer, may stay null.
        boolean bl = (Boolean)pair.second;
        boolean bl6 = (Boolean)pair.third;
        Integer count = (Integer)pair2.first;
        boolean bl7 = (Boolean)pair2.second;
        boolean bl8 = (Boolean)pair2.third;
        PokeExpression pokeExpression = (PokeExpression)programErrorEntry.first;
        String text = (String)programErrorEntry.second;
        // The ProgramErrorEntry's first slot is taken as the mascot expression and its second as
        // the text.
        return new VoteLocalUi(list, bl, bl6, count, bl7, bl8, pokeExpression, text);
    }
}
