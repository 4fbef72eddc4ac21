// Stands in for composable lambda types and rememberComposableLambda under readable renamed names (package lambda).
package lambda

/** @Composable () -> Unit as compiled (invoke(composer, changed)). */
typealias ComposableContent = Function2<Any?, Any?, Any?>

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): Any = U.b_2.b(key, block, composer)
}
