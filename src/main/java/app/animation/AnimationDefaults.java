/*
 * Supplies stock animation specs and transition builders. The static block creates one converter
 * and three springs, each built with 400 as the first argument. Each builder takes a mask in which
 * a set bit means "use the default" for one parameter. It then wraps a single part (size change,
 * fade or slide) in TransitionData inside an EnterTransition or ExitTransition.
 */
package app.animation;

import app.animation.core.AnimationSpec;
import app.animation.core.AnimationSpecs;
import app.animation.core.FiniteAnimationSpec;
import app.animation.core.SpringSpec;
import app.animation.core.TwoWayConverter;
import app.animation.core.VectorConverters;
import app.animation.core.VisibilityThresholds;

import app.animation.slide.SlideOffsetLambda;
import app.compose.modifier.Alignments;
import app.compose.modifier.BiasAlignment;
import app.compose.modifier.VerticalAlignment;
import app.functions.Function1;
import app.offset.OffsetMath;
import app.support.CloseHelper;
import app.unit.IntOffset;
import app.unit.IntSize;

public abstract class AnimationDefaults {
    public static final TwoWayConverter enterSpec;
    public static final SpringSpec exitTransition;
    public static final SpringSpec floatSpec;
    public static final SpringSpec sizeSpec;
    
    static {
        final TransitionLambdas toVector = TransitionLambdas.transformOriginToVector;
        final TransitionLambdas fromVector = TransitionLambdas.vectorToTransformOrigin;
        final TwoWayConverter defaultConverter = VectorConverters.DEFAULT_CONVERTER;
        // Converter built from transformOriginToVector and vectorToTransformOrigin, created once
        // and shared.
        enterSpec = new TwoWayConverter(toVector, fromVector);
        floatSpec = AnimationSpecs.spring(400.0f, null, 5);
        final Object thresholds = VisibilityThresholds.INSTANCE;
        final long offsetThreshold = OffsetMath.intOffset(1, 1);
        // sizeSpec carries an IntOffset threshold of (1, 1), while exitTransition below carries an
        // IntSize threshold of (1, 1).
        sizeSpec = AnimationSpecs.spring(400.0f, new IntOffset(offsetThreshold), 1);
        final long sizeThreshold = CloseHelper.intSize(1, 1);
        exitTransition = AnimationSpecs.spring(400.0f, new IntSize(sizeThreshold), 1);
    }
    
    public static EnterTransition enterTransition(final FiniteAnimationSpec spec, final int mask) {
        AnimationSpec animationSpec = spec;
        // Bit 0x1 set means no spec was passed, so a 400 spring with an IntSize (1, 1) threshold
        // replaces it.
        if ((mask & 0x1) != 0x0) {
            final Object thresholds = VisibilityThresholds.INSTANCE;
            final long sizeThreshold = CloseHelper.intSize(1, 1);
            animationSpec = AnimationSpecs.spring(400.0f, new IntSize(sizeThreshold), 1);
        }
        final VerticalAlignment from = Alignments.BOTTOM;
        // BOTTOM is not TOP, so the first test fails, the second holds, and this resolves to
        // BOTTOM_CENTER.
        final BiasAlignment alignment = from.equals(Alignments.TOP) ? Alignments.TOP_CENTER : from.equals(from) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
        // This lambda uses kind 10, while slideOut uses 11. Apart from that and the wrapper type,
        // the two size-change builders are alike.
        final TransitionLambdas sizeLambda = new TransitionLambdas(1, 10);
        // Only the size-change slot of TransitionData is filled; fade, slide and the remaining
        // slots are null.
        return new EnterTransition(new TransitionData(null, null, new ChangeSize(alignment, sizeLambda, animationSpec), null, null, 59));
    }
    
    public static EnterTransition shrinkIn(final FiniteAnimationSpec spec, final int mask) {
        // shrinkIn and shrinkOut build the same fade part and differ only in the wrapper type.
        // With bit 0x1 set, both fall back to a 400 spring without a threshold.
        final AnimationSpec animationSpec = (mask & 0x1) != 0x0 ? AnimationSpecs.spring(400.0f, null, 5) : spec;
        return new EnterTransition(new TransitionData(new Fade(animationSpec), null, null, null, null, 62));
    }
    
    public static ExitTransition shrinkOut(final FiniteAnimationSpec spec, final int mask) {
        final AnimationSpec animationSpec = (mask & 0x1) != 0x0 ? AnimationSpecs.spring(400.0f, null, 5) : spec;
        return new ExitTransition(new TransitionData(new Fade(animationSpec), null, null, null, null, 62));
    }
    
    public static ExitTransition slideOut(final FiniteAnimationSpec spec, final int mask) {
        AnimationSpec animationSpec = spec;
        if ((mask & 0x1) != 0x0) {
            final Object thresholds = VisibilityThresholds.INSTANCE;
            final long sizeThreshold = CloseHelper.intSize(1, 1);
            animationSpec = AnimationSpecs.spring(400.0f, new IntSize(sizeThreshold), 1);
        }
        // The same alignment choice as enterTransition, again resolving to BOTTOM_CENTER.
        final VerticalAlignment from = Alignments.BOTTOM;
        final BiasAlignment alignment = from.equals(Alignments.TOP) ? Alignments.TOP_CENTER : from.equals(from) ? Alignments.BOTTOM_CENTER : Alignments.CENTER;
        final TransitionLambdas sizeLambda = new TransitionLambdas(1, 11);
        return new ExitTransition(new TransitionData(null, null, new ChangeSize(alignment, sizeLambda, animationSpec), null, null, 59));
    }
    
    public static EnterTransition slideInFromLeft(final Function1 offset, final int mask) {
        final Object thresholds = VisibilityThresholds.INSTANCE;
        final long offsetThreshold = OffsetMath.intOffset(1, 1);
        // The spring is always this 400 spring with an IntOffset (1, 1) threshold; the mask cannot
        // change it.
        final SpringSpec spring = AnimationSpecs.spring(400.0f, new IntOffset(offsetThreshold), 1);
        // Bit 0x2 selects defaultInitialOffset in place of the passed function. Mode 1 here and
        // mode 2 in slideOutToLeft tell SlideOffsetLambda which end of the slide the offset
        // describes.
        final Function1 initialOffset = (mask & 0x2) != 0x0 ? TransitionLambdas.defaultInitialOffset : offset;
        final SlideOffsetLambda slideOffset = new SlideOffsetLambda(initialOffset, 1);
        return new EnterTransition(new TransitionData(null, new Slide(slideOffset, spring), null, null, null, 61));
    }
    
    public static ExitTransition slideOutToLeft(final Function1 offset, final int mask) {
        final Object thresholds = VisibilityThresholds.INSTANCE;
        final long offsetThreshold = OffsetMath.intOffset(1, 1);
        final SpringSpec spring = AnimationSpecs.spring(400.0f, new IntOffset(offsetThreshold), 1);
        // Bit 0x2 selects defaultTargetOffset in place of the passed function.
        final Function1 targetOffset = (mask & 0x2) != 0x0 ? TransitionLambdas.defaultTargetOffset : offset;
        final SlideOffsetLambda slideOffset = new SlideOffsetLambda(targetOffset, 2);
        return new ExitTransition(new TransitionData(null, new Slide(slideOffset, spring), null, null, null, 61));
    }
}
