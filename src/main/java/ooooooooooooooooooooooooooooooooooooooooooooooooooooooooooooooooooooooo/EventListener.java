/*
 * Callback with two separate notifications: one receives an EventPayload and the other an
 * EventDetails.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface EventListener {
    void onPayload(EventPayload payload);

    void onDetails(EventDetails details);
}
