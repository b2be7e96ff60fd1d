// Stand-in for the app's native-ad-loaded listener: shows the ad card; the stand-in SDK never calls it.
package lib;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class NativeAdLoadedListener {
    private final RelativeLayout adCard;

    public NativeAdLoadedListener(NativeAdManager manager, Context context, FrameLayout adFrame,
            RelativeLayout adCard) {
        this.adCard = adCard;
    }

    public void onNativeAdLoaded() {
        adCard.setVisibility(View.VISIBLE);
    }
}
