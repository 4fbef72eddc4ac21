package app.profile.ui

import app.protocol.model.ChainSyncState
import app.protocol.model.MediaHeader
import app.protocol.model.SpeedMode
import app.protocol.model.UserProfile
import app.settings.SettingsState
import app.theme.AppTheme
import app.transaction.TransactionUiState
import keys.PublicKey
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileLevelTest {
    private val today = System.currentTimeMillis() / 1000 / 86_400

    private fun state(hello: Long, pokes: Long, voteDay: Long = today, switching: Boolean = false) = buildProfileState(
        SettingsState(currentSession = UserProfile(PublicKey(ByteArray(32)), hello, pokes, 0, 0, 0, voteDay, 2, 0, 0), timeoutMs = 2_500_000_000,
            config = MediaHeader(10, 4, 0, 0, 0, 0, 0, 0, 0, 0, false, 0)),
        TransactionUiState(), ProfileFlags(false, false, false, switching), Triple(null, false, false), AppTheme.Nudge to SpeedMode.Standard)

    @Test
    fun levelBandsProgressVotesAndBalance() {
        with(state(0, 0)) { assertEquals(listOf(1, 0f, 5L, "Network Spark"), listOf(level, levelProgress, actionsToNextLevel, nextLevelName)) }
        // 40 actions: band 35..75 of level 4.
        with(state(25, 15)) { assertEquals(listOf(4, "Frequency Pulse", 0.125f, 35L), listOf(level, levelName, levelProgress, actionsToNextLevel)) }
        with(state(4_000, 1_000)) { assertEquals(listOf(11, 1f, 0L, null), listOf(level, levelProgress, actionsToNextLevel, nextLevelName)) }
        with(state(1, 1)) {
            assertEquals(listOf("2.5000", true, 2, 10, ChainSyncState.Ready, true), listOf(balanceSol, balanceKnown, votesUsedToday, dailyVoteLimit, chainSyncState, canCloseProfile))
        }
        // Yesterday's votes do not count; while the cluster switches the balance is unknown.
        with(state(1, 1, voteDay = today - 1, switching = true)) { assertEquals(listOf(0, false), listOf(votesUsedToday, balanceKnown)) }
    }
}
