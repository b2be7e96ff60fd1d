// Stand-in for the ads SDK's modern component implementation.
package app;

public final class ModernComponent {
}
