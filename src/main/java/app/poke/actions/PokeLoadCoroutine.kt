package app.poke.actions

import com.brilalio.app.ui.screens.poke.PokeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class PokeLoadCoroutine(private val model: PokeViewModel) : suspend (CoroutineScope) -> Unit {
  /** As PokeAutoRefresh creates it: launched as the coroutine's body, so no completion is kept. */
  constructor(model: PokeViewModel, completion: Continuation<*>?) : this(model)

  /**
   * The scope parameter is not used by this body.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val appSession = model.appSession
    // Without a loaded profile nothing is saved and the call returns quietly.
    val profile = appSession.state.value.profile ?: return
    val updatedAt = profile.pokesReceived
    appSession.saveLastUpdate(updatedAt)
  }
}
