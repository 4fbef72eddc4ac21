// Stands in for androidx.compose.animation.core.AnimateAsStateKt.animateValueAsState under a readable renamed name.
package app.animation.core;

import app.runtime.ComposerImpl;
import app.runtime.State;

public final class AnimateAsState {
    private AnimateAsState() {}

    /** animateValueAsState(target, converter, spec, visibilityThreshold, label); finishedListener is always null. */
    public static State animateValueAsState(Object target, TwoWayConverter converter, AnimationSpec spec, Object visibilityThreshold,
                                            String label, ComposerImpl composer, int changed, int defaults) {
        // The changed and defaults arguments are ignored, and no finish listener is ever handed
        // on, unlike the library call.
        return new State.Of(bridge.Animations.animateValueOf(target, converter.real, spec.getReal(), visibilityThreshold, label,
                bridge.ComposerBridge.real(composer), 0));
    }
}
