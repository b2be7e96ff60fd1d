// Stand-in for the ads SDK's holder of its client factory.
package lib;

public final class AdClientHolder {
    public static final AdClientHolder INSTANCE = new AdClientHolder();

    public final AdClientFactory clientFactory = new AdClientFactory();

    private AdClientHolder() {
    }
}
