package app.refresh

import keys.PublicKey

/** What one key of the refresh batch is fetched for; requests and keys go pairwise. */
sealed interface FetchRequest

data class HelloShardRequest(val shard: Int) : FetchRequest

data class PokeShardRequest(val shard: Int) : FetchRequest

object UserProfileRequest : FetchRequest

data class PollRequest(val id: Long) : FetchRequest

object ConfigRequest : FetchRequest

object GlobalStateRequest : FetchRequest

/**
 * requests[i] is fetched with keys[i], so both lists must keep the same length and order.
 */
data class FetchPlan(val requests: List<FetchRequest>, val keys: List<PublicKey>)
