// Stands in for androidx.compose.ui.res.stringResource under a renamed holder (package geometry).
package geometry
object ErrorEntryRegistry {
    @JvmStatic fun getString(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
