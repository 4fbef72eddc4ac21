// Stands in for androidx.compose.ui.graphics.ColorFilter under its R8 name: the native filter it wraps.
package f0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

class u_2(filter: ColorFilter) { @JvmField val a: android.graphics.ColorFilter = filter.asAndroidColorFilter() }
