// Stand-in for the ads SDK's should-delay-banner-rendering listener binder interface.
package app;

import android.os.IInterface;

public interface ShouldDelayBannerListener extends IInterface {
    boolean shouldDelay(WrappedObject wrapper);
}
