/*
 * Builds a component from its parent: the context is wrapped in a ComponentHelper first, then that
 * helper and the parent's config back a HelperBackedService.
 */
package app;

public final class ComponentFactory {

    public final ComponentService service;

    public final ComponentHelper helper;

    public final ParentComponent owner;

    public ComponentFactory(ParentComponent owner, ComponentContext context) {
        this.owner = owner;
        this.helper = new ComponentHelper(context);
        this.service = new HelperBackedService(helper, owner.config);
    }

}
