/*
 * Holds a subset of VoteUiState's fields: history with its flags, chosen option, result flags,
 * mascot expression and error.
 */
package app.vote

import app.mascot.PokeExpression
import app.protocol.model.Poll

data class VoteLocalUi(
    val pollHistory: List<Poll>,
    val isHistoryExpanded: Boolean,
    val isHistoryLoading: Boolean,
    val selectedOption: Int?,
    val isSuccess: Boolean,
    val isInfo: Boolean,
    val mascotExpression: PokeExpression,
    val error: String?
)
