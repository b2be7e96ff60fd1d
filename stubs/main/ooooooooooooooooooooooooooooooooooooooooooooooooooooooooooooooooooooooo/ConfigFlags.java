// Stand-in for the ads SDK's configuration flags interface.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ConfigFlags {
}
