package app;

/**
 * Listener invoked when an ad event occurs.
 */
public interface AdEventListener {
    void onAdEvent(AdEventInfo event);
}
