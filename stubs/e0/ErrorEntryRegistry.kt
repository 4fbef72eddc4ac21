// Stands in for androidx.compose.ui.res.stringResource under a renamed holder (package e0).
package e0
object ErrorEntryRegistry {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
