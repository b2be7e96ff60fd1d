/*
 * Message type holding one string value. A single default instance is created and registered with
 * BaseMessage when the class loads. parseFrom and both default accessors start from that instance,
 * and dynamicMethod answers numbered requests with metadata, new instances or builders.
 */
package app;

public final class StringMessage extends BaseMessage<StringMessage, StringMessageBuilder> implements MessageLike {
    private static final StringMessage DEFAULT_INSTANCE;

    public static StringMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringMessage parseFrom(ByteData data, ExtensionTypes extensions) {
        return BaseMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch is on method - 1. Method 1 returns byte 1, method 3 returns the MessageInfo, 4
        // a fresh empty message, 5 a new builder and 6 the default instance; method 2 and any
        // other number return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] { "" };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StringMessage();
            case 4:
                return new StringMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private String value = "";

    static  {
        BaseMessage.registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE = new StringMessage());
    }
}
