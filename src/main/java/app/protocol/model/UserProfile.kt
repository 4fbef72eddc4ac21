/*
 * Plain value holder for one user's profile, identified by its authority key, with activity
 * counters and daily vote usage.
 */
package app.protocol.model

import keys.PublicKey

data class UserProfile(
    val authority: PublicKey,
    val helloSent: Long,
    val pokesSent: Long,
    val pokesReceived: Long,
    val spamScore: Int,
    val lastActionTs: Long,
    val voteDayId: Long,
    val votesUsedToday: Int,
    val profileBump: Int,
    val version: Int,
)
