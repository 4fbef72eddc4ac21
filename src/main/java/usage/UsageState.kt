package usage

/** The votes-left chip reads the vote page's state (remainingCount = votes left today). */
typealias UsageState = app.vote.VoteUiState
