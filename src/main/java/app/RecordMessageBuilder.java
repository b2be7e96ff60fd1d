/*
 * Starts building from RecordMessage's registered default instance, which is handed to the generic
 * MessageBuilder base.
 */
package app;

/**
 * Builder for {@link RecordMessage}.
 */
public final class RecordMessageBuilder extends MessageBuilder<RecordMessage, RecordMessageBuilder> implements MessageLike {

    public RecordMessageBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

}
