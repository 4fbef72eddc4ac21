package app.fetch

import app.poll.ProgramAddresses
import app.protocol.model.AccountNotFound
import app.protocol.model.AppError
import app.protocol.model.UnknownError
import app.protocol.model.UserProfile
import app.settings.SettingsRepository
import app.support.AppUtils
import keys.PublicKey
import kotlinx.coroutines.delay
import rpc.SolanaRpcClient

/**
 * Profile fetching and retry logic.
 *
 * Handles user profile PDA fetching with backoff retry and
 * RPC request dispatch for the profile address.
 */
class RetryFetcher(
    private val rpcClient: SolanaRpcClient,
    private val appSession: SettingsRepository
) {

    /**
     * Fetches a user's profile PDA with backoff retry.
     *
     * Derives the profile PDA from the owner address and fetches
     * the account state. Makes up to 5 attempts while the account is
     * missing; any other app error ends the retries. The parsed
     * profile is passed to the session before it is returned.
     */
    suspend fun fetchWithRetry(owner: PublicKey): Result<UserProfile> {
        val pda = ProgramAddresses.profileAddress(owner).first
        // Five attempts with increasing waits: the first is immediate, and the total wait is 3750
        // ms.
        val backoffMs = listOf<Long>(0, 250, 500, 1000, 2000)

        for (backoff in backoffMs) {
            if (backoff > 0) delay(backoff)
            val resp = rpcClient.getAccountInfo(pda)
            val info = resp.getOrNull()
            if (info != null) {
                // An account with no readable data is treated like a missing account and retried
                // after the next delay.
                val data = rpcClient.getData(info) ?: continue
                return try {
                    val profile = AppUtils.parseSuperblock(data)
                    // The session is updated before returning. A parse failure skips the update
                    // and is wrapped in UnknownError.
                    appSession.refreshIfStale(profile)
                    Result.success(profile)
                } catch (e: Exception) {
                    Result.failure(UnknownError(e))
                }
            } else {
                val e = resp.exceptionOrNull()
                // Only AccountNotFound, or a failure that is not an AppError, keeps the loop
                // retrying. Any other AppError returns at once.
                if (e is AppError && e != AccountNotFound) return Result.failure(e)
            }
        }
        // Once all attempts are used up, the result is always AccountNotFound, even if the last
        // failure was of another kind.
        return Result.failure(AccountNotFound)
    }

    /**
     * Sends an RPC request for the owner's profile address
     * and returns its result.
     */
    suspend fun hasProfile(owner: PublicKey): Result<Boolean> = sendRequest(owner).map { it != null }

    suspend fun sendRequest(owner: PublicKey): Result<Any?> {
        val pda = ProgramAddresses.profileAddress(owner).first
        return rpcClient.request(pda)
    }
}
