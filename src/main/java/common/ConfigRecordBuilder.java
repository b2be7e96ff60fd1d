/*
 * Builder for ConfigRecord that starts from the record's default configuration.
 */
package common;

public final class ConfigRecordBuilder extends CompactBuilder<ConfigRecord, ConfigRecordBuilder> implements CompactMessageView {
public ConfigRecordBuilder() {
        super(ConfigRecord.defaultConfig());
        }
        }
