package app.poke.actions

import com.brilalio.app.ui.screens.poke.PokeViewModel

/** What runs when a success message times out: PokeActions with a code other than 0 resets the mascot. */
internal fun PokeSuccessActions(vm: PokeViewModel, code: Int): () -> Unit = { PokeActions(vm, code).invoke() }
