package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bridge.ComposerBridge
import com.brilalio.app.R
import kotlinx.coroutines.launch

/** The pages after onboarding, below the status bar: home, poke and vote, with the arrows, dots and caption of [PagerNavigation] below. */
@Composable
fun MainPager(onOpenProfile: () -> Unit) {
    // Three pages: home, poke and vote. The same count feeds the dots and arrows through
    // pageCount.
    val pagerState = rememberPagerState { 3 }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Box(Modifier.weight(1f)) {
            // The page lambda gets this scope, the page index and the bridged current composer,
            // with changed flags 0.
            HorizontalPager(pagerState) { page ->
                PagerPageContent(0, pagerState).invoke(this, page, ComposerBridge.of(currentComposer), 0)
            }
            // Drawn after the pager in the same Box, so the profile button stays above every page.
            IconButton(onOpenProfile, Modifier.align(Alignment.TopEnd)) { Icon(Icons.Filled.Person, stringResource(R.string.profile_title)) }
        }
        // Read once per composition. The arrow lambdas capture this value, so each tap scrolls one
        // page from the page shown when they were built.
        val page = pagerState.currentPage
        PagerNavigation(
            page, pagerState.pageCount, { scope.launch { pagerState.animateScrollToPage(page - 1) } },
            { scope.launch { pagerState.animateScrollToPage(page + 1) } }, Modifier, ComposerBridge.of(currentComposer), 0,
        )
    }
}

/** The resolved address a [app.mascot.Resolved] lookup shows (PagerSlotContent kind 1). */
internal val app.mascot.Resolved.value: String get() = truncatedAddress

/** The pager's current page (PagerPageContent). */
internal fun PagerState.j(): Int = currentPage

/** The owner's default creation extras (PagerPageContent). */
internal fun androidx.lifecycle.HasDefaultViewModelProviderFactory.d() = defaultViewModelCreationExtras
