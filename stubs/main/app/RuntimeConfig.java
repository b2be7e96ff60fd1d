// Stand-in for the ads SDK's runtime configuration value.
package app;

public final class RuntimeConfig {
}
