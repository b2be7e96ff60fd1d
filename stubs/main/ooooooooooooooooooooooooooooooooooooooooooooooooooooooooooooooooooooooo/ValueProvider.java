// Stand-in for dagger's Provider as the ads SDK's components use it: a source of T.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ValueProvider<T> {
}
