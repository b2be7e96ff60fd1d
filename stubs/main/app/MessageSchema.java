// Stand-in for protobuf-lite's message Schema: computes a message's size and writes its fields.
package app;

public interface MessageSchema {
    int serializedSize(Object message);

    void writeTo(Object message, FieldWriter writer);
}
