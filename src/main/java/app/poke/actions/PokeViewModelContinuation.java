/*
 * Holds the suspended state of PokeViewModel.resolveAndUpdate for one call, and re-enters that
 * method with itself when resumed.
 */
package app.poke.actions;

import coroutines.ContinuationImpl;

import com.brilalio.app.ui.screens.poke.PokeViewModel;

public final class PokeViewModelContinuation
extends ContinuationImpl {
    public PokeViewModel viewModel;
    public Object result;
    public int label;
    /**
     * Set once in the constructor and used as the argument to resolveAndUpdate on every resume.
     */
    public final PokeViewModel model;

    public PokeViewModelContinuation(PokeViewModel pokeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = pokeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The result is saved and the top bit of label set before resolveAndUpdate receives this
        // object back with a null second argument, so both values are readable from it.
        this.label |= Integer.MIN_VALUE;
        return PokeViewModel.resolveAndUpdate(this.model, null, this);
    }
}
