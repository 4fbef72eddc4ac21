package app.navigation

import androidx.compose.ui.Modifier

/** Restart of ArrowButton. */
class ArrowButtonRestart(
    private val direction: ArrowDirection?, private val onClick: Function0<Any?>?, private val contentDescription: String?,
    private val modifier: Modifier?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Setting bit 1 of changed forces the restarted ArrowButton to recompose rather than skip.
        ArrowButton(direction, onClick, contentDescription, modifier, composer as M.m_2, M.d_2.U(changed or 1))
        return Unit
    }
}

/** Restart of IndicatorDot. */
class IndicatorDotRestart(private val selected: Boolean, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // This is the same forced restart, and only the dot's selected flag needs keeping.
        IndicatorDot(selected, composer as M.m_2, M.d_2.U(changed or 1))
        return Unit
    }
}

/** Restart of PagerNavigation. */
class PagerNavigationRestart(
    private val page: Int, private val pageCount: Int, private val onPrevious: Function0<Any?>, private val onNext: Function0<Any?>,
    private val modifier: Modifier?, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // A restart reuses the page, count and callbacks captured when this lambda was built.
        PagerNavigation(page, pageCount, onPrevious, onNext, modifier, composer as M.m_2, M.d_2.U(changed or 1))
        return Unit
    }
}
