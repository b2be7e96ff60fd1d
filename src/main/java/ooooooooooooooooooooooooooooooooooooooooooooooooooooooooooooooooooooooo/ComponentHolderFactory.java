/*
 * Each get call builds a new ComponentHolder around SharedComponents.DEFAULT, after running
 * checkNotNull on that default.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ComponentHolderFactory implements ValueFactory {
    public ComponentHolderFactory(ValueProvider<SharedComponent> provider) {
    }

    @Override
    public final Object get() {
        SharedComponent component = SharedComponents.DEFAULT;
        CommonUtils.checkNotNull(component);
        return new ComponentHolder(component);
    }
}
