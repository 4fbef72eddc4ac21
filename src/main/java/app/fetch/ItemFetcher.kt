package app.fetch

import app.poll.PollEntry
import app.poll.PollSeeds
import app.poll.ArchivedPollResults
import app.poll.GlobalState
import app.poll.ProgramAddresses
import app.protocol.model.Poll
import app.support.AppUtils
import rpc.SolanaRpcClient

/**
 * Item data fetching.
 *
 * Handles single item retrieval, root (global state) queries,
 * batch item listing, and record deserialization. Uses two
 * RPC query types: account info and batched account info.
 */
class ItemFetcher(
    private val rpcClient: SolanaRpcClient
) {

    /**
     * Fetches a single item by ID from on-chain state.
     *
     * Retrieves the item's PDA account, extracts binary data,
     * and deserializes it into a Poll with results.
     *
     * @param id On-chain item identifier.
     * @return Deserialized item, null if not found, or the RPC failure.
     */
    suspend fun fetchItem(id: Long): Result<Poll?> {
        // Zero is never a valid item ID here, so it short-circuits to "not found" without an RPC
        // call.
        if (id == 0L) return Result.success(null)
        val pda = ProgramAddresses.pollAddress(id).first
        // An RPC failure is passed through as a failure, while a missing account or missing data
        // counts as a successful null.
        val infoAccount = rpcClient.getAccountInfo(pda).getOrElse { return Result.failure(it) }
            ?: return Result.success(null)
        val data = rpcClient.getData(infoAccount) ?: return Result.success(null)

        return Result.success(
            decodeItem(
                fromListing = false, data = data
            )
        )
    }

    /**
     * Fetches the root (global state) record from chain.
     *
     * Retrieves the global state PDA account, extracts binary data,
     * and reads its compact header.
     *
     * @return Root record, null if not found, or the RPC or parse failure.
     */
    suspend fun fetchRoot(): Result<Any?> {
        val pda = ProgramAddresses.globalStateAddress().first
        val infoAccount = rpcClient.getAccountInfo(pda).getOrElse { return Result.failure(it) }
            ?: return Result.success(null)
        val data = rpcClient.getData(infoAccount) ?: return Result.success(null)

        return try {
            Result.success(AppUtils.readCompactHeader(data))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchGlobalState(): Result<GlobalState?> = fetchRoot().map { it as GlobalState? }

    suspend fun fetchItems(maxId: Long, exceptId: Long) = fetchItemsExcept(maxId, exceptId)

    /**
     * Fetches all items up to [maxId], excluding [exceptId].
     *
     * All item PDAs are requested in one batch RPC call. For each ID
     * the result is resolved in this order:
     * 1. Seed poll with archived totals → synthetic result.
     * 2. Otherwise → the decoded account from the batch.
     *
     * Results are sorted by ID.
     */
    suspend fun fetchItemsExcept(maxId: Long, exceptId: Long): Result<List<Poll>> {
        // With a non-positive maxId the range 1..maxId is empty, so this returns early instead of
        // sending a batch request.
        if (maxId <= 0) return Result.success(emptyList())

        // IDs start at 1. For example, maxId = 4 and exceptId = 2 give [1, 3, 4].
        val ids = (1..maxId).filter { it != exceptId }
        if (ids.isEmpty()) return Result.success(emptyList())

        // The batch result is assumed to be index-aligned with ids, so accounts[i] belongs to
        // ids[i]. getOrNull covers a shorter reply.
        val accounts = rpcClient.getAccountInfos(
            ids.map { ProgramAddresses.pollAddress(it).first }
        ).getOrElse { return Result.failure(it) }

        // Seed items: real archived totals (and titles).
        // These render with actual results regardless of the on-chain active flag.
        fun seedResult(id: Long): ArchivedPollResults? {
            val e = PollSeeds.seedPolls[id]
            // Seed entries without archived totals fall through to the on-chain account.
            if (e?.archivedTotals == null) return null
            return ArchivedPollResults(
                id, e.archivedTotals, e.archivedEndedAt ?: 0L,
                e.title, e.options, e.optionImageUrls.ifEmpty { List(4) { null } }
            )
        }

        // A seed with archived totals wins over chain data and is always reported inactive. IDs
        // that resolve to neither are dropped.
        val polls = ids.mapIndexedNotNull { i, id ->
            seedResult(id)?.let { r ->
                Poll(
                    id = r.pollId, active = false, createdAt = 0L,
                    endedAt = r.endedAt, totals = r.totals, bump = 0, version = 0,
                    title = r.title, options = r.options, optionImageUrls = r.optionImageUrls
                )
            } ?: accounts.getOrNull(i)?.let { acct ->
                rpcClient.getData(acct)?.let {
                    // fromListing = true keeps inactive items in the listing.
                    decodeItem(fromListing = true, data = it)
                }
            }
        }

        // The sort keeps the output ordered by ID even if the mapping order changes.
        return Result.success(polls.sortedBy { it.id })
    }

    /**
     * Decodes binary account data into a Poll record.
     *
     * Reads the layout record and enriches it with seed titles if available.
     * Returns null for inactive items unless [fromListing] is set, for items
     * without a seed entry, and for data that cannot be parsed.
     */
    fun decodeItem(
        fromListing: Boolean,
        data: ByteArray
    ): Poll? {
        return try {
            val record = AppUtils.parseLayoutRecord(data)
            // Inactive records are hidden from single-item lookups but kept for listings.
            if (!record.active && !fromListing) return null

            val seed = PollSeeds.seedPolls[record.id]
                ?: if (record.id in 1L..2L) {
                    PollEntry(
                        title = "Poll #${record.id}",
                        options = PollSeeds.defaultOptions,
                        optionImageUrls = emptyList(),
                        archivedTotals = null, archivedEndedAt = null
                    )
                } else null

            seed?.let {
                Poll(
                    id = record.id, active = record.active,
                    createdAt = record.createdAt, endedAt = record.endedAt,
                    totals = record.totals, bump = record.bump,
                    version = record.version, title = it.title,
                    options = it.options, optionImageUrls = it.optionImageUrls.ifEmpty { List(4) { null } }
                )
            }
        } catch (_: Exception) {
            // Parse errors are swallowed here, so callers cannot tell malformed data from a
            // missing seed.
            null
        }
    }
}
