// Stand-in for protobuf-lite's CodedOutputStream: the tagged writes FieldWriter calls.
package app;

public abstract class CodedOutput {
    public FieldWriter writer;

    /**
     * Unlike protobuf's, these writes declare no IOException.
     */
    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeFixed64(int fieldNumber, long value);
}
