package lambdas

import app.profile.ui.ProfileUiState

/** A value read from a slot's state when called (kind 5: the level card's progress, 0..1). */
class StateLambda(@JvmField val kind: Int, @JvmField val state: androidx.compose.runtime.State<*>) : () -> Float {
    /**
     * Throws ClassCastException unless the slot's state holds a ProfileUiState.
     */
    override fun invoke(): Float = (state.value as ProfileUiState).levelProgress
}
