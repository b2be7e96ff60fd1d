// Stand-in for protobuf-lite's GeneratedMessageLite.Builder: starts from a fresh copy of its default message.
package common;

public abstract class CompactBuilder<M extends LiteMessage<M, B>, B extends CompactBuilder<M, B>> {
    protected final M defaultInstance;
    protected M instance;

    protected CompactBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }
}
