// Stand-in for protobuf-lite's MessageLite as FieldWriter sees it: a message a schema can write.
package app;

public interface SerializableMessage {
}
