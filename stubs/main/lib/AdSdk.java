// Stand-in for the ads SDK's entry point: starts nothing, no ad network behind it.
package lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdSdk {
    private AdSdk() {
    }

    /** Reports initialization as finished, later on the main thread, as the SDK does. */
    public static void initialize(Context context, InitListener listener) {
        checkNotNull(context, "context cannot be null");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitStatus()));
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
