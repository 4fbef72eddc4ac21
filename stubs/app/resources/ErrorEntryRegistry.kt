// Stands in for androidx.compose.ui.res.stringResource under a renamed holder (package app.resources).
package app.resources
object ErrorEntryRegistry {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
