/*
 * Provides animated colour state. It builds a converter for the colour's colour space, keeps it in
 * the composer's remembered slot, and rebuilds it only when that colour space changes. It then
 * hands the colour, converter, spec and label to animateValueAsState, which returns the state.
 */
package app.animation;

import app.runtime.ComposerDefaults;
import app.runtime.ComposerImpl;
import app.runtime.ComposerScope;
import app.runtime.State;

import app.animation.core.AnimateAsState;
import app.animation.core.AnimationSpec;
import app.animation.core.AnimationSpecs;
import app.animation.core.SpringSpec;
import app.animation.core.TwoWayConverter;
import app.animation.core.VectorConverters;

import app.color.space.ColorSpace;
import app.colorspace.Color;
import app.converters.ColorConverterLambda;

public abstract class AnimatedColorHelper {
    public static final SpringSpec defaultSpec;
    
    public static final State animateColorAsState(final long color, final AnimationSpec animationSpec, final ComposerScope composer, final int changed, final int defaults) {
        // Bit 0x2 of defaults means the caller gave no spec, so the shared spring is used. Bit 0x4
        // likewise selects the default label over the other one.
        final AnimationSpec spec = (defaults & 0x2) != 0x0 ? AnimatedColorHelper.defaultSpec : animationSpec;
        final String label = (defaults & 0x4) != 0x0 ? "ColorAnimation" : "poll_bg";
        final ColorSpace colorSpace = Color.getColorSpace(color);
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        final boolean spaceChanged = composerImpl.changed(colorSpace);
        Object remembered = composerImpl.rememberedValue();
        // The converter is rebuilt on first composition, while the slot still holds EMPTY. It is
        // also rebuilt when the colour space differs from the last call, because the
        // converting-back side is created with that space.
        if (spaceChanged || remembered == ComposerDefaults.EMPTY) {
            final ColorSpace space = Color.getColorSpace(color);
            final TransitionLambdas toVector = TransitionLambdas.colorToVector;
            final ColorConverterLambda fromVector = new ColorConverterLambda(20, space);
            final TwoWayConverter defaultConverter = VectorConverters.DEFAULT_CONVERTER;
            final TwoWayConverter created = new TwoWayConverter(toVector, fromVector);
            composerImpl.updateRememberedValue(created);
            remembered = created;
        }
        final TwoWayConverter converter = (TwoWayConverter) remembered;
        // Remaps the caller's changed bits for the callee: bits under 0x70 move up to 0x380, and
        // bits under 0x380 move up to 0xE000. For example, changed 0x10 becomes 0x80, and 0x80
        // becomes 0x400.
        return AnimateAsState.animateValueAsState(new Color(color), converter, spec, null, label, composerImpl, changed << 3 & 0x380 | changed << 6 & 0xE000, 8);
    }
    
    static {
        defaultSpec = AnimationSpecs.spring(0.0f, null, 7);
    }
}
