// Stand-in for protobuf-lite's LongArrayList: a growable list of primitive longs.
package common;

import java.util.RandomAccess;

/**
 * set is not overridden, so AbstractList's set throws UnsupportedOperationException even while
 * mutable; protobuf-lite's LongArrayList replaces the element.
 */
public final class LongValueArrayList extends AbstractValueList<Long> implements LongValueList, RandomAccess {
    public static final LongValueArrayList EMPTY_LONGS = new LongValueArrayList();

    static {
        EMPTY_LONGS.mutable = false;
    }

    private long[] values = new long[0];
    private int size;

    @Override
    public Long get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Long value) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        long primitive = value;
        if (size == values.length) {
            long[] grown = new long[Math.max(10, size * 2)];
            System.arraycopy(values, 0, grown, 0, size);
            values = grown;
        }
        System.arraycopy(values, index, values, index + 1, size - index);
        values[index] = primitive;
        size++;
        modCount++;
    }

    @Override
    public Long remove(int index) {
        ensureMutable();
        checkIndex(index);
        long removed = values[index];
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        modCount++;
        return removed;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }
}
