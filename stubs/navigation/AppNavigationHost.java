// Stands in for kotlin.ResultKt.throwOnFailure under the decompiled name navigation.AppNavigationHost; also hands the
// screens' restart lambda on to the home and poke pages.
package navigation;

public final class AppNavigationHost {
    private AppNavigationHost() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The home page, under the name the screens' restart lambda (app.screens.ScreenActionCallback) calls. */
    public static void HomeScreen(com.brilalio.app.ui.screens.home.HomeViewModel vm, boolean isCurrent, runtime.ComposerScope composer, int changed) {
        screens.ScreenComposables.HomeScreen(vm, isCurrent, composer, changed);
    }

    /** The poke page, likewise. */
    public static void PokeScreen(com.brilalio.app.ui.screens.poke.PokeViewModel vm, boolean isCurrent, runtime.ComposerScope composer, int changed) {
        screens.ScreenComposables.PokeScreen(vm, isCurrent, composer, changed);
    }
}
