// Stand-in for the ads SDK's default service settings: the flag that names the service's source.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ServiceDefaults {
    public static final Flags.Flag<String> source = new Flags.Flag<>("service_source", "");

    private ServiceDefaults() {
    }
}
