package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends DataSink, WritableByteChannel {
    ByteSink write(byte[] source);

    ByteSink writeUtf8(String string);

    ByteSink writeByteString(ImmutableBytes byteString);

    ByteSink write(byte[] source, int offset, int byteCount);

    ByteSink writeByte(int b);

    ByteSink writeShort(int s);

    ByteSink writeLong(long v);

    ByteSink writeDecimalLong(long v);

    ByteSink writeInt(int i);

    ByteSink emitBuffer();

    @Override
    void flush();

    SinkBuffer getBuffer();
}
