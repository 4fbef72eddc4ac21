/*
 * Wraps a Matcher and its input as one match: range gives the span with an exclusive end, groups
 * builds its list once and caches it, and next runs a fresh matcher over the same pattern and
 * input.
 */
package app.functions

import groups.GroupList



import java.util.regex.Matcher

class MatcherResult(
    @JvmField val matcher: Matcher,
    val input: String,
) : UseGroup {
    var groupsCache: GroupOrReversedList? = null

    val iterator: GroupList = GroupList(1, this)

    fun groups(): List<*> {
        if (groupsCache == null) {
            groupsCache = GroupOrReversedList(0, this)
        }
        return groupsCache!!
    }

    fun range(): IntRange {
        return matcher.start() until matcher.end()
    }

    fun next(): MatcherResult? {
        // An empty match must advance by one so the search does not repeat it.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex <= input.length) {
            // Example with a* on "b": the empty match at 0 leads to a search from 1, which finds
            // an empty match there; from that one, index 2 exceeds length 1, so null is returned.
            val nextMatcher = matcher.pattern().matcher(input)
            return if (nextMatcher.find(nextIndex)) MatcherResult(nextMatcher, input) else null
        }
        return null
    }
}
