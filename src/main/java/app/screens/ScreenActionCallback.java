/*
 * One callback class whose behaviour is set by a case index fixed at construction. Cases 0 and 2
 * compose the home and poke screens from the stored view model and flag. Case 1 forwards an HTTP
 * retry delay context and an attempt count to a stored block, and any other index composes the
 * vote screen.
 */
package app.screens;

import androidx.lifecycle.ViewModel;

import com.brilalio.app.ui.screens.home.HomeViewModel;
import com.brilalio.app.ui.screens.poke.PokeViewModel;
import com.brilalio.app.ui.screens.vote.VoteViewModel;

import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.AppNavigationHost;

import runtime.ChangedFlags;
import runtime.ComposerScope;

import vote.ContextWrapperFactory;

public final class ScreenActionCallback implements Function2 {
	public final int caseIndex;
	public final Object target;
	public final boolean flag;

	/**
	 * The variant argument is not stored; only the index decides which branch invoke takes.
	 */
	public ScreenActionCallback(ViewModel model, boolean enabled, int variant, int index) {
		this.caseIndex = index;


		this.target = model;
		this.flag = enabled;
	}

	/**
	 * Always selects case 1, so target holds a Function2 rather than a view model.
	 */
	public ScreenActionCallback(boolean enabled, Function2 block) {
		super();
		this.caseIndex = 1;

		this.flag = enabled;
		this.target = block;
	}

	@Override  // kotlin.jvm.functions.Function2
	public final Object invoke(Object first, Object second) {
		switch(this.caseIndex) {
			case 0: {
				// ChangedFlags.update(1) builds the changed mask passed to the screen for this
				// call.
				AppNavigationHost.HomeScreen(((HomeViewModel)this.target), flag, ((ComposerScope)first), ChangedFlags.update(1));
				return Unit.INSTANCE;
			}
			case 1: {
				return HttpRequestRetryConfig.e(this.flag, (Function2)this.target, (HttpRetryDelayContext)first, ((int)(((Integer)second))));
			}
			case 2: {
				AppNavigationHost.PokeScreen((PokeViewModel)this.target, this.flag, ((ComposerScope)first), ChangedFlags.update(1));
				return Unit.INSTANCE;
			}
		}
		// Reached for every index other than 0, 1 and 2, so target must be a VoteViewModel or the
		// cast fails.
		ContextWrapperFactory.VoteScreen((VoteViewModel)this.target, this.flag, ((ComposerScope)first), ChangedFlags.update(1));
		return Unit.INSTANCE;
	}
}
