// kotlin.text.MatcherMatchResult.groups: the groups of a regex match, each with its value and range.
package groups

import app.functions.MatcherResult

class GroupList(private val kind: Int, private val owner: MatcherResult) : AbstractCollection<MatchGroup?>() {
    override val size: Int get() = owner.matcher.groupCount() + 1

    override fun iterator(): Iterator<MatchGroup?> = (0 until size).asSequence().map { get(it) }.iterator()

    operator fun get(index: Int): MatchGroup? = owner.matcher.group(index)?.let {
        MatchGroup(it, owner.matcher.start(index) until owner.matcher.end(index))
    }
}
