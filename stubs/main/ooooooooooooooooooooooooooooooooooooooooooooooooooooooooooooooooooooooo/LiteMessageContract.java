// Stand-in for protobuf-lite's MessageLiteOrBuilder: the marker shared by messages and their builders.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface LiteMessageContract {
}
