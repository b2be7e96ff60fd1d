// Stand-in for protobuf-lite's Schema: computes the serialized size of a message of type T.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface MessageSchema<T> {
    int getSerializedSize(T message);
}
