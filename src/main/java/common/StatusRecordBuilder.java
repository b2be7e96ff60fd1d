/*
 * Builder for StatusRecord that starts from the record's default status.
 */
package common;

public final class StatusRecordBuilder extends CompactBuilder<StatusRecord, StatusRecordBuilder> implements CompactMessageView {
public StatusRecordBuilder() {
        super(StatusRecord.defaultStatus());
        }
        }
