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
) {
    /** The names the screen reads: busy connecting, checking the profile, or done and waiting to leave. */
    val isLoading: Boolean get() = isConnecting
    val isVerifying: Boolean get() = isCheckingProfile
    val isWaiting: Boolean get() = isComplete

    /** The connected address, its wallet label, and the error shown in the footer. */
    val code: String? get() = connectedAddress
    val codeLabel: String? get() = connectedAccountLabel
    val footerText: String? get() = error
}
