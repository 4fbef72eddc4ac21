package vote

import com.brilalio.app.ui.screens.vote.VoteViewModel

/** The vote page under the name the screens' restart lambda (app.screens.ScreenActionCallback) calls. */
object ContextWrapperFactory {
    @JvmStatic fun VoteScreen(vm: VoteViewModel, isCurrent: Boolean, composer: runtime.ComposerScope, changed: Int) =
        ui.ScreenContent.VoteScreen(vm, isCurrent, composer, changed)
}
