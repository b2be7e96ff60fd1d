// Stand-in for the ads SDK's native ad loader builder: the loader it builds never has an ad.
package lib;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class AdLoaderBuilderService {
    private final String adUnitId;
    private AdListenerWrapper adListener;

    AdLoaderBuilderService(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No native ad is ever loaded, so this listener is never called. */
    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        AdSdk.checkNotNull(listener, "listener cannot be null");
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /** Each load reports "no ad" to the ad listener later, on the main thread. */
    public NativeAdLoader.Loader build() throws RemoteException {
        final AdListenerWrapper listener = adListener;
        final String unit = adUnitId;
        return request -> {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(
                        () -> listener.onAdFailedToLoad("No ad available for ad unit " + unit));
            }
        };
    }
}
