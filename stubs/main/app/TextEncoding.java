// Stand-in for protobuf-lite's Internal charset constants.
package app;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
