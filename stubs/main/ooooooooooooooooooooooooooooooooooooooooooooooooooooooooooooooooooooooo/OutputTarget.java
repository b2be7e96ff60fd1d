// Stand-in for protobuf-lite's CodedOutputStreamWriter: the writer a schema writes a message through.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class OutputTarget {
}
