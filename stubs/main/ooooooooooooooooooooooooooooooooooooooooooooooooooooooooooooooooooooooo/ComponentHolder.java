// Stand-in for the ads SDK's holder of the shared component handed to dependent objects.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ComponentHolder {
    public final SharedComponent component;

    public ComponentHolder(SharedComponent component) {
        this.component = component;
    }
}
