package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.poke.actions.PokeInfoCard
import app.vote.VoteUiState
import bridge.Lams

/** The rows ContentSlot draws for the poke stats (kind 1) and the vote info (other kinds), called with an explicit composer. */
object SlotRows {
    /** A poke stat cell: label over value. */
    @JvmStatic fun TwoLineText(label: String, value: String, modifier: Modifier?, composer: Any?, changed: Int, dflt: Int) =
        Lams.call(composer) { Column(modifier ?: Modifier) { PokeInfoCard(label, value, false) } }

    /** The vote info row: title, the poll's state and vote count, and the description below. */
    @JvmStatic fun TitledOptionRow(title: String, subtitle: String?, info: InfoCard, description: String, composer: Any?, changed: Int) =
        Lams.call(composer) {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                // Without a subtitle the row reads like "Open · 12 votes", from the poll's active
                // flag and its total.
                Text(subtitle ?: "${if (info.status) "Open" else "Closed"} · ${info.amount} votes", style = MaterialTheme.typography.labelMedium)
                // An empty description (no vote-blocked hint) draws no third line.
                if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodySmall)
            }
        }

    /** What the vote info row shows about the poll. */
    @JvmStatic fun InfoCard(status: Boolean, amount: Long, title: String) = InfoCard(status, amount, title, Unit)
}

/**
 * Built through SlotRows.InfoCard; the trailing Unit argument is ignored.
 */
class InfoCard(@JvmField val status: Boolean, @JvmField val amount: Long, @JvmField val title: String, unused: Unit)

// The names ContentSlot's vote kind reads VoteUiState by.
internal val VoteUiState.title get() = poll?.title.orEmpty()
/**
 * With no poll loaded the row reads as closed, with 0 votes and an empty title.
 */
internal val VoteUiState.status get() = poll?.active == true
internal val VoteUiState.amount get() = poll?.totalVotes ?: 0L
internal val VoteUiState.description get() = voteBlockedHint.orEmpty()
