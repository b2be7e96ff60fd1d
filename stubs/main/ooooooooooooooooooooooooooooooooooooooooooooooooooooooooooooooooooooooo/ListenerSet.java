// Stand-in for the ads SDK's base of listener sets: the registered listeners of one kind.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.Set;

public class ListenerSet<T> {
    protected final Set<ListenerEntry<T>> listeners;

    public ListenerSet(Set<ListenerEntry<T>> listeners) {
        this.listeners = listeners;
    }
}
