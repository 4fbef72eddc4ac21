// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl, the static composable singletons that
// decompiled code builds as new X(tracked, key, block).
package bridge

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class LambdaHolder(tracked: Boolean, key: Int, block: Any) {
    @JvmField val real: ComposableLambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, Lams.wrap(block)!!)
}
