// Stands in for androidx.compose.ui.res.stringResource under a renamed holder (package common).
package common
object ErrorEntryRegistry {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
