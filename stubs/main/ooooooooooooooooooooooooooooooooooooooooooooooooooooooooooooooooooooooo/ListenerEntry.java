// Stand-in for the ads SDK's listener registration: one listener of a ListenerSet.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ListenerEntry<T> {
    public final T listener;

    public ListenerEntry(T listener) {
        this.listener = listener;
    }
}
