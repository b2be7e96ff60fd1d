// Stand-in for protobuf-lite's AbstractMessageLite memoized size: -1 until the size is computed.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface CachedSizeMessage extends Message {
    int getCachedSize();

    void setCachedSize(int size);
}
