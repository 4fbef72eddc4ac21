package header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Modifier
import app.protocol.model.ConfirmingStatus
import app.protocol.model.PendingStatus
import app.protocol.model.TransactionKind
import app.protocol.model.SentStatus
import app.protocol.model.TransactionStatus
import bridge.Lams

/** The head of a screen's bottom bar: a progress line while that screen's own transaction is on its way. */
object ScreenHeaders {
    @JvmStatic fun Header(status: TransactionStatus, origin: TransactionKind?, screen: TransactionKind, modifier: Modifier, composer: Any?, changed: Int, dflt: Int) =
        Lams.call(composer) {
            // Only this screen's own transaction draws the bar. Pending, sent and confirming count
            // as on their way; any other status draws nothing.
            if (origin == screen && (status == PendingStatus || status == SentStatus || status is ConfirmingStatus)) {
                LinearProgressIndicator(modifier.fillMaxWidth())
            }
        }
}
