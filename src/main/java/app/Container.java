package app;

/**
 * A generic container interface.
 */
public interface Container {
    /**
     * Get the container item for the given key.
     *
     * @param id the key
     */
    <E extends Item> E get(Key<E> id);

    /**
     * Key for a container item.
     */
    interface Key<E extends Item> {}

    /**
     * An item held by a container.
     */
    interface Item extends Container {}
}
