// Stands in for androidx.compose.ui.res.stringResource under a renamed holder (package e0).
package e0
object ErrorEntryRegistry {
    /** One past poll's card (app UI in app.vote.PollCard). */
    @JvmStatic fun PollCard(poll: app.protocol.model.Poll, modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int) =
        bridge.Lams.call(composer) { app.vote.PollCard(poll, modifier ?: androidx.compose.ui.Modifier) }
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
}
