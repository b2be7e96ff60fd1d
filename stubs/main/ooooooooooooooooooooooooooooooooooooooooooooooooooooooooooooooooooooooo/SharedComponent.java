// Stand-in for the ads SDK's shared (process-wide) component that ComponentHolder wraps.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface SharedComponent {
}
