package collections;

/** kotlin.collections.AbstractList, with the size read through size2(). */
public abstract class BaseList extends kotlin.collections.AbstractList<Object> {
    protected BaseList(int unused) {}

    public abstract int size2();

    @Override
    public int getSize() {
        return size2();
    }
}
