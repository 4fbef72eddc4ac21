// Stands in for rememberComposableLambda under a readable renamed name (package lambda).
package lambda

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): Any = U.b_2.b(key, block, composer)
}
