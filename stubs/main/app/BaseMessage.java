// Stand-in for protobuf-lite's GeneratedMessageLite: default-instance registry, parsing and the dynamicMethod hook.
package app;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMessage<M extends BaseMessage<M, B>, B extends MessageBuilder<M, B>> {
    // dynamicMethod codes, as the messages' switches number them
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final Map<Class<?>, BaseMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    // the stand-in has no schema parser: parsed bytes are kept as unknown fields
    private byte[] unknownFields = new byte[0];

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    protected static <M extends BaseMessage<M, ?>> void registerDefaultInstance(Class<M> type, M defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    @SuppressWarnings("unchecked")
    protected static <M extends BaseMessage<M, ?>> M parseMessage(M defaultInstance, ByteData data, ExtensionTypes extensions) {
        M message = (M) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        ((BaseMessage<?, ?>) message).unknownFields = data.toByteArray();
        return message;
    }
}
