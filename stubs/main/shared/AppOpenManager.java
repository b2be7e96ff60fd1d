// Stand-in for the app-open ad manager: no app-open ad ever loads.
package shared;

import android.app.Activity;

import ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo.AppOpenAd;

public final class AppOpenManager {
    public interface OnAdFinishedListener {
        void onAdFinished();
    }

    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public OnAdFinishedListener onAdFinishedListener;
    /** The loaded app-open ad; stays null. */
    public AppOpenAd appOpenAd;

    private AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowAd(Activity activity) {
        return appOpenAd != null;
    }
}
