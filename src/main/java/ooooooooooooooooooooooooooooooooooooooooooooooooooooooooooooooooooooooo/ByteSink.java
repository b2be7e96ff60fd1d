/*
 * Declares a chainable byte sink that is both an okio Sink and an NIO WritableByteChannel, so one
 * object can be written through either API; each write method returns the sink itself so calls can
 * be strung together.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;

public interface ByteSink extends Sink, WritableByteChannel {
    ByteSink write(byte[] source);

    ByteSink writeUtf8(String string);

    ByteSink writeByteString(ByteString byteString);

    ByteSink write(byte[] source, int offset, int byteCount);

    ByteSink writeByte(int b);

    ByteSink writeShort(int s);

    ByteSink writeLong(long v);

    ByteSink writeDecimalLong(long v);

    ByteSink writeInt(int i);

    ByteSink emitBuffer();

    @Override
    void flush();

    Buffer getBuffer();
}
