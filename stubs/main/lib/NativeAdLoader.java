// Stand-in for the ads SDK's native ad loader: holds the context, the loader and the request converter.
package lib;

import android.content.Context;
import android.os.RemoteException;

public final class NativeAdLoader {
    /** The service side of a loader: loads an ad for a converted request. */
    public interface Loader {
        void loadAd(AdRequestData request) throws RemoteException;
    }

    public final Context context;
    public final Loader loader;
    public final RequestConverter requestConverter;

    public NativeAdLoader(Context context, Loader loader, RequestConverter requestConverter) {
        this.context = context;
        this.loader = loader;
        this.requestConverter = requestConverter;
    }
}
