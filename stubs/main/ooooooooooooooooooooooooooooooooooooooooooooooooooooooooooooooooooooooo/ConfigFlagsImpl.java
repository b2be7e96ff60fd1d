// Stand-in for the ads SDK's default configuration flags.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class ConfigFlagsImpl implements ConfigFlags {
}
