package navigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import animation.FloatAnimation
import app.navigation.MainPager
import app.profile.ui.ProfileScreen
import app.mascot.OnboardingScreenContent
import app.refresh.AppReadiness
import app.settings.SettingsRepository
import bridge.Lams
import com.brilalio.app.ui.screens.onboarding.OnboardingViewModel
import kotlinx.coroutines.flow.first

/**
 * The app's screens: onboarding first; once the wallet is connected and synced, the pages, with the profile on top
 * of them, all on the colour scheme's background. Logging out starts a fresh onboarding.
 */
@Composable
fun AppNavigationHost(appSession: SettingsRepository, appReadiness: AppReadiness) {
    // rememberSaveable keeps the route across configuration changes and recreation of the
    // activity.
    var route by rememberSaveable { mutableStateOf("onboarding") }
    // Bumped on logout, so the view model key changes and onboarding starts with a fresh
    // OnboardingViewModel rather than the completed one.
    var onboardingVisit by rememberSaveable { mutableIntStateOf(0) }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { when (route) {
        "onboarding" -> {
            val model: OnboardingViewModel = viewModel(key = "onboarding$onboardingVisit")
            LaunchedEffect(model) {
                // Suspends until the state is complete. A state that is already complete switches
                // to the pages at once.
                model.onboardingState.first { it.isComplete }
                route = "main"
            }
            OnboardingScreen(model)
        }
        "main" -> MainPager(onOpenProfile = { route = "profile" })
        "profile" -> {
            // Back from the profile returns to the pages instead of leaving the screen.
            BackHandler { route = "main" }
            ProfileScreen(onDisconnected = { onboardingVisit++; route = "onboarding" }, onBack = { route = "main" })
        }
    } }
}

/** The decompiled onboarding screen, fed the view model's state and a fade-in for its title. */
@Composable
private fun OnboardingScreen(model: OnboardingViewModel) {
    val state = model.onboardingState.collectAsState()
    // Starts false and flips after the first composition, so the title fades from 0 to 1 over 600
    // ms.
    var shown by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { shown = true }
    val titleAlpha = animateFloatAsState(if (shown) 1f else 0f, tween(600), label = "title")
    // Keyed on the model, so a new onboarding visit builds its content again.
    val content = remember(model) { OnboardingScreenContent(null, model, FloatAnimation(titleAlpha), state, 1) }
    Lams.content(content)()
}
