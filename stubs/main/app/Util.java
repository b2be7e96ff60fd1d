// Stand-in for the ads SDK's utilities: the provided-value null check and error logging.
package app;

import android.util.Log;

public final class Util {
    private static final String TAG = "Ads";

    private Util() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Provided value must not be null");
        }
        return value;
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
