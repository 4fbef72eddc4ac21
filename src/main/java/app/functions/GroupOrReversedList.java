/*
 * Shows one of two sources as a List, and every override switches on kind to choose its behaviour.
 * With kind 0, get and size2 read the groups of a MatcherResult's matcher, and search calls that
 * get a non-String answer "not found" without calling the base class. In the other case, get and
 * size2 treat source as a List and read it back to front, and kind 1 also swaps in
 * ReversedListIterator.
 */
package app.functions;

import collections.BaseList;
import iterators.ReversedListIterator;
import lists.ErrorEntryRegistry;
import ranges.Range;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Kind 0: the groups of a regex match; kind 1: a reversed view of a list. */
public final class GroupOrReversedList extends BaseList {
    /**
     * The value 0 selects the group behaviour in get, size2 and the search methods. Any other
     * value takes their default branches, while the iterator methods reverse only for 1.
     */
    public final int kind;
    /**
     * Must be a MatcherResult when kind is 0 and a List otherwise, because get and size2 cast it
     * without checking.
     */
    public final Object source;

    public GroupOrReversedList(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-String argument is turned into null, so it reports no match instead of
                // reaching the base search.
                if (!(obj instanceof String)) {
                    obj = null;
                }
                String string = (String) obj;
                if (string == null) {
                    return false;
                }
                return super.contains(string);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                String group = ((MatcherResult) this.source).matcher.group(i);
                // A null group is returned as an empty string, so the list never yields null for
                // kind 0.
                if (group == null) {
                    group = "";
                }
                return group;
            default:
                int lastIndex = ErrorEntryRegistry.lastIndex(this);
                if (i >= 0 && i <= lastIndex) {
                    // Index i is read from the source at lastIndex(this) - i. When lastIndex is
                    // the final valid index, index 0 reads the source's last element.
                    return ((List) this.source).get(ErrorEntryRegistry.lastIndex(this) - i);
                }
                // The range in the message is built from the same lastIndex value that bounds i.
                throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new Range(0, ErrorEntryRegistry.lastIndex(this), 1) + "].");
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    obj = null;
                }
                String string = (String) obj;
                if (string == null) {
                    return -1;
                }
                return super.indexOf(string);
            default:
                return super.indexOf(obj);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof String)) {
                    obj = null;
                }
                String string = (String) obj;
                if (string == null) {
                    return -1;
                }
                return super.lastIndexOf(string);
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                // A reversed view iterates through ReversedListIterator from position 0 instead of
                // the inherited iterator.
                return new ReversedListIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public final int size2() {
        switch (this.kind) {
            case 0:
                // Returns groupCount plus one, so groupCount 2 gives three entries, indices 0 to
                // 2, matching the indices get passes to group.
                return ((MatcherResult) this.source).matcher.groupCount() + 1;
            default:
                return ((List) this.source).size();
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, i);
            default:
                return super.listIterator(i);
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new ReversedListIterator(this, 0);
            default:
                return super.iterator();
        }
    }
}
