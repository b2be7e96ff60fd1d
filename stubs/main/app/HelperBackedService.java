// Stand-in for the ads SDK's component service built from a helper and the parent's config.
package app;

public final class HelperBackedService implements ComponentService {
    public final ComponentHelper helper;
    public final RuntimeConfig config;

    public HelperBackedService(ComponentHelper helper, RuntimeConfig config) {
        this.helper = helper;
        this.config = config;
    }
}
