// Stand-in for the exit screen's ad listener: hides the ad card when no ad loads.
package lib;

import android.view.View;
import android.widget.RelativeLayout;

public final class ExitAdListener {
    private final RelativeLayout adCard;

    public ExitAdListener(NativeAdManager manager, RelativeLayout adCard) {
        this.adCard = adCard;
    }

    public void onAdFailedToLoad(String reason) {
        adCard.setVisibility(View.GONE);
    }
}
