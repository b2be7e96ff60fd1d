// Stand-in for protobuf-lite's Internal.ProtobufList: a repeated field's list that knows whether it may change.
package common;

import java.util.List;

public interface ValueList<E> extends List<E> {
    boolean isMutable();
}
