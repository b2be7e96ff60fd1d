// Stand-in for the ads SDK's internal utilities: logging, null checks and ad error records.
package common;

import android.util.Log;

public final class AdUtil {
    private static final String TAG = "Ads";

    private AdUtil() {
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static AdError buildError(int code, String message, AdError cause) {
        return new AdError(code, message, cause);
    }

    public static final class AdError {
        public final int code;
        public final String message;
        public final AdError cause;

        public AdError(int code, String message, AdError cause) {
            this.code = code;
            this.message = message;
            this.cause = cause;
        }
    }
}
