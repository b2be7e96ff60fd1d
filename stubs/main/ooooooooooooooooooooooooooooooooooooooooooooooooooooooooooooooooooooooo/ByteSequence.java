// Stand-in for protobuf-lite's ByteString: an immutable sequence of bytes, known by its size.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ByteSequence {
    int size();
}
