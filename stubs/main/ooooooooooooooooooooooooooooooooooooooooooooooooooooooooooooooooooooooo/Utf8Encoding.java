// Stand-in for protobuf-lite's Utf8: the UTF-8 encoded length of a string.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class Utf8Encoding {
    private Utf8Encoding() {
    }

    /**
     * 1 byte below U+0080, 2 below U+0800, 4 for a surrogate pair, 3 otherwise; a surrogate
     * without its partner throws.
     */
    public static int encodedLength(String str) throws InvalidUtf8Exception {
        int length = str.length();
        long total = 0;
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c < 0x80) {
                total += 1;
            } else if (c < 0x800) {
                total += 2;
            } else if (Character.isHighSurrogate(c) && i + 1 < length
                    && Character.isLowSurrogate(str.charAt(i + 1))) {
                total += 4;
                i++;
            } else if (Character.isSurrogate(c)) {
                throw new InvalidUtf8Exception(new UnpairedSurrogateException(i, length));
            } else {
                total += 3;
            }
        }
        if (total > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + total);
        }
        return (int) total;
    }
}
