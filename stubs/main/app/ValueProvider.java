// Stand-in for the dagger-style Provider: hands out a value.
package app;

public interface ValueProvider<T> {
    T get();
}
