// Stand-in for a protobuf-lite generated message built by RecordMessageBuilder.
package app;

/**
 * Other operations, such as the parser or schema info, give null in this stub; protobuf-lite's
 * generated dynamicMethod throws UnsupportedOperationException for them.
 */
public final class RecordMessage extends BaseMessage<RecordMessage, RecordMessageBuilder> implements MessageLike {
    private static final RecordMessage DEFAULT_INSTANCE;

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordMessage();
            case NEW_BUILDER:
                return new RecordMessageBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        BaseMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE = new RecordMessage());
    }
}
