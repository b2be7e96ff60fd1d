/*
 * Implements a lite protobuf-style message with three byte-chunk list fields and a bit field. A
 * single default instance is created and registered with LiteMessage when the class loads. The
 * runtime reaches the message through dispatchMethod, which maps an integer operation code to a
 * result: an initialised marker, schema info, a fresh instance, a builder or the shared default.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements LiteMessageContract
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteChunk primaryList;
    private ByteChunk secondaryList;
    private ByteChunk tertiaryList;
    
    static {
        // Registration happens in the static initialiser, so the default exists before any
        // dispatch call can ask for it.
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
    
    public ConfigMessage() {
        // All three lists start out sharing the same empty ByteChunk.DEFAULT value.
        final ByteChunk empty = ByteChunk.DEFAULT;
        this.primaryList = empty;
        this.secondaryList = empty;
        this.tertiaryList = empty;
    }
    
    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(final int method, final Object arg0, final Object arg1) {
        // Codes are shifted down by one, so code 4 becomes index 3 and returns a new
        // ConfigMessage, while code 6 becomes index 5 and returns the default; codes 2 and 7 or
        // above fall through to null.
        final int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex == 2) {
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            if (methodIndex == 3) {
                return new ConfigMessage();
            }
            if (methodIndex == 4) {
                return new ConfigMessageBuilder();
            }
            if (methodIndex != 5) {
                return null;
            }
            return ConfigMessage.DEFAULT_INSTANCE;
        }
        else {
            // Code 1 (index 0) returns the byte 1 as a boolean-style answer.
            return (byte)1;
        }
    }
}
