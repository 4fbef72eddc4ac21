package app.core

/** DataStore preference keys and the store they belong to. */
class PreferenceKeys(val dataStore: g1.h_2) {
    companion object {
        @JvmField val walletAddressKey = k1.e_2("wallet_address")
        @JvmField val authTokenKey = k1.e_2("auth_token")
        @JvmField val walletUriBaseKey = k1.e_2("wallet_uri_base")
        @JvmField val clusterKey = k1.e_2("cluster")
        @JvmField val colorThemeKey = k1.e_2("color_theme")
        @JvmField val networkFeePriorityKey = k1.e_2("network_fee_priority")
        @JvmField val lastSeenPokesKey = k1.e_2("last_seen_pokes")
        @JvmField val pendingTxsKey = k1.e_2("pending_txs")

        /** Last good RPC endpoint, one key per cluster. */
        @JvmField val lastGoodRpcDevnetKey = k1.e_2("last_good_rpc_devnet")
        @JvmField val lastGoodRpcMainnetKey = k1.e_2("last_good_rpc_mainnet")
    }
}
