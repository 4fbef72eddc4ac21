// Stands in for navigation-compose's NavHost composable under the name the copy in app/tasks calls, with an explicit composer.
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

public final class NavigationHost {
    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, enter, exit, popEnter, popExit, builder); route and
     * sizeTransform (params 4 and 9) defaulted. The copy sets flags for params 0 to 3 only, which keep their place.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void render(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment,
                              Function1 enter, Function1 exit, Function1 popEnter, Function1 popExit, Function1 builder,
                              Composer composer, int changed) {
        // Only route and sizeTransform get defaults; the four transitions are used as given.
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, null, enter, exit, popEnter, popExit, null,
                builder, composer, changed, 0, (1 << 4) | (1 << 9));
    }
}
