// Stand-in for protobuf-lite's stream-backed CodedOutputStream: writes tags, varints and little-endian fixed values.
package app;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class VarintOutput extends CodedOutput {
    private final OutputStream out;

    public VarintOutput(OutputStream out) {
        this.out = out;
    }

    public void writeVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write(value);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    @Override
    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32(fieldNumber << 3 | wireType);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeVarint32(value);
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            write(value >>> (8 * i));
        }
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            write((int) (value >>> (8 * i)));
        }
    }

    /**
     * Each byte goes straight to the stream, and an IOException comes back as
     * UncheckedIOException; CodedOutputStream buffers its bytes until flush and declares
     * IOException on its write methods.
     */
    private void write(int b) {
        try {
            out.write(b & 0xFF);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
