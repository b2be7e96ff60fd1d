// Stand-in for protobuf-lite's ByteString: only its shared empty instance is used here.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ByteChunk {
    public static final ByteChunk DEFAULT = new ByteChunk();

    private ByteChunk() {
    }
}
