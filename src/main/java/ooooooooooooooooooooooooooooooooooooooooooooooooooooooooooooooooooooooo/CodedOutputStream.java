/*
 * Computes the encoded sizes of protobuf-style wire values and declares the writes that subclasses
 * carry out. Varints take 7 bits per byte. Length-delimited values add a varint length prefix
 * before the payload. Message sizes are cached on the message, so the schema sizes each message
 * once. Callers can size a buffer with the static methods and then fill it with the abstract
 * writes.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends OutputBase {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    /**
     * Read once from UnsafeAccess when the class initialises.
     */
    public static final boolean USE_UNSAFE = UnsafeAccess.AVAILABLE;
    public OutputTarget target;

    public CodedOutputStream() {
    }

    public CodedOutputStream(OutputMarker marker) {
    }

    /**
     * A 5-byte payload needs a 1-byte length prefix, so it gives 1 + 5 = 6.
     */
    public static int byteStringSizeNoTag(ByteSequence bytes) {
        int size = bytes.size();
        return varint32Size(size) + size;
    }

    public static int messageSizeNoTag(Message message, MessageSchema schema) {
        CachedSizeMessage cachedSizeMessage = (CachedSizeMessage) message;
        int size = cachedSizeMessage.getCachedSize();
        // -1 marks a size that was never computed. The computed size is stored back on the
        // message, so later calls skip the schema walk.
        if (size == -1) {
            size = schema.getSerializedSize(cachedSizeMessage);
            cachedSizeMessage.setCachedSize(size);
        }
        return varint32Size(size) + size;
    }

    // Counts the tag twice (start and end) plus the message size.
    @Deprecated
    public static int groupSize(int fieldNumber, Message message, MessageSchema schema) {
        // The shift leaves the low three bits free for the wire type. Field 16 gives 128, which
        // needs 2 bytes.
        int tagSize = varint32Size(fieldNumber << 3);
        int bothTagsSize = tagSize + tagSize;
        CachedSizeMessage cachedSizeMessage = (CachedSizeMessage) message;
        int size = cachedSizeMessage.getCachedSize();
        if (size == -1) {
            size = schema.getSerializedSize(cachedSizeMessage);
            cachedSizeMessage.setCachedSize(size);
        }
        // Unlike messageSizeNoTag, no length prefix is added, because the end tag marks where the
        // group stops.
        return bothTagsSize + size;
    }

    public static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    public static int int32SizeNoTag(int value) {
        if (value >= 0) {
            return varint32Size(value);
        }
        // A negative int32 is sign-extended to 64 bits on the wire, so it always takes the full 10
        // bytes.
        return 10;
    }

    /**
     * The masks clear the low 7, 14, 21 or 28 bits in turn; if nothing remains above them, the
     * value fits in 1 to 4 bytes. For example, 300 has bits above 7 but none above 14, so it takes
     * 2 bytes. Any negative value falls through to 5.
     */
    public static int varint32Size(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((-2097152 & value) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    /**
     * Negative longs take 10 bytes. Otherwise the count starts at 2, or at 6 when bits above 35
     * are set, after shifting 28 bits off. It then adds 2 if bits above 21 remain and 1 if bits
     * above 14 remain. For 2^40: bits above 35 are set, so size is 6 and the value becomes 2^12;
     * no higher bits remain, so the result is 6.
     */
    public static int varint64Size(long value) {
        int size;
        if ((value & -128) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        if ((-34359738368L & value) != 0) {
            size = 6;
            value >>>= 28;
        } else {
            size = 2;
        }
        if ((-2097152 & value) != 0) {
            size += 2;
            value >>>= 14;
        }
        return (value & -16384) != 0 ? size + 1 : size;
    }

    public static int stringSizeNoTag(String value) {
        int length;
        try {
            // On an unpaired surrogate the length comes from String.getBytes instead, which
            // substitutes a replacement byte for the bad character rather than throwing.
            length = Utf8Encoding.encodedLength(value);
        } catch (InvalidUtf8Exception unused) {
            length = value.getBytes(StandardCharsets.UTF_8).length;
        }
        return varint32Size(length) + length;
    }

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeUInt64(int fieldNumber, long value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeBytes(int fieldNumber, ByteSequence value);

    public abstract void write(byte value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed64NoTag(long value);
}
