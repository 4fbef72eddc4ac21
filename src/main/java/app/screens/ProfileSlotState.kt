package app.screens

import app.profile.ui.ProfileUiState

// The names ContentSlot's profile kinds (2–6: button labels, balance, level card) read ProfileUiState by.
internal val ProfileUiState.primaryLoading get() = isLoggingOut
/**
 * The secondary button's spinner follows the profile close, and the primary's follows logout.
 */
internal val ProfileUiState.secondaryLoading get() = isClosingProfile
internal val ProfileUiState.balanceLoaded get() = balanceKnown
internal val ProfileUiState.balance get() = balanceSol
internal val ProfileUiState.totalScore get() = totalActions
internal val ProfileUiState.actionsUntilNextLevel get() = actionsToNextLevel
/**
 * The avatar slot takes the wallet address string, not an image.
 */
internal val ProfileUiState.avatar get() = walletAddress
// The third stat row (label stat_hellos_sent) shows the profile's hellos sent.
internal val ProfileUiState.votesCast get() = helloSent
