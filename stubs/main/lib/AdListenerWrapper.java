// Stand-in for the ads SDK's wrapper that relays ad events to the app's listener.
package lib;

public final class AdListenerWrapper {
    private final ExitAdListener listener;

    public AdListenerWrapper(ExitAdListener listener) {
        this.listener = listener;
    }

    public void onAdFailedToLoad(String reason) {
        listener.onAdFailedToLoad(reason);
    }
}
