/*
 * Keeps the session's on-chain snapshot current. Each refresh reads the program config and global
 * state, then batches shard counters, the user's profile and the current poll into a second
 * multi-account RPC read, and writes the results into the settings repository. Every entry point
 * goes through refreshLocked, whose mutex lets only one refresh run at a time. A refresh stops
 * early when offline, when a non-forced call meets a loading state or pending transactions, or
 * when no config can be read. retryConnect adds a short retry on top for the moment after a wallet
 * connect.
 */
package app.refresh

import android.util.Log
import keys.PublicKey
import app.fetch.ItemFetcher
import app.poll.ProgramAddresses
import app.protocol.model.Poll
import app.protocol.model.UserProfile
import app.settings.SettingsRepository
import app.support.AppUtils
import rpc.SolanaRpcClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AccountRefresher(
    val appSession: SettingsRepository,
    val rpcClient: SolanaRpcClient,
    val pollRepository: ItemFetcher,
    val appReadiness: AppReadiness,
) {
    /**
     * Shared by every entry point. Kotlin's Mutex is not reentrant, so code already holding it
     * must call refresh(Boolean) directly rather than refreshLocked, or it will suspend forever.
     */
    val mutex = Mutex()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var refreshQueued = false
    var refreshRunning = false
    var job: Job? = null

    val sessionStore get() = appSession

    /**
     * force becomes clearPayloads, which bypasses both the loading check and the
     * pending-transaction check in refresh.
     */
    suspend fun refreshGuarded(force: Boolean) = refreshLocked(force)

    /**
     * A non-forced refresh, so it returns early while the session is loading or has pending
     * transactions.
     */
    suspend fun refreshAll() = refreshLocked(false)

    /** After a wallet connect: see [retryConnect]. */
    suspend fun refresh() = retryConnect()

    // Runs one refresh at a time.
    suspend fun refreshLocked(clearPayloads: Boolean) {
        // If refresh throws, withLock still releases the mutex before the failure propagates to
        // the caller.
        mutex.withLock {
            refresh(clearPayloads)
        }
    }

    suspend fun refresh(clearPayloads: Boolean) {
        appReadiness.awaitReady()
        appSession.removeExpired()
        val value = appSession.userData
        // When offline, the call is still marked as updated so that observers see the refresh
        // finish, but no RPC call is made.
        if (!value.isOnline) {
            Log.w(TAG, "refresh skipped: offline")
            appSession.setUpdated()
            return
        }
        if (!clearPayloads && value.isLoading) {
            return
        }
        Log.d(
            TAG,
            "refresh tick (force=$clearPayloads) rpc=${rpcClient.endpoint} configPda=${ProgramAddresses.configAddress().first.toBase58()}"
        )

        val criticalKeys = listOf(
            ProgramAddresses.configAddress().first,
            ProgramAddresses.globalStateAddress().first,
        )
        // The RPC failure is rethrown to the caller after the timeout slot is refreshed. A null
        // entry in a successful result means that account does not exist.
        val criticalAccounts = rpcClient.getMultipleAccounts(criticalKeys).getOrElse { failure ->
            Log.w(TAG, "critical getMultipleAccounts failed: ${failure.message}")
            refreshAccount(value.authority)
            throw failure
        }
        // Index 0 and index 1 follow the order of criticalKeys, so the config is always read
        // first.
        val configData = criticalAccounts.getOrNull(0)?.let { rpcClient.accountData(it) }
        val config = if (configData != null) {
            try {
                AppUtils.parseMediaHeader(configData)
            } catch (failure: Throwable) {
                Log.e(TAG, "Config deserialization failed: ${failure.message}", failure)
                null
            }
        } else {
            Log.w(TAG, "Config PDA missing at ${criticalKeys[0].toBase58()}")
            null
        }
        val globalData = criticalAccounts.getOrNull(1)?.let { rpcClient.accountData(it) }
        val fetchedGlobalState = globalData?.let {
            // A global state that is unreadable or fails to parse becomes null and leaves the
            // stored value unchanged.
            runCatching { AppUtils.readCompactHeader(it) }.getOrNull()
        }
        if (config != null) {
            appSession.update { copy(config = config) }
        }
        fetchedGlobalState?.let(appSession::setGlobalState)
        if (config != null) {
            Log.d(TAG, "config loaded shardCount=${config.shardCount} rpc=${rpcClient.endpoint}")
        } else {
            Log.w(TAG, "config not found on ${rpcClient.endpoint}")
            // Without a config the shard count is unknown, so enrichment is skipped entirely.
            refreshAccount(value.authority)
            appSession.setUpdated()
            return
        }

        appSession.setUpdated()
        // A non-forced refresh does not overwrite counters or the profile while transactions are
        // in flight.
        if (!clearPayloads && appSession.userData.pendingTransactions.isNotEmpty()) {
            Log.d(TAG, "refresh enrichment skipped: pending tx in flight")
            refreshAccount(value.authority)
            return
        }

        val current = appSession.userData
        // requests and keys are filled in lockstep, so index i of the fetched accounts answers
        // requests[i]. For example, shardCount 2, an authority and poll 7 give Hello0, Poke0,
        // Hello1, Poke1, UserProfile and Poll(7) against six matching keys.
        val requests = ArrayList<FetchRequest>()
        val keys = ArrayList<PublicKey>()
        // DEFAULT_SHARD_COUNT (4) is used only when the stored session holds no config.
        val shardCount = current.config?.shardCount ?: DEFAULT_SHARD_COUNT
        for (shard in 0 until shardCount) {
            requests.add(HelloShardRequest(shard))
            keys.add(ProgramAddresses.helloShardAddress(shard).first)
            requests.add(PokeShardRequest(shard))
            keys.add(ProgramAddresses.pokeShardAddress(shard).first)
        }
        val authority = current.authority
        if (authority != null) {
            requests.add(UserProfileRequest)
            keys.add(ProgramAddresses.userProfileAddress(authority).first)
        }
        val currentPollId = current.globalState?.currentPollId ?: 0L
        if (currentPollId > 0L) {
            requests.add(PollRequest(currentPollId))
            keys.add(ProgramAddresses.pollAddress(currentPollId).first)
        }
        val plan = FetchPlan(requests, keys)

        var helloCount = 0L
        var pokeCount = 0L
        var profileMissing = false
        var profileAccount: UserProfile? = null
        var currentPoll: Poll? = null

        if (plan.keys.isNotEmpty()) {
            val fetchedAccounts = rpcClient
                .getMultipleAccounts(plan.keys)
                .getOrElse { failure ->
                    Log.w(TAG, "enrichment getMultipleAccounts failed: ${failure.message}")
                    refreshAccount(value.authority)
                    throw failure
                }
            plan.requests.forEachIndexed { index, request ->
                val account = fetchedAccounts.getOrNull(index)
                when (request) {
                    is HelloShardRequest -> {
                        // A missing or unparseable shard adds nothing, so helloCount is the sum
                        // over readable shards only, and 0 if none can be read.
                        account?.let { rpcClient.accountData(it) }
                            ?.let { runCatching { AppUtils.parseShortHeader(it).count }.getOrNull() }
                            ?.let { helloCount += it }
                    }

                    is PokeShardRequest -> {
                        account?.let { rpcClient.accountData(it) }
                            ?.let { runCatching { AppUtils.parseShortHeader(it).count }.getOrNull() }
                            ?.let { pokeCount += it }
                    }

                    UserProfileRequest -> {
                        // Only a missing account clears the session. A present account that cannot
                        // be read or parsed leaves profileAccount null, and the session is kept.
                        if (account == null) {
                            profileMissing = true
                        } else {
                            rpcClient.accountData(account)?.let {
                                profileAccount = runCatching { AppUtils.parseSuperblock(it) }.getOrNull()
                            }
                        }
                    }

                    is PollRequest -> {
                        account?.let { rpcClient.accountData(it) }
                            ?.let { currentPoll = pollRepository.decodeItem(fromListing = false, data = it) }
                    }

                    // The critical accounts were read in the first batch, so these requests need
                    // no work here.
                    ConfigRequest, GlobalStateRequest -> {}
                }
            }
        }

        val pollId = (fetchedGlobalState ?: value.globalState)?.currentPollId ?: 0L
        // If the poll id differs from the one seen at the start of the refresh and the batch
        // produced no poll, a single-item fetch is tried. When that fetch fails, currentPoll stays
        // null.
        if (pollId > 0L && pollId != (value.globalState?.currentPollId ?: 0L) && currentPoll == null) {
            currentPoll = pollRepository.fetchItem(pollId).getOrNull()
        }
        if (profileMissing) {
            // Clears the session only when the profile account is absent on-chain.
            appSession.setCurrentSession(null)
        } else {
            profileAccount?.let { appSession.refreshIfStale(it) }
        }

        appSession.update { copy(helloCount = helloCount) }
        appSession.update { copy(pokeCount = pokeCount) }
        val fetchedPoll = currentPoll
        // Keep the stored poll only while it is still the current one.
        appSession.update {
            copy(
                poll = when {
                    // Poll id 0 means there is no current poll, so any stored poll is dropped.
                    pollId == 0L -> null
                    fetchedPoll != null -> fetchedPoll
                    poll?.id == pollId -> poll
                    else -> null
                }
            )
        }
        refreshAccount(value.authority)
    }

    suspend fun refreshAccount(authority: PublicKey?) {
        if (authority == null) {
            return
        }
        // If the lookup fails, the stored timeout is left as it was.
        rpcClient
            .getAccountTimeout(authority)
            .getOrNull()
            ?.let { timeoutSlot ->
                appSession.setTimeout(timeoutSlot)
            }
    }

    suspend fun retryConnect() {
        // The first attempt is forced so that it runs even when the session is loading or has
        // pending transactions.
        refreshLocked(clearPayloads = true)
        repeat(CONNECT_RETRY_COUNT) { attempt ->
            val value = appSession.userData
            // A retry is worth making only when the config loaded but no profile was found. With
            // CONNECT_RETRY_COUNT of 1, that gives at most two refreshes about 1.5 s apart. Any
            // exception from a refresh ends the loop.
            if (value.hasProfile || value.config == null) {
                return
            }
            Log.d(TAG, "connect refresh: profile missing with config loaded — retry ${attempt + 1}/$CONNECT_RETRY_COUNT in ${CONNECT_RETRY_DELAY_MS}ms")
            delay(CONNECT_RETRY_DELAY_MS)
            refreshLocked(clearPayloads = true)
        }
    }

    private companion object {
        const val TAG = "DataRefresh"
        const val DEFAULT_SHARD_COUNT = 4
        const val CONNECT_RETRY_COUNT = 1
        const val CONNECT_RETRY_DELAY_MS = 1_500L
    }
}
