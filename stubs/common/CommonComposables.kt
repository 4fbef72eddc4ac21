// Stands in for Compose UI/animation composables under readable renamed names (package common).
package common
object CommonComposables {
    @JvmStatic fun stringResource(composer: Any?, id: Int): String = bridge.Res.string(composer, id)
    /** The onboarding footer button (app UI in common.FooterComposables). */
    @JvmStatic fun footerButton(text: String?, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int) =
        FooterComposables.footerButton(text, onClick, modifier, composer, changed)
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content); no $default. */
    @JvmStatic fun animatedContent(target: Any?, modifier: androidx.compose.ui.Modifier?, transitionSpec: Any?, alignment: Any?,
                                   label: String, contentKey: Any?, content: Any, composer: Any?, changed: Int) =
        bridge.Buttons.animatedContent(target, modifier, transitionSpec, alignment, label, contentKey, content, composer, changed)
}
