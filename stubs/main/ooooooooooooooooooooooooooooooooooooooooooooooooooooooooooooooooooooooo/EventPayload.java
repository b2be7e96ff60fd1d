// Stand-in for the ads SDK's event payload delivered to an EventListener.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface EventPayload {
}
