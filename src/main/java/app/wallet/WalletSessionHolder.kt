/*
 * Keeps the tracker along with the current host activity and sender; the last two are volatile so
 * other threads see updates.
 */
package app.wallet

import com.brilalio.app.MainActivity
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender

class WalletSessionHolder(
    val tracker: WalletInteractionTracker,
) {
    @Volatile
    var hostActivity: MainActivity? = null

    @Volatile
    var sender: ActivityResultSender? = null
}
