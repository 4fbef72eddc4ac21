// Stands in for Compose UI/animation composables under readable renamed names (package common).
package common
object CommonComposables {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
