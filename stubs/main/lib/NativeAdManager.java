// Stand-in for the app's native ad holder: there is never a native ad to hold.
package lib;

public final class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }
}
