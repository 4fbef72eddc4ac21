// Stands in for ComposableLambdaImpl under a readable renamed name (package composable).
package composable
class ComposableLambda(tracked: Boolean, key: Int, block: Any) : bridge.LambdaHolder(tracked, key, block)
