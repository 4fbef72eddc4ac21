package iterators;

import app.functions.GroupOrReversedList;
import java.util.List;
import java.util.ListIterator;

/** The read-only list iterator of kotlin's reversed list view: walks the source list backwards. */
public final class ReversedListIterator implements ListIterator<Object> {
    private final List<?> source;
    private final ListIterator<?> delegate;

    public ReversedListIterator(GroupOrReversedList view, int index) {
        source = (List<?>) view.source;
        if (index < 0 || index > source.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + source.size() + "].");
        }
        delegate = source.listIterator(source.size() - index);
    }

    @Override public boolean hasNext() { return delegate.hasPrevious(); }
    @Override public boolean hasPrevious() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.previous(); }
    @Override public Object previous() { return delegate.next(); }
    @Override public int nextIndex() { return source.size() - 1 - delegate.previousIndex(); }
    @Override public int previousIndex() { return source.size() - 1 - delegate.nextIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    @Override public void set(Object e) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
    @Override public void add(Object e) { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
