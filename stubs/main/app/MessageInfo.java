// Stand-in for protobuf-lite's RawMessageInfo: a message's default instance, schema info string and field objects.
package app;

public final class MessageInfo {
    public final MessageLike defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(MessageLike defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
