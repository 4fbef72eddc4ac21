package limits

import app.protocol.model.UserProfile

/** The program's daily vote count: a profile's counter holds for the UTC day it was written on. */
object VoteLimiter {
    private const val SECONDS_PER_DAY = 86_400L

    /**
     * The day id is epoch seconds / 86400, so 172800 falls on day 2. A counter written on an
     * earlier day counts as 0 used.
     */
    @JvmStatic fun usedVotesToday(profile: UserProfile, nowSeconds: Long): Int =
        if (profile.voteDayId == nowSeconds / SECONDS_PER_DAY) profile.votesUsedToday else 0
}
