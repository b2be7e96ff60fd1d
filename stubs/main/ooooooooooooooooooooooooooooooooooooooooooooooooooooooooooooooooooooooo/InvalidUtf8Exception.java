// Stand-in for protobuf-lite's Utf8 failure: a string that cannot be encoded as UTF-8.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class InvalidUtf8Exception extends IllegalArgumentException {
    public InvalidUtf8Exception(UnpairedSurrogateException cause) {
        super(cause.getMessage(), cause);
    }
}
