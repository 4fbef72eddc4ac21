package auth

import com.ixririo.mobilewalletadapter.clientlib.MobileWalletAdapter

/** Hands a stored session's auth token to the adapter, so the next connect reauthorizes without a prompt. */
fun restoreWalletSession(adapter: MobileWalletAdapter, walletAddress: String?, authToken: String?) {
    // Both values must be present; a token whose wallet address is missing is never handed to the
    // adapter.
    if (walletAddress != null && authToken != null) adapter.authToken = authToken
}
