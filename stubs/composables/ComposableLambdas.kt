// Stands in for rememberComposableLambda under the readable name ContentSlot.kt uses (package composables).
package composables
object ComposableLambdas {
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Any?) = U.b_2.b(key, block, composer)
}
