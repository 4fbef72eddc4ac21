/*
 * Composable body that renders the navigation host from captured arguments. When called with a
 * Composer, it forwards the stored controller, tag, Modifier, alignment, four transition callbacks
 * and final callback to NavigationHost.render, together with that Composer.
 */
package app.tasks

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composer
import bridge.Flags.update as updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.NavigationHost

class StateUpdater(
    val owner: NavHostController,
    val tag: String,
    val stateFlow: Modifier,
    val config: Alignment,
    val onStart: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    val onEnd: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    val onLeft: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    val onRight: Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any?>,
    val callback: (Any?) -> Any?,
    changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Because it forwards p1, this must run inside composition, where p1 is the active Composer.
     */
    override fun invoke(p1: Composer, p2: Int) {
        NavigationHost.render(
            owner,
            tag,
            stateFlow,
            config,
            onStart,
            onEnd,
            onLeft,
            onRight,
            callback,
            p1,
            updateChangedFlags(49),
        )
    }
}
