/*
 * Launches an Intent for a result from a coroutine and passes the returned data to a one-shot
 * callback. Only one request may be pending at a time.
 */
package com.ixririo.mobilewalletadapter.clientlib

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.coroutineScope

/**
 * Utility class to pass Intents to an [ActivityResultLauncher] generated inside an [ComponentActivity]'s
 * onCreate().
 */
class ActivityResultSender(private val rootActivity: ComponentActivity) {
    private val activityResultLauncher : ActivityResultLauncher<Intent> = rootActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { activityResult -> onActivityComplete(activityResult) }
    /**
     * Holds the callback of the single pending request; null means nothing is pending.
     */
    private var callback : ((Intent?) -> Unit)? = null

    internal fun onActivityComplete(result: ActivityResult) {
        callback?.invoke(result.data)
        // Clearing the callback after the call lets the next request pass the check.
        callback = null
    }

    internal suspend fun startActivityForResult(intent: Intent, onActivityCompleteCallback: (Intent?) -> Unit) {
        coroutineScope {
            // Waits until the activity is at least started before launching.
            rootActivity.lifecycle.whenStarted {
                check (callback == null) {
                    "Received an activity start request while another is pending"
                }
                callback = onActivityCompleteCallback
                try {
                    activityResultLauncher.launch(intent)
                } catch (e: ActivityNotFoundException) {
                    // Resetting here stops a launch that found no activity from blocking later
                    // requests.
                    callback = null
                    throw e
                }
            }
        }
    }
}
