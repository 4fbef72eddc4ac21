// Stands in for nothing: the Java side of the animation facades (Java may pass the composer to a @Composable).
package bridge;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

public final class Anim {
    private Anim() {}
    public static InfiniteTransition infiniteTransition(String label, Object composer, int changed) {
        // The caller's changed flags are dropped for 0, so each argument is compared afresh.
        return Animations.infiniteTransitionOf(label, ComposerBridge.real(composer), 0);
    }
    public static State<Float> animateFloat(InfiniteTransition t, float from, float to, AnimationSpec<Float> spec, String label,
                                            Object composer, int changed) {
        return Animations.animateFloatOf(t, from, to, spec, label, ComposerBridge.real(composer), 0);
    }
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, String label, Object composer, int changed) {
        return Animations.animateFloatOf(target, spec, label, ComposerBridge.real(composer), 0);
    }
    public static State<Float> animateDp(float target, AnimationSpec<Float> spec, String label, Object composer, int changed) {
        return Animations.animateDpOf(target, spec, label, ComposerBridge.real(composer), 0);
    }
}
