// Stand-in for the ads SDK's client singleton: holds the flags it reads.
package app;

public final class AdClient {
    public static final AdClient instance = new AdClient();

    public final AdFlags flags = new AdFlags();

    private AdClient() {
    }
}
