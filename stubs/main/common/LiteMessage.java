// Stand-in for protobuf-lite's GeneratedMessageLite: default registry, list copies and operation-code dispatch.
package common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends CompactBuilder<M, B>> extends AbstractLiteMessage {
    private static final Map<Class<?>, LiteMessage<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    protected static <T extends LiteMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /**
     * These copies always build a new array list, whereas protobuf-lite asks the list itself for a
     * larger mutable copy.
     */
    protected static LongValueList mutableLongCopy(LongValueList list) {
        LongValueArrayList copy = new LongValueArrayList();
        copy.addAll(list);
        return copy;
    }

    protected static <E> ValueList<E> mutableListCopy(ValueList<E> list) {
        return new ValueArrayList<>(list);
    }

    // Codes: 1 initialization flag, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
    protected abstract Object dynamicMethod(int op, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    final M newMutableInstance() {
        return (M) dynamicMethod(4, null, null);
    }

    @SuppressWarnings("unchecked")
    public final B newBuilderInstance() {
        return (B) dynamicMethod(5, null, null);
    }
}
