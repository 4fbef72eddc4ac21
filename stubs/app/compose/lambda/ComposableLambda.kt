// Stands in for ComposableLambdaImpl under a readable renamed name (package app.compose.lambda).
package app.compose.lambda
class ComposableLambda(tracked: Boolean, key: Int, block: Any) : bridge.LambdaHolder(tracked, key, block)
