package persistent.list

import java.util.NoSuchElementException

/** Iterator that navigates the trie of a persistent list directly; each level indexes 5 bits (32 children). */
internal class TrieIterator(
    root: Array<Any?>,
    index: Int,
    private val size: Int,
    private var depth: Int,
) : TrieIteratorBase(index, size) {
    /**
     * One slot per trie level; slot 0 holds the root and the last slot holds the current leaf
     * array.
     */
    private var path: Array<Any?> = arrayOfNulls(depth)
    /**
     * True when the cursor sits at the end, where no leaf element exists for currentIndex.
     */
    private var leafDone: Boolean = index == size

    init {
        path[0] = root
        // At the end position the path is built for the last element instead, so previous() can
        // read it without navigating.
        fillPath(index - if (leafDone) 1 else 0, 1)
    }

    private fun currentValue(): Any? {
        // The low 5 bits select the element inside the 32-slot leaf.
        val i = currentIndex and 0x1f
        @Suppress("UNCHECKED_CAST")
        return (path[depth - 1] as Array<Any?>)[i]
    }

    /** Navigates the trie from [startLevel] down to the leaf for [index]. */
    private fun fillPath(
        index: Int,
        startLevel: Int,
    ) {
        // Level 1 uses the highest 5-bit segment; for depth 3 it starts at shift 10 and ends at
        // shift 5.
        var shift = (depth - startLevel) * 5
        for (i in startLevel until depth) {
            @Suppress("UNCHECKED_CAST")
            path[i] = (path[i - 1] as Array<Any?>)[indexAt(index, shift)]
            shift -= 5
        }
    }

    /** Refills the path for the lower levels whose index segment wrapped to [end] (0 going forward, 31 going back). */
    private fun alignPath(end: Int) {
        var skip = 0
        // Counts how many low segments just wrapped; crossing from 31 to 32 wraps one, so skip
        // becomes 5.
        while (indexAt(currentIndex, skip) == end) skip += 5
        // Only the levels below the lowest unchanged segment are reloaded; upper levels keep their
        // arrays.
        if (skip > 0) fillPath(currentIndex, depth - 1 - skip / 5 + 1)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val value = currentValue()
        currentIndex++
        if (currentIndex == size) {
            // Past the last element there is nothing to navigate to, so the path is left on the
            // final leaf.
            leafDone = true
            return value
        }
        alignPath(0)
        return value
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        currentIndex--
        if (leafDone) {
            leafDone = false
            return currentValue()
        }
        alignPath(31)
        return currentValue()
    }
}
