// Stand-in for the ads SDK's initialization callback.
package lib;

public interface InitListener {
    void onInitialized(InitStatus status);
}
