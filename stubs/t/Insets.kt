// Stands in for foundation-layout's R8-renamed window-insets modifier lambdas (package t).
package t

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

/** The inspector info of an insets padding modifier (debug builds only). */
class l_2(private val kind: Int, private val arity: Int) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) { info.name = "navigationBarsPadding" }
}

/** The composed factory of an insets padding modifier: padding for the navigation bars. */
class M_2(private val kind: Int, private val arity: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = Modifier.navigationBarsPadding()
}
