/*
 * Base type for an HTTP request body. The static create overloads turn a string or a byte array
 * into a byte-array body that covers the whole content. Subclasses supply the media type and write
 * their bytes to a sink.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.internal.Util;

public abstract class RequestBody {
    public static final Companion Companion = new Companion(null);

    public static final RequestBody create(MediaType contentType, String content) {
        NullChecks.checkParameterNotNull(content, "content");
        NullChecks.checkParameterNotNull(content, "$this$toRequestBody");
        // Strings are always encoded as UTF-8 here, whatever charset the media type names.
        byte[] bytes = content.getBytes(Charsets.UTF_8);
        NullChecks.checkExpressionNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        NullChecks.checkParameterNotNull(bytes, "$this$toRequestBody");
        // An offset of 0 with a count equal to the array length always passes this range check.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteArrayRequestBody(bytes, contentType, length, 0);
    }

    public static final RequestBody create(MediaType contentType, byte[] content) {
        int length = content.length;
        NullChecks.checkParameterNotNull(content, "content");
        NullChecks.checkParameterNotNull(content, "$this$toRequestBody");
        Util.checkOffsetAndCount(content.length, 0, length);
        return new ByteArrayRequestBody(content, contentType, length, 0);
    }

    public long contentLength() {
        // -1 stands for a length that is not known ahead of writing.
        return -1L;
    }

    public abstract MediaType contentType();

    public abstract void writeTo(ByteSink byteSink);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
