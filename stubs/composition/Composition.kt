// Stands in for ComposableLambdaImpl and rememberComposableLambda under readable renamed names (package composition).
package composition

class ComposableBlock(tracked: Boolean, key: Int, block: Any) : bridge.LambdaHolder(tracked, key, block)

object ComposableBlocks {
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): Any = U.b_2.b(key, block, composer)
}
