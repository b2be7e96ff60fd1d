// Stand-in for the ads SDK's registry of its shared component: DEFAULT is set once the SDK is initialised.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class SharedComponents {
    public static SharedComponent DEFAULT;

    private SharedComponents() {
    }
}
