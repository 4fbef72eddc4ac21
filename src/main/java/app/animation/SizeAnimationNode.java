package app.animation;

import app.animation.core.AnimatedValue;
import app.animation.core.DeferredAnimation;
import app.animation.core.Transition;

import app.vote.widgets.DefaultState;

import ui.textfield.LayerBlock;

import app.colorspace.TransformOrigin;
import app.compose.modifier.Alignment;
import app.compose.modifier.Alignments;
import app.functions.Function0;
import app.helpers.PlaceableLambda;
import app.layout.Measurable;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.Placeable;
import app.support.CloseHelper;
import app.unit.IntOffset;
import app.unit.IntSize;
import app.unit.LayoutDirection;

/**
 * Animates its child's size, alignment offset and slide offset during an enter/exit transition.
 * Alpha, scale and transform origin go into a layer block.
 */
public final class SizeAnimationNode extends IntrinsicSizeModifier
{
    public long animatedSize;
    public Alignment lastAlignment;
    public Transition lookaheadScope;
    public DeferredAnimation enterData;
    public DeferredAnimation exitData;
    public DeferredAnimation changeData;
    public ExitTransition exitPlaceholder;
    public Function0 sizeProvider;
    public EnterExitAnimations transitionState;
    public EnterTransition enterPlaceholder;
    public final SizeSpecLambda sizeSpringLookahead;
    public final SizeSpecLambda sizeSpringTarget;
    
    public SizeAnimationNode(final Transition lookaheadScope, final DeferredAnimation enterData, final DeferredAnimation exitData, final DeferredAnimation changeData, final EnterTransition enterPlaceholder, final ExitTransition exitPlaceholder, final Function0 sizeProvider, final EnterExitAnimations transitionState) {
        this.lookaheadScope = lookaheadScope;
        this.enterData = enterData;
        this.exitData = exitData;
        this.changeData = changeData;
        this.enterPlaceholder = enterPlaceholder;
        this.exitPlaceholder = exitPlaceholder;
        this.sizeProvider = sizeProvider;
        this.transitionState = transitionState;
        // measure tests animatedSize against the same value that onAttach restores. While it holds
        // that value, the freshly measured size is used.
        this.animatedSize = androidx.compose.animation.b_2.a;
        CloseHelper.constraints(0, 0, 15);
        this.sizeSpringLookahead = new SizeSpecLambda(this, 0);
        this.sizeSpringTarget = new SizeSpecLambda(this, 1);
    }
    
    /**
     * During PreEnter to Visible, the enter ChangeSize alignment wins and the exit one is the
     * fallback; in any other segment the order is reversed. The result is null if neither has a
     * ChangeSize.
     */
    public final Alignment getAlignment() {
        if (this.lookaheadScope.getSegment().isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
            final ChangeSize c = this.enterPlaceholder.data.changeSize;
            if (c != null) {
                final Alignment a = c.alignment;
                if (a != null) {
                    return a;
                }
            }
            final ChangeSize c2 = this.exitPlaceholder.data.changeSize;
            if (c2 != null) {
                return c2.alignment;
            }
            return null;
        }
        final ChangeSize c3 = this.exitPlaceholder.data.changeSize;
        if (c3 != null) {
            final Alignment a2 = c3.alignment;
            if (a2 != null) {
                return a2;
            }
        }
        final ChangeSize c4 = this.enterPlaceholder.data.changeSize;
        if (c4 != null) {
            return c4.alignment;
        }
        return null;
    }
    
