// Stand-in for the ads SDK's fallback loader builder, used when building the real loader fails.
package lib;

public final class FallbackLoaderBuilder {
}
