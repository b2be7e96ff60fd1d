// Stand-in for protobuf-lite's MessageLiteOrBuilder: marks messages and their builders.
package app;

public interface MessageLike {
}
