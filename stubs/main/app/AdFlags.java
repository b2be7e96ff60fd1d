// Stand-in for the ads SDK's flag registry: no served flag values, so every flag reads its default.
package app;

public final class AdFlags {
    public static final FeatureFlag<Boolean> USE_MODERN_COMPONENT = new FeatureFlag<>("use_modern_component", false);

    public <T> T read(FeatureFlag<T> flag) {
        return flag.defaultValue;
    }
}
