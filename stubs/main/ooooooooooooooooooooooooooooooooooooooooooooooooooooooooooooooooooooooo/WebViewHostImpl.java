// Stand-in for the ads SDK's ad web view implementation: a host that knows the SDK version it runs.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public abstract class WebViewHostImpl implements WebViewHost {
    private final VersionInfo versionInfo;

    protected WebViewHostImpl(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }

    public VersionInfo getVersionInfo() {
        return this.versionInfo;
    }

    public static final class VersionInfo {
        public final String versionString;

        public VersionInfo(String versionString) {
            this.versionString = versionString;
        }
    }
}
