// Stand-in for a protobuf-lite generated message: the status record that StatusRecordBuilder builds.
package common;

public final class StatusRecord extends LiteMessage<StatusRecord, StatusRecordBuilder> implements CompactMessageView {
    private static final StatusRecord DEFAULT_INSTANCE = new StatusRecord();

    static {
        LiteMessage.registerDefault(StatusRecord.class, DEFAULT_INSTANCE);
    }

    public static StatusRecord defaultStatus() {
        return DEFAULT_INSTANCE;
    }

    // Operation codes as in ExportBundle: 4 new instance, 5 new builder, 6 default instance.
    @Override
    protected Object dynamicMethod(int op, Object arg0, Object arg1) {
        switch (op) {
            case 4:
                return new StatusRecord();
            case 5:
                return new StatusRecordBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
