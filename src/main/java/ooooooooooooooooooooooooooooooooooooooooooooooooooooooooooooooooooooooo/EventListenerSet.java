/*
 * Gives ListenerSet a concrete type bound to EventListener, wrapping the given set of listener
 * entries.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.Set;

public final class EventListenerSet extends ListenerSet<EventListener>
{
    public EventListenerSet(final Set<ListenerEntry<EventListener>> set) {
        super(set);
    }
}