    @Override
    public final MeasureResult measure_3p2s80s(final MeasureScope scope, final Measurable measurable, final long constraints) {
        // At rest the cached alignment is cleared. During a transition it is computed only once,
        // so it cannot change mid-animation, and a null result becomes TOP_START.
        if (this.lookaheadScope.transitionState.getCurrentState() == this.lookaheadScope.targetState.getValue()) {
            this.lastAlignment = null;
        }
        else if (this.lastAlignment == null) {
            final Alignment alignment = this.getAlignment();
            this.lastAlignment = alignment == null ? Alignments.TOP_START : alignment;
        }
        final boolean lookingAhead = scope.isLookingAhead();
        final DefaultState emptyLines = DefaultState.instance;
        if (lookingAhead) {
            // The lookahead pass records the measured size as the animation target.
            final Placeable placeable = measurable.measure(constraints);
            final long size = CloseHelper.intSize(placeable.width, placeable.height);
            this.animatedSize = size;
            // The size is packed with width in the high 32 bits and height in the low 32. For
            // example, width 100 and height 40 unpack back to (100, 40).
            return scope.layout((int) (size >> 32), (int) (0xFFFFFFFFL & size), emptyLines, new PlaceableLambda(placeable, 4));
        }
        // When sizeProvider returns false, the child is measured and placed with no animation at
        // all.
        if ((Boolean) this.sizeProvider.invoke()) {
            final EnterExitAnimations animations = this.transitionState;
            final DeferredAnimation alphaAnimation = animations.alphaAnimation;
            final EnterTransition enter = animations.enter;
            final ExitTransition exit = animations.exit;
            // Each animation is optional. A null DeferredAnimation gives a null value for that
            // property in the layer block.
            final AnimatedValue alpha = alphaAnimation != null ? alphaAnimation.animate(new TransitionSpecLambda(enter, exit, 0), new TransitionSpecLambda(enter, exit, 1)) : null;
            final DeferredAnimation scaleAnimation = animations.scaleAnimation;
            final AnimatedValue scale = scaleAnimation != null ? scaleAnimation.animate(new TransitionSpecLambda(enter, exit, 2), new TransitionSpecLambda(enter, exit, 3)) : null;
            final Object currentState = animations.transition.transitionState.getCurrentState();
            final EnterExitState preEnter = EnterExitState.PreEnter;
            final TransitionData enterTransitionData = enter.data;
            TransformOrigin origin;
            // In PreEnter the enter scale origin has priority; otherwise the exit origin does. The
            // origin is null if neither transition defines a Scale.
            if (currentState == preEnter) {
                final Scale enterScale = enterTransitionData.scale;
                if (enterScale != null) {
                    origin = new TransformOrigin(enterScale.transformOrigin);
                }
                else {
                    final Scale exitScale = exit.data.scale;
                    if (exitScale != null) {
                        origin = new TransformOrigin(exitScale.transformOrigin);
                    }
                    else {
                        origin = null;
                    }
                }
            }
            else {
                final Scale exitScale = exit.data.scale;
                if (exitScale != null) {
                    origin = new TransformOrigin(exitScale.transformOrigin);
                }
                else {
                    final Scale enterScale = enterTransitionData.scale;
                    if (enterScale != null) {
                        origin = new TransformOrigin(enterScale.transformOrigin);
                    }
                    else {
                        origin = null;
                    }
                }
            }
            final DeferredAnimation originAnimation = animations.transformOriginAnimation;
            final AnimatedValue transformOrigin = originAnimation != null ? originAnimation.animate(TransitionLambdas.transformOriginSpec, new LayerBlock(origin, enter, exit, 8)) : null;
            final LayerBlock layerBlock = new LayerBlock(alpha, scale, transformOrigin, 7);
            final Placeable placeable = measurable.measure(constraints);
            final long measuredSize = CloseHelper.intSize(placeable.width, placeable.height);
            long currentSize;
            // Until lookahead has stored a size, the measured size stands in as the current size.
            if (!IntSize.areEqual(this.animatedSize, androidx.compose.animation.b_2.a)) {
                currentSize = this.animatedSize;
            }
            else {
                currentSize = measuredSize;
            }
            final DeferredAnimation sizeAnimation = this.enterData;
            AnimatedValue animatedSizeValue;
            if (sizeAnimation != null) {
                final SizeTargetLambda sizeTarget = new SizeTargetLambda(this, currentSize, 0);
                animatedSizeValue = sizeAnimation.animate(this.sizeSpringLookahead, sizeTarget);
            }
            else {
                animatedSizeValue = null;
            }
            // The animated size, or the measured size when there is no size animation, is clamped
            // to the incoming constraints.
            final long targetSize = CloseHelper.constrain(constraints, animatedSizeValue != null ? ((IntSize) animatedSizeValue.getValue()).packedValue : measuredSize);
            final DeferredAnimation slideAnimation = this.exitData;
            final long zero = 0L;
            // Without a slide animation the slide offset is 0.
            final long slideOffset = slideAnimation != null ? ((IntOffset) slideAnimation.animate(TransitionLambdas.slideOffsetSpec, new SizeTargetLambda(this, currentSize, 1)).getValue()).packedValue : 0L;
            final DeferredAnimation offsetAnimation = this.changeData;
            long extraOffset;
            if (offsetAnimation != null) {
                final SizeTargetLambda offsetTarget = new SizeTargetLambda(this, currentSize, 2);
                extraOffset = ((IntOffset) offsetAnimation.animate(this.sizeSpringTarget, offsetTarget).getValue()).packedValue;
            }
            else {
                extraOffset = 0L;
            }
            final Alignment lastAlignment = this.lastAlignment;
            // The alignment always uses Ltr. With no cached alignment, only extraOffset moves the
            // child.
            final long alignedOffset = IntOffset.plus(lastAlignment != null ? lastAlignment.align(currentSize, targetSize, LayoutDirection.Ltr) : zero, extraOffset);
            return scope.layout((int) (targetSize >> 32), (int) (targetSize & 0xFFFFFFFFL), emptyLines, new PlaceLambda(placeable, alignedOffset, slideOffset, layerBlock, 0));
        }
        final Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, emptyLines, new PlaceableLambda(placeable, 5));
    }
    
    @Override
    public final void onAttach() {
        super.onAttach();
        // Resetting on attach keeps a size stored during an earlier attachment from being used as
        // the current size.
        this.animatedSize = androidx.compose.animation.b_2.a;
    }
}
