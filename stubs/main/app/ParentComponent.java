// Stand-in for the ads SDK's parent dagger component: holds the config its children share.
package app;

public final class ParentComponent {
    public final RuntimeConfig config;

    public ParentComponent(RuntimeConfig config) {
        this.config = config;
    }
}
