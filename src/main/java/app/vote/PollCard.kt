package app.vote

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mascot.PollResultsCard
import app.protocol.model.Poll

/** One past poll in the history: its results in a card, without a selection. */
@Composable
fun PollCard(poll: Poll, modifier: Modifier) {
    Card(modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        // PollResultsCard returns the body as a function of the Card's column scope, so it is
        // called with this.
        PollResultsCard(16.dp, poll, true, 8.dp, null, 6.dp, null)(this)
    }
}
