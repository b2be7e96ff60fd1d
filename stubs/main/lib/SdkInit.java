// Stand-in for the second ad network's start-up call: there is no network to start.
package lib;

import android.content.Context;

public final class SdkInit {
    private SdkInit() {
    }

    public static void initialize(Context context) {
        AdSdk.checkNotNull(context, "context cannot be null");
    }
}
