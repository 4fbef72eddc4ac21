package analytics

import app.protocol.model.FeeResult
import app.protocol.model.MediaHeader
import app.protocol.model.UserProfile

/**
 * Estimates what one of the app's transactions costs the wallet (the fee calculator): the network fee
 * (one signature plus the standard compute-budget priority fee) and, apart from it, while the wallet has no
 * profile yet, the rent deposit of the profile account its first transaction creates.
 */
class FeeCalculator {
    /** The part of the cost that comes back (the profile rent, returned when the profile is closed); null with a profile. */
    fun estimateDecay(profile: UserProfile?, config: MediaHeader?): Long? = if (profile == null) PROFILE_RENT_LAMPORTS else null

    companion object {
        const val SIGNATURE_FEE_LAMPORTS = 5_000L
        const val COMPUTE_UNIT_LIMIT = 40_000L
        const val COMPUTE_UNIT_PRICE_MICRO_LAMPORTS = 100_000L

        /** Rent-exempt minimum of the 69-byte profile account: (128 + 69) bytes × 3480 lamports × 2 years. */
        const val PROFILE_RENT_LAMPORTS = (128 + 69) * 3_480L * 2

        /** The network fee alone; the deposit is [estimateDecay]'s. */
        @JvmStatic
        fun computeFee(profile: UserProfile?, config: MediaHeader?): FeeResult {
            // Adding 999,999 rounds micro-lamports up to whole lamports: 40,000 units × 100,000 =
            // 4,000,000,000 micro-lamports, which is 4,000 lamports.
            val priority = (COMPUTE_UNIT_LIMIT * COMPUTE_UNIT_PRICE_MICRO_LAMPORTS + 999_999) / 1_000_000
            // With the constants above this is always 5,000 + 4,000 = 9,000 lamports, shown as
            // "0.000009 SOL".
            return FeeResult(SIGNATURE_FEE_LAMPORTS + priority)
        }

        /** Lamports as SOL, e.g. 9000 -> "0.000009 SOL". */
        @JvmStatic
        fun formatLamports(lamports: Long): String =
            java.math.BigDecimal.valueOf(lamports, 9).stripTrailingZeros().toPlainString() + " SOL"
    }
}
