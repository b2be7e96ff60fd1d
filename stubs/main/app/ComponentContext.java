// Stand-in for the ads SDK's component context that ComponentHelper is built from.
package app;

public final class ComponentContext {
}
