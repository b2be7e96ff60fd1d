// Stand-in for the ads SDK's app-open ad: the stand-in never makes one.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.Activity;

public abstract class AppOpenAd {
    /** Shows the ad over the given activity. */
    public abstract void show(Activity activity);
}
