// Stand-in for the ads SDK's event details delivered to an EventListener.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface EventDetails {
}
