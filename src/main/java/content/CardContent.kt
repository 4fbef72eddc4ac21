package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vote.VoteUiState
import bridge.Lams

/** Card content of a slot (kind 2: the vote card, one line per option of the current poll with its share). */
class CardContent(@JvmField val kind: Int, @JvmField val state: androidx.compose.runtime.State<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        // Throws ClassCastException unless the slot's state holds a VoteUiState.
        val poll = (state.value as VoteUiState).poll
        Lams.call(composer) {
            Column(Modifier.padding(12.dp)) {
                // With no poll the column stays empty. An option without a matching rounded
                // percentage shows 0%, so a shorter percentage list never throws.
                poll?.options?.forEachIndexed { i, option ->
                    Text("$option · ${poll.roundedPercentages.getOrElse(i) { 0 }}%", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        return Unit
    }
}
