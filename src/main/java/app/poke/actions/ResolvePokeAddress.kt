/*
 * Resolves a typed poke address through the view model's name service and publishes progress,
 * failure or a shortened address into its state flows.
 */
package app.poke.actions

import app.functions.AddressFormatter
import app.mascot.Error
import app.mascot.PokeExpression
import app.mascot.Resolved
import app.mascot.Resolving
import com.brilalio.app.ui.screens.poke.PokeViewModel
import kotlinx.coroutines.delay

suspend fun resolvePokeAddress(vm: PokeViewModel, input: String) {
    // Short pause before the typed address is resolved.
    delay(300L)
    vm.profileState.value = Resolving
    val result = vm.nameResolutionService.resolve(input)
    val resolved = result.publicKey
    val error = result.error
    // A missing key or any reported error ends in an Error state, with a fixed text when no
    // message is given.
    if (resolved == null || error != null) {
        vm.profileState.value = Error(error?.message ?: "Invalid address")
        return
    }
    vm.errorState.value = resolved
    val raw = resolved.asString()
    // Addresses longer than eight characters are shown as head and tail of 4 around "..."; shorter
    // ones are shown whole.
    val short = if (raw.length > 8) "${AddressFormatter.head(4, raw)}...${AddressFormatter.tail(4, raw)}" else raw
    vm.profileState.value = Resolved(short)
    vm.stepState.value = PokeExpression.Winking
    vm.updateProfileFlag(resolved)
}
