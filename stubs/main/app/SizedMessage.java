// Stand-in for protobuf-lite's message with a memoized serialized size (-1 until computed).
package app;

public interface SizedMessage extends SerializableMessage {
    int getCachedSize();

    void setCachedSize(int size);
}
