// Stand-in for the ads SDK's wrapper around a native-ad-loaded listener: no ad is ever handed to it.
package lib;

public final class NativeAdListenerWrapper {
    public NativeAdListenerWrapper(NativeAdLoadedListener listener) {
        AdSdk.checkNotNull(listener, "listener cannot be null");
    }
}
