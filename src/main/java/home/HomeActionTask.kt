package home

import app.protocol.model.TransactionStatus
import app.screens.handleTransaction
import com.brilalio.app.ui.screens.home.HomeViewModel

/** The say-hello transaction's status handler: each status goes to the home page's handler. */
class HomeActionTask(private val viewModel: HomeViewModel, continuation: Any?, private val hasProfile: Boolean) :
    suspend (TransactionStatus) -> Unit {
    /**
     * hasProfile is fixed when the task is built, so a profile made later is not seen by this
     * handler.
     */
    override suspend fun invoke(status: TransactionStatus) = viewModel.handleTransaction(status, hasProfile)
}
