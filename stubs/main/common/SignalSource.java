// Stand-in for the ads SDK's source of request signals.
package common;

public interface SignalSource<T> {
}
