// Stand-in for the ads SDK's dagger module provider of the RuntimeConfig: created once, then cached.
package app;

public final class RuntimeConfigProvider implements ProviderFactory<RuntimeConfig> {
    private RuntimeConfig config;

    public synchronized RuntimeConfig provideConfig() {
        if (config == null) {
            config = new RuntimeConfig();
        }
        return config;
    }

    @Override
    public RuntimeConfig get() {
        return provideConfig();
    }
}
