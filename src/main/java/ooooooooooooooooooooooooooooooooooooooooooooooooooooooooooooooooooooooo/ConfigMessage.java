package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements LiteMessageContract
{
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteChunk primaryList;
    private ByteChunk secondaryList;
    private ByteChunk tertiaryList;
    
    static {
        LiteMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
    
    public ConfigMessage() {
        final ByteChunk k = ByteChunk.DEFAULT;
        this.primaryList = k;
        this.secondaryList = k;
        this.tertiaryList = k;
    }
    
    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(final int n, final Object o, final Object o2) {
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 == 2) {
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            if (n2 == 3) {
                return new ConfigMessage();
            }
            if (n2 == 4) {
                return new ConfigMessageBuilder();
            }
            if (n2 != 5) {
                return null;
            }
            return ConfigMessage.DEFAULT_INSTANCE;
        }
        else {
            return (byte)1;
        }
    }
}
