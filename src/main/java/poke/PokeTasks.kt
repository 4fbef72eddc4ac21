package poke

import app.poke.actions.resolvePokeAddress
import app.poke.actions.sendPoke
import com.brilalio.app.ui.screens.poke.PokeViewModel
import keys.PublicKey
import kotlinx.coroutines.CoroutineScope

/** Sends the poke to [target] (DispatchAction kind 8). */
class SendTask(private val viewModel: PokeViewModel, private val isSelf: Boolean, private val works: Boolean, private val target: PublicKey, continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * isSelf, works and target are the values captured when the task was built.
     */
    override suspend fun invoke(scope: CoroutineScope) = sendPoke(viewModel, isSelf, works, target)
}

/** Resolves the typed address or name (DispatchFunction kind 13). */
class LookupTask(private val viewModel: PokeViewModel, private val input: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * input is the text exactly as captured when the task was built.
     */
    override suspend fun invoke(scope: CoroutineScope) = resolvePokeAddress(viewModel, input)
}
