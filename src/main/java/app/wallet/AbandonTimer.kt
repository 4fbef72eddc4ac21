/*
 * Waits out an abandon delay for a wallet interaction. If the interaction is still abandoning
 * afterwards, it records the trigger and completes the interaction's abandonJob. The wait has two
 * parts: first it tops up until the interaction is at least 2000 ms old, then it waits a fixed
 * 15000 ms grace period. It checks the abandoning flag again after each wait, so a transact that
 * finishes in the meantime stops the timer.
 */
package app.wallet

import android.util.Log
import kotlinx.coroutines.delay

internal class AbandonTimer(
    private val interaction: WalletInteractionTracker,
    private val trigger: AbandonTrigger,
) {
    suspend operator fun invoke() {
        val initialAgeMs = interaction.elapsedMs()
        if (initialAgeMs < 2000L) {
            // For example, an interaction that is 500 ms old waits 1500 ms; at 2000 ms or more
            // this wait is skipped.
            val minAgeMs = 2000L - initialAgeMs
            Log.d("WalletInteraction", "abandon timer waiting minAgeMs=$minAgeMs trigger=$trigger")
            delay(minAgeMs)
        }

        if (!interaction.abandoning) {
            Log.d("WalletInteraction", "abandon timer cancelled — transact finished during min-age wait trigger=$trigger")
        } else {
            val ageMs = interaction.elapsedMs()
            Log.d("WalletInteraction", "abandon timer grace delay started trigger=$trigger graceMs=15000 ageMs=$ageMs")
            delay(15000L)
            if (!interaction.abandoning) {
                Log.d("WalletInteraction", "abandon timer cancelled — transact finished during grace wait trigger=$trigger")
            } else {
                val signal = interaction.abandonJob
                // The signal fires only once: if the job is missing or already completed, it is
                // only logged.
                if (signal == null) {
                    val missingAgeMs = interaction.elapsedMs()
                    Log.w("WalletInteraction", "abandon signal missing trigger=$trigger ageMs=$missingAgeMs")
                } else if (signal.isCompleted) {
                    val skipAgeMs = interaction.elapsedMs()
                    Log.d(
                        "WalletInteraction",
                        "abandon already signaled — skip trigger=$trigger ageMs=$skipAgeMs",
                    )
                } else {
                    // The trigger is stored before complete, so it is already set when the signal
                    // fires.
                    interaction.lastTrigger = trigger
                    val signaledAgeMs = interaction.elapsedMs()
                    Log.w("WalletInteraction", "abandon signaled trigger=$trigger ageMs=$signaledAgeMs graceMs=15000")
                    signal.complete(kotlin.Unit)
                }
            }
        }
    }
}
