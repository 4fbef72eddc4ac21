/*
 * Supplies two kinds of composable content through one Function4 whose kind field picks the
 * branch. Kind 0 is pager page content: it reduces the page number modulo 3, obtains a Home, Poke
 * or Vote ViewModel from the current ViewModelStoreOwner, and passes the screen a flag that is
 * true when the page equals pagerState.j(). Any other kind formats the page argument as a grouped
 * integer and shows it as text in the accent color, with data supplying the text style. The
 * meaning of data therefore depends on kind: a PagerState for 0 and a C0.M_2 style otherwise.
 */
package app.navigation

import C0.M_2
import J.c1_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.brilalio.app.ui.screens.home.HomeViewModel
import com.brilalio.app.ui.screens.poke.PokeViewModel
import com.brilalio.app.ui.screens.vote.VoteViewModel
import java.util.Arrays
import screens.HomeScreen
import screens.PokeScreen
import ui.ScreenContent

/**
 * kind must match data's type; a mismatch fails with a ClassCastException at the data cast in the
 * chosen branch.
 */
class PagerPageContent(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        pagerScope: Any?,
        page: Any?,
        composer: Any?,
        changed: Any?,
    ): Any {
        return when (kind) {
            0 -> {
                pagerScope as PagerScope
                // For kind 0, page is the pager index; for example page 5 gives pageIndex 2 and
                // shows the vote screen.
                val pageNumber = (page as Number).toInt()
                val composerRef = composer as M.m_2
                (changed as Number).toInt()
                // A negative page gives a negative remainder, which matches neither 0 nor 1 and
                // falls through to the vote screen.
                val pageIndex = pageNumber % 3
                val composerImpl = composerRef as M.q_2
                // pageIndex is passed to L together with the group number, and the p(false) at 324
                // follows whichever screen ran.
                composerImpl.L(1726591191, 0, pageIndex, null)
                val pagerState: PagerState = data as PagerState
                when (pageIndex) {
                    0 -> {
                        composerImpl.P(1726593431)
                        composerImpl.Q(1890788296)
                        // Without a ViewModelStoreOwner in scope the page fails at once with
                        // IllegalStateException; each branch repeats the same lookup.
                        val owner: ViewModelStoreOwner = t1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory: Factory = e0.b_2.q(owner, composerImpl)
                        composerImpl.Q(1729797275)
                        // Owners that implement HasDefaultViewModelProviderFactory supply their
                        // extras through d(); other owners get CreationExtras.Empty.
                        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.d() else CreationExtras.Empty
                        // The ViewModel is requested with the fixed key "home", so pages 0, 3, 6
                        // and so on all request the same key from the same owner.
                        val vm: ViewModel = e0.b_2.G(HomeViewModel::class.java, owner, "home", factory, extras, composerImpl)
                        composerImpl.p(false)
                        composerImpl.p(false)
                        // The Boolean is true only for the page whose number equals
                        // pagerState.j(), not for every page sharing its remainder.
                        HomeScreen(vm as HomeViewModel, pageNumber == pagerState.j(), composerImpl, 0)
                        composerImpl.p(false)
                    }

                    1 -> {
                        composerImpl.P(1726600055)
                        composerImpl.Q(1890788296)
                        val owner: ViewModelStoreOwner = t1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory: Factory = e0.b_2.q(owner, composerImpl)
                        composerImpl.Q(1729797275)
                        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.d() else CreationExtras.Empty
                        val vm: ViewModel = e0.b_2.G(PokeViewModel::class.java, owner, "poke", factory, extras, composerImpl)
                        composerImpl.p(false)
                        composerImpl.p(false)
                        PokeScreen(vm as PokeViewModel, pageNumber == pagerState.j(), composerImpl, 0)
                        composerImpl.p(false)
                    }

                    else -> {
                        composerImpl.P(1726606775)
                        composerImpl.Q(1890788296)
                        val owner: ViewModelStoreOwner = t1.b_2.a(composerImpl)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory: Factory = e0.b_2.q(owner, composerImpl)
                        composerImpl.Q(1729797275)
                        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.d() else CreationExtras.Empty
                        // Index 2 and any other remainder, including negative ones, reach this
                        // branch and request the key "vote".
                        val vm: ViewModel = e0.b_2.G(VoteViewModel::class.java, owner, "vote", factory, extras, composerImpl)
                        composerImpl.p(false)
                        composerImpl.p(false)
                        ScreenContent.VoteScreen(vm as VoteViewModel, pageNumber == pagerState.j(), composerImpl, 0)
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
                kotlin.Unit
            }

            else -> {
                // Animated counter text, formatted with grouping separators
                pagerScope as AnimatedContentScope
                val formatArgs = arrayOfNulls<Any>(1)
                // page carries the count in this branch and is widened to Long, so both Int and
                // Long inputs format.
                val count = (page as Number).toLong()
                val composerRef = composer as M.m_2
                (changed as Number).toInt()
                formatArgs[0] = count
                // String.format without a Locale uses the default locale, so the grouping follows
                // it: 1234567 prints as 1,234,567 in an English locale. Arrays.copyOf only copies
                // the one-element argument array for the spread.
                c1_2.b(
                    String.format("%,d", *Arrays.copyOf(formatArgs, 1)), null, ScreenContent.accentColor(composerRef), 0L, null, 0L,
                    N0.i_2(3), 0L, 0, false, 0, 0, data as M_2, composerRef, 0, 0, 65018,
                )
                kotlin.Unit
            }
        }
    }
}
