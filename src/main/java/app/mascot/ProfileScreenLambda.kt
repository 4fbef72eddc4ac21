package app.mascot

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.profile.ui.ProfileScreenBody
import bridge.Lams
import com.brilalio.app.ui.screens.profile.ProfileViewModel

/** Scaffold content of the profile screen (kind 3): the profile body inside the bars' padding. */
class ProfileScreenLambda(@JvmField val kind: Int, @JvmField val viewModel: ProfileViewModel, @JvmField val state: State<Any?>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any {
        // padding must be PaddingValues, and state a MutableState, or the casts fail during
        // composition. The padding keeps the body clear of the scaffold's bars.
        Lams.call(composer) { Box(Modifier.padding(padding as PaddingValues)) { ProfileScreenBody(viewModel, state as MutableState<*>) } }
        return Unit
    }
}
