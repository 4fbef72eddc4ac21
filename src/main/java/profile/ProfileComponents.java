package profile;

import app.profile.ui.ConnectionScreensKt;
import bridge.ComposerBridge;

/** The profile's level badge and stat row (ConnectionScreens.kt) under the names the profile slots call them by. */
public final class ProfileComponents {
    /**
     * Holds only static calls and is never instantiated.
     */
    private ProfileComponents() {}

    public static void LevelBadge(int level, Object composer, int changed) {
        // The caller's composer goes through ComposerBridge.real before it reaches the composable.
        ConnectionScreensKt.SignalStrengthIndicator(level, ComposerBridge.real(composer), changed);
    }

    public static void StatRow(String label, String value, Object composer, int changed) {
        ConnectionScreensKt.LabelValueRow(label, value, ComposerBridge.real(composer), changed);
    }
}
