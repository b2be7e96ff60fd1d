// Stand-in for protobuf-lite's UnsafeUtil: tells whether sun.misc.Unsafe can be reached.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.lang.reflect.Field;

/**
 * Unlike protobuf's UnsafeUtil, which also offers memory accessors, this stub only reports whether
 * Unsafe is reachable.
 */
public final class UnsafeAccess {
    public static final boolean AVAILABLE = probe();

    private UnsafeAccess() {
    }

    private static boolean probe() {
        try {
            Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return field.get(null) != null;
        } catch (Throwable t) {
            return false;
        }
    }
}
