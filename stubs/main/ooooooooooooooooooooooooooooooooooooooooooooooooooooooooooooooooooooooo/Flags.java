// Stand-in for the ads SDK's flag definitions: each flag has a key and the value used when nothing overrides it.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class Flags {
    public static final Flag<String> clientValue = new Flag<>("client_value", "");

    private Flags() {
    }

    public static final class Flag<T> {
        public final String key;
        public final T defaultValue;

        public Flag(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public T getValue() {
            return ConfigRoot.instance.flags.get(this);
        }
    }
}
