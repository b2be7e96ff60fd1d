// Stand-in for the ads SDK's legacy component implementation.
package app;

public final class LegacyComponent {
}
