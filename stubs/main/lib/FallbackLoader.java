// Stand-in for the ads SDK's fallback loader: has no listener to tell, so it only logs that no ad loads.
package lib;

public final class FallbackLoader implements NativeAdLoader.Loader {
    public FallbackLoader(FallbackLoaderBuilder builder) {
    }

    @Override
    public void loadAd(AdRequestData request) {
        AdLog.warn("No ad loader was built, so no ad is loaded.", null);
    }
}
