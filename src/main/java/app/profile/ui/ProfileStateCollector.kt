package app.profile.ui

import com.brilalio.app.ui.screens.profile.ProfileEvent
import com.brilalio.app.ui.screens.profile.ProfileViewModel

// Collects the view model's event flow and hands each event to onEvent; the flow never completes normally.
class ProfileStateCollector(
    val viewModel: ProfileViewModel,
    val onEvent: (ProfileEvent) -> Unit,
) {
    suspend operator fun invoke(): Nothing {
        viewModel.events.collect { onEvent(it) }
        // Reaching here means the collection returned, which the event flow is not expected to do,
        // so it throws.
        throw IllegalStateException()
    }
}
