// kotlinx.collections.immutable internals (AbstractListIterator, indexSegment) that the app's copy
// persistent/list/TrieIterator.kt builds on.
package persistent.list

/** A list iterator over the positions 0 until [limit], at [currentIndex]. */
internal abstract class TrieIteratorBase(var currentIndex: Int, private val limit: Int) : ListIterator<Any?> {
    override fun hasNext() = currentIndex < limit
    override fun hasPrevious() = currentIndex > 0
    override fun nextIndex() = currentIndex
    override fun previousIndex() = currentIndex - 1
}

/** The 5-bit trie segment of [index] at [shift]. */
internal fun indexAt(index: Int, shift: Int): Int = (index shr shift) and 31
