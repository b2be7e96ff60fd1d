// Stand-in for the ads SDK's feature flag: a key with a default value.
package app;

public final class FeatureFlag<T> {
    public final String key;
    public final T defaultValue;

    public FeatureFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
