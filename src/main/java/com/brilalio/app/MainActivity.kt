/*
 * Hosts the Compose UI and binds this activity and a new ActivityResultSender into the shared
 * WalletSessionHolder on creation. On final destruction it clears that binding, but only if this
 * instance still owns it. When the activity is created over another bound instance, destroyed for
 * good, or resumed, it checks the wallet interaction tracker. If an interaction is pending, it
 * schedules an abandon with a trigger naming that event. The other lifecycle callbacks only log.
 */
package com.brilalio.app

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.core.PreferenceKeys
import app.refresh.AppReadiness
import app.settings.SettingsRepository
import app.wallet.AbandonTrigger
import app.wallet.WalletInteractionTracker
import app.wallet.WalletSessionHolder

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject lateinit var appPreferences: SettingsRepository
    @Inject lateinit var sessionStore: AppReadiness
    /**
     * Process-wide holder of the current host activity, sender and tracker; onCreate writes it and
     * onDestroy clears it.
     */
    @Inject lateinit var activityResultSenderRegistry: WalletSessionHolder
    @Inject lateinit var walletInteractionTracker: WalletInteractionTracker
    @Inject lateinit var preferenceKeys: PreferenceKeys

    /** The names the content reads the injected services by. */
    val appSession get() = appPreferences
    val appReadiness get() = sessionStore
    val preferencesStore get() = preferenceKeys

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )
        Log.d("Nudge", "onCreate savedInstanceState=${savedInstanceState != null}")
        // Bind this activity and a fresh ActivityResultSender to the registry before setting content.
        val registry = activityResultSenderRegistry
        // A new sender for each activity instance, so the registry never keeps handing out a
        // sender tied to an earlier instance.
        val sender = ActivityResultSender(this)
        // True only when a different instance is still bound, as after a configuration change
        // where the old instance skipped clearing; on a first launch the host is null and this is
        // false.
        val replaced = registry.hostActivity != null && registry.hostActivity !== this
        Log.d(
            "WalletActivitySender",
            "bind activity=MainActivity replaced=$replaced senderRegistered=${registry.sender != null}",
        )
        registry.hostActivity = this
        registry.sender = sender
        // A first bind never schedules an abandon; only a replacement that finds a pending
        // interaction does.
        if (replaced) {
            val tracker = registry.tracker
            if (tracker.isWalletInteractionPending) {
                Log.w(
                    "WalletInteraction",
                    "host activity replaced while transact pending ageMs=${tracker.pendingAgeMs()} — scheduling abandon grace",
                )
                tracker.scheduleAbandon(AbandonTrigger.HOST_REPLACED)
            }
        }
        setContent {
            // The content gets the activity itself and reads services through the getter names
            // above.
            MainActivityContent(this@MainActivity, 1)
        }
    }

    override fun onDestroy() {
        // Skipped on configuration changes; the recreated activity binds again in onCreate.
        if (!isChangingConfigurations) {
            val registry = activityResultSenderRegistry
            // Identity check: if a newer instance has already bound itself, clearing here would
            // drop that instance's host and sender.
            if (registry.hostActivity === this) {
                Log.d("WalletActivitySender", "clear activity=MainActivity")
                val tracker = registry.tracker
                if (tracker.isWalletInteractionPending) {
                    Log.w(
                        "WalletInteraction",
                        "host activity destroyed while transact pending ageMs=${tracker.pendingAgeMs()} — scheduling abandon grace",
                    )
                    tracker.scheduleAbandon(AbandonTrigger.HOST_DESTROYED)
                }
                // Nulling both lets the next onCreate see no host and report replaced=false.
                registry.hostActivity = null
                registry.sender = null
            } else {
                Log.d(
                    "WalletActivitySender",
                    "clear skipped — activity mismatch bound=${registry.hostActivity?.let { "MainActivity" }} cleared=MainActivity",
                )
            }
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("Nudge", "onNewIntent action=${intent.action} data=${intent.data}")
    }

    override fun onPause() {
        super.onPause()
        Log.d("Nudge", "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.d("Nudge", "onResume")
        // Uses the injected tracker directly, while the create and destroy paths read
        // registry.tracker.
        val tracker = walletInteractionTracker
        // With nothing pending, resuming schedules nothing; only a resume during a pending
        // interaction starts the abandon grace.
        if (!tracker.isWalletInteractionPending) {
            Log.d("WalletInteraction", "activity resumed — no transact in progress")
            return
        }
        Log.d(
            "WalletInteraction",
            "activity resumed while transact pending ageMs=${tracker.pendingAgeMs()} — scheduling abandon grace",
        )
        tracker.scheduleAbandon(AbandonTrigger.ACTIVITY_RESUMED)
    }

    override fun onStop() {
        super.onStop()
        Log.d("Nudge", "onStop")
    }
}
