package app.wallet

import com.brilalio.app.MainActivity
import com.ixririo.mobilewalletadapter.clientlib.ActivityResultSender

internal class WalletSessionHolder(
    val tracker: WalletInteractionTracker,
) {
    /**
     * Volatile lets the wallet coroutines see activity changes made on other threads.
     */
    @Volatile
    var activity: MainActivity? = null

    @Volatile
    var sender: ActivityResultSender? = null
}
