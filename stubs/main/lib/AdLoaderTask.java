// Stand-in for the ads SDK's task that makes an ad loader builder for an ad unit.
package lib;

import android.content.Context;

public final class AdLoaderTask {
    private final String adUnitId;

    public AdLoaderTask(AdClientFactory clientFactory, Context context, String adUnitId,
            AdapterCreator adapterCreator) {
        AdSdk.checkNotNull(context, "context cannot be null");
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilderService create(Context context, boolean remote) {
        return new AdLoaderBuilderService(adUnitId);
    }
}
