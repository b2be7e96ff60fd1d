/*
 * Encodes fields in protocol-buffer wire format onto a CodedOutput: floats and doubles as their
 * raw IEEE bits, signed integers zigzag-mapped to unsigned varints, nested messages
 * length-prefixed, and groups bracketed by start and end tags. The constructor registers itself as
 * output.writer. Nested schemas write through that writer, so their fields come back through this
 * same instance.
 */
package app;

/**
 * Writes tagged fields to a coded output.
 */
public final class FieldWriter {
    public final CodedOutput output;

    public FieldWriter(CodedOutput output) {
        this.output = output;
        output.writer = this;
    }

    public final void writeFloat(int fieldNumber, float value) {
        this.output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDouble(int fieldNumber, double value) {
        this.output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    // zigzag encoding
    public final void writeSInt32(int fieldNumber, int value) {
        // Addition binds before ^, so this is (value << 1) ^ (value >> 31): -1 gives -2 ^ -1 = 1,
        // and 1 gives 2 ^ 0 = 2.
        this.output.writeUInt32(fieldNumber, value + value ^ value >> 31);
    }

    // zigzag encoding
    public final void writeSInt64(int fieldNumber, long value) {
        this.output.writeUInt64(fieldNumber, value + value ^ value >> 63);
    }

    // length-delimited field: tag with wire type 2, then size, then the message
    public final void writeMessage(int fieldNumber, Object value, MessageSchema schema) {
        SerializableMessage message = (SerializableMessage) value;
        CodedOutput output = this.output;
        // The output must also be a VarintOutput, or this cast throws.
        VarintOutput varintOutput = (VarintOutput) output;
        // Field 5 gives the tag 5 << 3 | 2 = 42.
        varintOutput.writeVarint32(fieldNumber << 3 | 2);
        SizedMessage sizedMessage = (SizedMessage) message;
        int cachedSize = sizedMessage.getCachedSize();
        final int size;
        // A cached size of -1 means no size has been computed yet; it is computed once and stored,
        // so later writes skip the sizing pass.
        if (cachedSize == -1) {
            size = schema.serializedSize(sizedMessage);
            sizedMessage.setCachedSize(size);
        }
        else {
            size = cachedSize;
        }
        varintOutput.writeVarint32(size);
        schema.writeTo(message, output.writer);
    }

    // group between a start tag (wire type 3) and an end tag (wire type 4)
    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) {
        SerializableMessage message = (SerializableMessage) value;
        CodedOutput output = this.output;
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }
}
