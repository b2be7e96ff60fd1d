// Stand-in for the ads SDK's component helper: wraps a ComponentContext.
package app;

public final class ComponentHelper {
    public final ComponentContext context;

    public ComponentHelper(ComponentContext context) {
        this.context = context;
    }
}
