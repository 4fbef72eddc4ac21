// Stands in for nothing: Kotlin-internal Material3 locals are public in bytecode, so Java reads them here.
package bridge;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class RealLocals {
    private RealLocals() {}
    public static ProvidableCompositionLocal<ColorScheme> colorScheme() { return ColorSchemeKt.getLocalColorScheme(); }
    public static ProvidableCompositionLocal<Typography> typography() { return TypographyKt.getLocalTypography(); }
}
