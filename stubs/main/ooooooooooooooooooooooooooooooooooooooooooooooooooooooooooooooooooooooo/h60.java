// Stand-in for the ads SDK's app-open ad: the stand-in never makes one.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.Activity;

public abstract class h60 {
    /** Shows the ad over the given activity. */
    public abstract void d(Activity activity);
}
