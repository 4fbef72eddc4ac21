package app.votes

import app.protocol.model.UserProfile

/**
 * nowSec 172 800 falls on day 2, so a count from day 1 reads 0.
 */
object LevelCalculator {
    /** Votes the profile cast on the current UTC day ([nowSec] / 86400); a count from an earlier day is 0. */
    fun votesUsedToday(profile: UserProfile, nowSec: Long): Int =
        if (profile.voteDayId == nowSec / 86_400) profile.votesUsedToday else 0
}
