// Stand-in for protobuf-lite's GeneratedMessageLite: default-instance registry and the method dispatcher.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {
    /**
     * Only written in this stub; protobuf-lite also reads defaults back by class.
     */
    private static final Map<Class<?>, LiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends LiteMessage<?, ?>> void registerDefault(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dispatchMethod(int method, Object arg0, Object arg1);
}
