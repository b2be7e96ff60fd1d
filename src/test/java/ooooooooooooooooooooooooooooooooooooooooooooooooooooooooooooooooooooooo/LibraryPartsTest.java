/*
 * Unit-checks several small library parts under Robolectric: the varint, tag and UTF-8 size
 * helpers of CodedOutputStream, the bytes FieldWriter emits through VarintOutput, reading a
 * ConnectionResultParcel from a hand-built parcel object, a ValueBundle parcel round trip,
 * RequestBody.create for text and raw bytes, and WebErrorReporter's JavaScript posting. The parcel
 * tests lay out each field as a header int followed by its data. They check both the values read
 * back and where the parcel position ends. Two private helpers turn int lists into bytes and
 * capture what a RequestBody writes.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.webkit.WebView;
import app.FieldWriter;
import app.JavascriptBridge;
import app.VarintOutput;
import app.WebErrorReporter;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import okhttp3.MediaType;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void varintAndUtf8Sizes() {
        for (int k = 1; k < 32; k++) { // a value of k bits takes ceil(k / 7) bytes; bit 31 set: 5
            // (k+6)/7 rounds k bits up to whole seven-bit groups: k=7 gives 1 byte, k=8 gives 2.
            assertEquals("2^" + k + "-1", (k + 6) / 7, CodedOutputStream.varint32Size((1 << k) - 1));
            // A single bit k needs k+1 bits, so k/7+1 bytes; for example, 1<<7 = 128 takes 2.
            assertEquals("2^" + k, k / 7 + 1, CodedOutputStream.varint32Size(1 << k));
        }
        for (int k = 1; k < 64; k++) { // bit 63 set (negative): 10
            assertEquals("2^" + k + "-1", (k + 6) / 7, CodedOutputStream.varint64Size((1L << k) - 1));
            assertEquals("2^" + k, k / 7 + 1, CodedOutputStream.varint64Size(1L << k));
        }
        assertEquals(1, CodedOutputStream.varint64Size(0));
        assertEquals(10, CodedOutputStream.varint64Size(-1));
        // 300 has 9 significant bits, so it needs two seven-bit groups.
        assertEquals(2, CodedOutputStream.int32SizeNoTag(300));
        assertEquals(10, CodedOutputStream.int32SizeNoTag(-1)); // sign-extended to 64 bits
        // An empty string costs only its one-byte length prefix.
        assertEquals(1, CodedOutputStream.stringSizeNoTag(""));
        assertEquals(1 + 9, CodedOutputStream.stringSizeNoTag("\u00e9\u20ac\uD83D\uDE00")); // 2+3+4
        // A length of 200 exceeds 127, so the prefix itself takes two bytes.
        assertEquals(2 + 200, CodedOutputStream.stringSizeNoTag(new String(new char[200]).replace('\0', 'a')));
        // unpaired surrogate: falls back to the JDK encoder, which writes '?' (1 byte)
        assertEquals(1 + 3 + 1, CodedOutputStream.stringSizeNoTag("\u20ac\uD800"));
        // The size comes from the length the supplier reports, 300, plus its two-byte prefix.
        assertEquals(2 + 300, CodedOutputStream.byteStringSizeNoTag(() -> 300));
        // The tag is the field number shifted left three bits: 15 gives 120, which fits one byte,
        // while 16 gives 128, which needs two.
        assertEquals(1, CodedOutputStream.tagSize(15));
        assertEquals(2, CodedOutputStream.tagSize(16));
    }

    @Test
    public void fieldWriterWritesZigzagAndFixedBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FieldWriter w = new FieldWriter(new VarintOutput(out));
        w.writeSInt32(1, -1);                // tag 0x08, zigzag 1
        w.writeSInt32(1, Integer.MIN_VALUE); // zigzag 0xFFFFFFFF
        w.writeSInt64(2, 64);                // tag 0x10, zigzag 128
        w.writeSInt64(2, Long.MIN_VALUE);    // zigzag 2^64-1: ten bytes
        w.writeFloat(3, 1.0f);               // tag 0x1D, 0x3F800000 little-endian
        w.writeDouble(4, -2.0);              // tag 0x21, 0xC000000000000000 little-endian
        assertArrayEquals(bytes(0x08, 0x01, 0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0x0F, 0x10, 0x80, 0x01,
                0x10, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01,
                0x1D, 0, 0, 0x80, 0x3F, 0x21, 0, 0, 0, 0, 0, 0, 0, 0xC0), out.toByteArray());
    }

    @Test
    public void connectionResultReadFromSafeParcel() {
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 3,
                new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        Parcel p = Parcel.obtain();
        int obj = ParcelWriter.beginObjectHeader(p, 20293);
        // Each short field is a header int with its size 4 in the high half and its id in the low
        // half, followed by the value; for example, 4<<16|2 is 0x00040002.
        p.writeInt(4 << 16 | 2); p.writeInt(7);  // statusCode, before version: order is free
        p.writeInt(4 << 16 | 9); p.writeInt(55); // unknown id: skipped
        p.writeInt(4 << 16 | 1); p.writeInt(1);  // version
        // Each begin/finish pair wraps a variable-length field so the reader learns its byte
        // length from the header.
        int f = ParcelWriter.beginObjectHeader(p, 4); p.writeString("need sign-in"); ParcelWriter.finishObjectHeader(p, f);
        f = ParcelWriter.beginObjectHeader(p, 3); pi.writeToParcel(p, 0); ParcelWriter.finishObjectHeader(p, f);
        ParcelWriter.finishObjectHeader(p, obj);
        int end = p.dataPosition();
        p.writeInt(0x5EED); // data after the object must not be read
        p.setDataPosition(0);
        ConnectionResultParcel r = (ConnectionResultParcel) new ConnectionResultCreator().createFromParcel(p);
        assertEquals(1, r.version);
        assertEquals(7, r.statusCode);
        assertEquals("need sign-in", r.message);
        assertEquals(pi, r.resolution);
        // The reader must stop at the object's recorded end and leave the trailing int unread.
        assertEquals(end, p.dataPosition());
        assertEquals(0x5EED, p.readInt());
        p.recycle();
    }

    @Test
    public void valueBundleParcelRoundTrip() {
        Bundle b = new Bundle();
        b.putLong("value", 42L);
        b.putString("currency", "EUR");
        Parcel p = Parcel.obtain();
        new ValueBundle(b).writeToParcel(p, 0);
        // The total written size is kept to check that reading consumes exactly that much.
        int size = p.dataPosition();
        p.setDataPosition(0);
        assertEquals(20293, p.readInt() & 0xFFFF); // object header
        assertEquals(size - 8, p.readInt());        // its size covers the rest
        p.setDataPosition(0);
        ValueBundle back = ValueBundle.CREATOR.createFromParcel(p);
        assertEquals(size, p.dataPosition());
        assertEquals(42L, back.bundle.getLong("value"));
        assertEquals("EUR", back.bundle.getString("currency"));
        // Exactly the two keys come back, with nothing added.
        assertEquals(2, back.bundle.size());
        p.recycle();
    }

    @Test
    public void requestBodyCreateKeepsContentAndType() throws Exception {
        MediaType type = MediaType.get("text/plain; charset=utf-8");
        RequestBody text = RequestBody.create(type, "h\u00e9\u20ac!");
        // assertSame checks that the body keeps the very MediaType instance it was given.
        assertSame(type, text.contentType());
        assertEquals(7, text.contentLength()); // UTF-8 bytes, not chars
        assertArrayEquals("h\u00e9\u20ac!".getBytes("UTF-8"), written(text));

        byte[] raw = bytes(0, 1, 0xFE, 0xFF);
        MediaType octets = MediaType.get("application/octet-stream");
        RequestBody bin = RequestBody.create(octets, raw);
        assertSame(octets, bin.contentType());
        assertEquals(4, bin.contentLength());
        assertArrayEquals(raw, written(bin));
    }

    @Test
    public void webErrorReporterPostsTheErrorAsText() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // The message's double quotes are escaped inside a double-quoted JavaScript string, while
        // the id sits in single quotes.
        new WebErrorReporter(new JavascriptBridge(view), "p1").reportError("it's \"x\"");
        assertEquals("window.postMessage({'paw_id': 'p1', 'error': \"it's \\\"x\\\"\"}, '*');",
                shadowOf(view).getLastEvaluatedJavascript());
    }

    private static byte[] written(RequestBody body) {
        Buffer buf = new Buffer(); // ByteSink's calls go to the okio Buffer's same-named methods
        // The dynamic proxy forwards each ByteSink call to the Buffer method with the same name
        // and parameter types. Methods that return ByteSink hand back the proxy, so chained calls
        // keep going through it.
        ByteSink sink = (ByteSink) Proxy.newProxyInstance(ByteSink.class.getClassLoader(),
                new Class<?>[] {ByteSink.class}, (proxy, m, a) -> {
                    Object r = Buffer.class.getMethod(m.getName(), m.getParameterTypes()).invoke(buf, a);
                    return m.getReturnType() == ByteSink.class ? proxy : r;
                });
        body.writeTo(sink);
        return buf.readByteArray();
    }

    /**
     * Narrows each int to a byte, so values such as 0xFF can be written as unsigned literals.
     */
    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }
}
