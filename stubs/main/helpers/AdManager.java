// Stand-in for the banner and interstitial ad manager: the banner never fills, no interstitial is ready.
package helpers;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public final class AdManager {
    public interface AdClosedListener {
        void onAdClosed();
    }

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Returns the banner's view, which stays empty. */
    public View createBanner(Activity activity, RelativeLayout adText) {
        return new View(activity);
    }

    public boolean isInterstitialReady(Activity activity) {
        return false;
    }

    /** There is no interstitial to show, so the listener hears "closed" at once. */
    public void showInterstitial(Activity activity, AdClosedListener listener) {
        listener.onAdClosed();
    }
}
