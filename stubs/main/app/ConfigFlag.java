// Stand-in for the ads SDK's config flag: a key with a default value.
package app;

public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    private ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> ConfigFlag<T> define(String key, T defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }
}
