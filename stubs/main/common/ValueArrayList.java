// Stand-in for protobuf-lite's ProtobufArrayList: a repeated message field's list.
package common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * set is not overridden, so AbstractList's set throws UnsupportedOperationException even while
 * mutable; protobuf-lite's ProtobufArrayList replaces the element.
 */
public final class ValueArrayList<E> extends AbstractValueList<E> implements RandomAccess {
    public static final ValueArrayList<Object> EMPTY_LIST = new ValueArrayList<>();

    static {
        EMPTY_LIST.mutable = false;
    }

    private final ArrayList<E> elements;

    public ValueArrayList() {
        elements = new ArrayList<>();
    }

    public ValueArrayList(Collection<? extends E> from) {
        elements = new ArrayList<>(from);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        E removed = elements.remove(index);
        modCount++;
        return removed;
    }
}
