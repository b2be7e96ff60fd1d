// Stand-in for dagger's Factory: builds a value on each get.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ValueFactory<T> {
    T get();
}
