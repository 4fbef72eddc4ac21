package app.poke.actions

import com.brilalio.app.ui.screens.poke.PokeViewModel
import kotlinx.coroutines.CoroutineScope

internal class PokeLoadCoroutine(private val model: PokeViewModel) {
  /**
   * The scope parameter is not used by this body.
   */
  suspend fun invoke(scope: CoroutineScope) {
    val appSession = model.appSession
    // Without a loaded profile nothing is saved and the call returns quietly.
    val profile = appSession.state.value.profile ?: return
    val updatedAt = profile.pokesReceived
    appSession.saveLastUpdate(updatedAt)
  }
}
