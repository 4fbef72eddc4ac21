// Stands in for material3 Scaffold under its R8 name: hands on to the real Scaffold (bridge.Containers).
package J;

import androidx.compose.ui.Modifier;

public final class N0_2 {
    private N0_2() {}
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content); no $default. */
    public static void a(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition,
                         long containerColor, long contentColor, Object insets, Object content, Object composer, int changed) {
        bridge.Containers.Scaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets,
                content, bridge.ComposerBridge.real(composer), changed);
    }
}
