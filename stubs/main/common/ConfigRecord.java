// Stand-in for a protobuf-lite generated message: the config record that ConfigRecordBuilder builds.
package common;

public final class ConfigRecord extends LiteMessage<ConfigRecord, ConfigRecordBuilder> implements CompactMessageView {
    private static final ConfigRecord DEFAULT_INSTANCE = new ConfigRecord();

    static {
        LiteMessage.registerDefault(ConfigRecord.class, DEFAULT_INSTANCE);
    }

    public static ConfigRecord defaultConfig() {
        return DEFAULT_INSTANCE;
    }

    // Operation codes as in ExportBundle: 4 new instance, 5 new builder, 6 default instance.
    @Override
    protected Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op) {
            case 4:
                return new ConfigRecord();
            case 5:
                return new ConfigRecordBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
