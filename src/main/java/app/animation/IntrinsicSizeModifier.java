/*
 * Base for layout modifier nodes that report the wrapped content's intrinsic sizes unchanged. Each
 * of the four queries passes its width or height straight to the measurable. Subclasses supply the
 * measurement itself, and the intrinsic answers parents see stay those of the content.
 */
package app.animation;

import app.compose.modifier.ModifierNode;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * Layout node whose intrinsic sizes are those of the wrapped measurable.
 */
public abstract class IntrinsicSizeModifier extends ModifierNode implements LayoutModifierNode {
    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope scope, final IntrinsicMeasurable measurable, final int width) {
        // Height queries take the available width, and the width queries below take the available
        // height.
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope scope, final IntrinsicMeasurable measurable, final int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope scope, final IntrinsicMeasurable measurable, final int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope scope, final IntrinsicMeasurable measurable, final int height) {
        return measurable.minIntrinsicWidth(height);
    }
}
