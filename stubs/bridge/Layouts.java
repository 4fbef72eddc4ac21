// Stands in for nothing: Kotlin-internal foundation-layout pieces that Java can reach (public in bytecode),
// shared by every decompiled spelling of them.
package bridge;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Layouts {
    private Layouts() {}
    public static MeasurePolicy row(Object arrangement, Object alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy((Arrangement.Horizontal) arrangement, (Alignment.Vertical) alignment, ComposerBridge.real(composer), changed);
    }
    public static MeasurePolicy column(Object arrangement, Object alignment, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy((Arrangement.Vertical) arrangement, (Alignment.Horizontal) alignment, ComposerBridge.real(composer), changed);
    }
    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    public static void spacer(Object composer, Modifier modifier) {
        SpacerKt.Spacer(Mods.real(modifier), ComposerBridge.real(composer), 0);
    }
    public static void box(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(Mods.real(modifier), ComposerBridge.real(composer), changed);
    }
    /** RowScope/ColumnScope.weight(weight, fill). */
    public static Modifier weight(float weight, boolean fill) { return new LayoutWeightElement(weight, fill); }
    /** RowScope.align(Alignment.CenterVertically). */
    public static Modifier alignCenterVertically() { return new VerticalAlignElement(Alignment.Companion.getCenterVertically()); }
    /** ColumnScope.align(alignment). */
    public static Modifier alignHorizontally(Alignment.Horizontal alignment) { return new HorizontalAlignElement(alignment); }
}
