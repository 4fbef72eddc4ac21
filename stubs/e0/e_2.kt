// Stands in for an R8-merged holder of static helpers (package e0): only the UI members called here.
package e0
/**
 * K copies the array, unlike listOf, whose list is a view of it.
 */
object e_2 {
    /** Offset(x, y), packed */
    @JvmStatic fun g(x: Float, y: Float): Long = bridge.Geometry.pack(x, y)
    /** listOf(vararg) */
    @JvmStatic fun K(items: Array<*>): List<*> = items.toList()
    /** stringResource(id) */
    @JvmStatic fun W(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
    /** The profile's message line (the app's composable under its R8 name): shown while there is a message; a tap on its button dismisses it. */
    @JvmStatic fun f(message: String?, onDismiss: Any?, isSuccess: Boolean, isInfo: Boolean, modifier: androidx.compose.ui.Modifier?,
                     composer: Any?, changed: Int, dflt: Int) = bridge.Lams.call(composer) {
        androidx.compose.animation.AnimatedVisibility(message != null, bridge.Mods.real(modifier)) {
            app.mascot.AnimatedOptionContent(app.mascot.MessageAppearance(message.orEmpty(), isSuccess, isInfo), androidx.compose.ui.Modifier) {
                @Suppress("UNCHECKED_CAST") (onDismiss as () -> Any?).invoke()
            }(this)
        }
    }
}
