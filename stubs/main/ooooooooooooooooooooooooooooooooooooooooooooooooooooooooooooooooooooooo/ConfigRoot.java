// Stand-in for the ads SDK's configuration root: the process-wide flag values; none is overridden here.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ConfigRoot {
    public static final ConfigRoot instance = new ConfigRoot();
    public final FlagValues flags = new FlagValues();

    private ConfigRoot() {
    }

    public static final class FlagValues {
        public <T> T get(Flags.Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
