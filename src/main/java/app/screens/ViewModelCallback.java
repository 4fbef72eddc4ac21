/*
 * No-argument callback that acts on a home view model. Index 0 starts the status poller with both
 * arguments true; any other index sets the view model's syncStatus flow to the idle expression.
 */
package app.screens;

import com.brilalio.app.ui.screens.home.HomeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.mascot.PokeExpression;

public final class ViewModelCallback implements Function0 {
	public final int caseIndex;

	public final HomeViewModel viewModel;

	public ViewModelCallback(HomeViewModel model, int index) {
		this.caseIndex = index;
		this.viewModel = model;
	}


	@Override  // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch(this.caseIndex) {
			case 0: {
				this.viewModel.statusPoller.start(true, true);
				return Unit.INSTANCE;
			}
			default: {
				HomeViewModel model = this.viewModel;
				PokeExpression idle = PokeExpression.Idle;
				MutableStateFlow pokeState = model.syncStatus;
				// getClass acts as a null check: a null flow throws here, before setValue.
				pokeState.getClass();
				pokeState.setValue(idle);
				return Unit.INSTANCE;
			}
		}
	}
}
