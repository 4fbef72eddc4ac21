package app.mascot

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import bridge.Lams
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Decompiled UI pieces drawn on real Compose through the composer bridge in the app theme, recomposed by a click. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DecompiledUiTest {
    @get:Rule val rule = createEmptyComposeRule()

    private var primary = Color.Unspecified

    @Test
    fun decompiledPiecesRenderInTheAppThemeAndRecompose() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            theme.AppThemeProvider(app.theme.AppTheme.Warm) {
                var taps by remember { mutableIntStateOf(0) }
                primary = MaterialTheme.colorScheme.primary
                Column {
                    Lams.content(LabeledRowContent(0, "Sync failed", {}))()
                    AnimatedVisibility(visible = true) { AnimatedOptionContent(
                        MessageAppearance("Poke sent to $taps friends", isSuccess = true, isInfo = false), Modifier) { taps++ }(this) }
                    Lams.content(MessageLabel(1f, "hello $taps", taps % 2 == 1))()
                    Lams.content(TextContentLambda("Body $taps", 1))()
                    Button(onClick = {}, content = bridge.remember(1, app.vote.VoteButtonContent))
                    Button(onClick = {}, content = app.ui.onboarding.ConnectButtonContent)
                    Button(onClick = {}, content = Lams.composable(app.profile.ui.ProfileTransitions.fadeIn.real))
                    Lams.content(app.profile.ui.ScreenLambda.BACK_ICON)()
                    Lams.content(ExpandableItemContent(false, false, "Syncing", 0))()
                    Lams.content(SectionLambda(bridge.Units.pack(Color.Green), taps > 0, "Fast"))()
                    Lams.content(ExpandableItemContent(taps % 2 == 1, true, listOf<app.protocol.model.Poll>(), 1))()
                    AnimatedVisibility(true, content = Lams.content3(app.vote.PollHistoryContent(listOf(app.protocol.model.Poll(
                        1, false, 0, 0, listOf(3L, 1L), 0, 1, "Tea or coffee?", listOf("Tea", "Coffee"), listOf())), false)))
                }
            }
        }
        rule.onNodeWithText("✨ Poke sent to 0 friends").assertExists()
        rule.onNodeWithText("Sync failed").assertExists()
        rule.onNodeWithText("Retry").assertExists()
        assertEquals(Color(0xFFB5542B), primary) // the Warm theme's scheme is in force
        rule.onNodeWithText("Vote").assertExists()
        rule.onNodeWithText("Connect wallet").assertExists()
        rule.onNodeWithText("Close profile").assertExists()
        rule.onNodeWithContentDescription("Back").assertExists()
        rule.onNodeWithText("Syncing").assertExists()
        rule.onNodeWithText("Fast").assertExists()
        rule.onNodeWithText("Past polls").assertExists()
        rule.onNodeWithText("Loading past polls…").assertDoesNotExist()
        rule.onNodeWithText("Tea or coffee?").assertExists()
        rule.onNodeWithText("75%").assertExists()
        repeat(2) { i ->
            rule.onNodeWithText("Got it").performClick()
            rule.onNodeWithText("✨ Poke sent to ${i + 1} friends").assertExists()
            rule.onNodeWithText("HELLO ${i + 1}").assertExists()
            rule.onNodeWithText("Body ${i + 1}").assertExists()
            if (i == 0) rule.onNodeWithText("Loading past polls…").assertExists() // expanded by the first tap
        }
    }
}
