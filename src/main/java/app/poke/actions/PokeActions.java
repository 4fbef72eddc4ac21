/*
 * A no-argument callback bound to a PokeViewModel whose action code picks one of two effects: 0
 * hides the poke sheet through the view model's state machine, and any other value puts the
 * expression in stepState back to Idle. Each call returns Unit.
 */
package app.poke.actions;

import app.mascot.PokeExpression;

import com.brilalio.app.ui.screens.poke.PokeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.sync.status.TransactionStatusController;

public final class PokeActions
implements Function0 {
    public final int action;
    public final PokeViewModel viewModel;

    public PokeActions(PokeViewModel pokeViewModel, int action) {
        this.action = action;
        this.viewModel = pokeViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; 1 or any other code runs the default branch.
        switch (this.action) {
            case 0: {
                // Dismiss the poke sheet only while it is showing.
                TransactionStatusController pokeStateMachine = this.viewModel.pokeStateMachine;
                // The visible state must hold a non-null Boolean, since the cast unboxes it; when
                // the sheet is already hidden the call changes nothing.
                if ((Boolean) pokeStateMachine.getVisibleState().getValue()) {
                    pokeStateMachine.dismiss(true, true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reset the mascot to its idle expression.
                MutableStateFlow mascotExpression = this.viewModel.stepState;
                mascotExpression.setValue(PokeExpression.Idle);
                return Unit.INSTANCE;
            }
        }
    }
}
