// Stand-in for protobuf-lite's AbstractProtobufList: a list that refuses changes once made immutable.
package common;

import java.util.AbstractList;

public abstract class AbstractValueList<E> extends AbstractList<E> implements ValueList<E> {
    boolean mutable = true;

    @Override
    public boolean isMutable() {
        return mutable;
    }

    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("immutable list");
        }
    }
}
