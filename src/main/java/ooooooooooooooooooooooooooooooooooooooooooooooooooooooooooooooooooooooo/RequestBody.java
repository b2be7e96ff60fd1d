package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

/**
 * Subclasses supply the content type and write their bytes into the sink.
 */
public abstract class RequestBody {
    public static final Companion Companion = new Companion(null);

    public static final RequestBody create(ContentType contentType, String content) {
        NullChecks.checkParameterNotNull(null, "content");
        NullChecks.checkParameterNotNull(null, "$this$toRequestBody");
        byte[] bytes = ((String) null).getBytes(TextCharsets.UTF_8);
        NullChecks.checkExpressionNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        NullChecks.checkParameterNotNull(bytes, "$this$toRequestBody");
        ByteChecks.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteArrayRequestBody(bytes, null, length, 0);
    }

    /**
     * The body spans the whole array: offset 0, count equal to its length.
     */
    public static final RequestBody create(ContentType contentType, byte[] bArr) {
        int length = bArr.length;
        NullChecks.checkParameterNotNull(bArr, "content");
        NullChecks.checkParameterNotNull(bArr, "$this$toRequestBody");
        ByteChecks.checkOffsetAndCount(bArr.length, 0, length);
        return new ByteArrayRequestBody(bArr, null, length, 0);
    }

    /**
     * -1 means the length is unknown unless a subclass overrides it.
     */
    public long contentLength() {
        return -1L;
    }

    public abstract ContentType contentType();

    public abstract void writeTo(ByteSink byteSink);

    public static final class Companion {
        /**
         * The marker parameter is not used.
         */
        public Companion(ConstructorMarker marker) {
        }
    }
}
