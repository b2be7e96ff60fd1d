// Stand-in for OkHttp's byte-array request body: count bytes of content from offset, with its content type.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import okhttp3.MediaType;

/**
 * Unlike OkHttp, which rejects an out-of-range offset or count on creation, this checks nothing.
 */
public final class ByteArrayRequestBody extends RequestBody {
    private final byte[] content;
    private final MediaType contentType;
    private final int byteCount;
    private final int offset;

    public ByteArrayRequestBody(byte[] content, MediaType contentType, int byteCount, int offset) {
        this.content = content;
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return this.byteCount;
    }

    @Override
    public void writeTo(ByteSink byteSink) {
        byteSink.write(this.content, this.offset, this.byteCount);
    }
}
