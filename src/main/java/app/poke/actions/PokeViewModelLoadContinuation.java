/*
 * Holds the suspended state of PokeViewModel.checkNameAvailable for one call: a view model, a
 * PublicKey request, the resume result and a label. On resume it saves the result, sets the top
 * bit of label and calls checkNameAvailable again with null and this continuation.
 */
package app.poke.actions;

import coroutines.ContinuationImpl;

import com.brilalio.app.ui.screens.poke.PokeViewModel;

import keys.PublicKey;

public final class PokeViewModelLoadContinuation
extends ContinuationImpl {
    public PokeViewModel viewModel;
    public PublicKey request;
    public Object result;
    public int label;
    /**
     * Set once in the constructor and is the receiver of checkNameAvailable on every resume;
     * viewModel and request are not set here.
     */
    public final PokeViewModel model;

    public PokeViewModelLoadContinuation(PokeViewModel pokeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.model = pokeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.model.checkNameAvailable(null, this);
    }
}
