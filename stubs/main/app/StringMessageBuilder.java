// Stand-in for protobuf-lite's generated builder of StringMessage.
package app;

public final class StringMessageBuilder extends MessageBuilder<StringMessage, StringMessageBuilder> implements MessageLike {

    public StringMessageBuilder() {
        super(StringMessage.getDefaultInstance());
    }
}
