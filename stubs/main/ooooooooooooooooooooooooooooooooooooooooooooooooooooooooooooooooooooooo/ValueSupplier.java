// Stand-in for the ads SDK's supplier (Guava's Supplier): returns a T.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public interface ValueSupplier<T> {
    T get();
}
