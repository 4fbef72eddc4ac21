package app.ui.onboarding

/**
 * UI state for onboarding screen.
 */
data class OnboardingUiState(
    val isConnecting: Boolean,
    val isCheckingProfile: Boolean,
    val connectedAddress: String?,
    val connectedAccountLabel: String?,
    val error: String?,
    val isComplete: Boolean
)
