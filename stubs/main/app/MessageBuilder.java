// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: holds a fresh mutable copy of the message.
package app;

public abstract class MessageBuilder<M extends BaseMessage<M, B>, B extends MessageBuilder<M, B>> {
    protected final M defaultInstance;
    protected M instance;

    @SuppressWarnings("unchecked")
    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (M) defaultInstance.dynamicMethod(BaseMessage.NEW_MUTABLE_INSTANCE, null, null);
    }
}
