// Stand-in for Guava's Suppliers.memoize: asks the delegate once and returns that value afterwards.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class SupplierUtils {
    private SupplierUtils() {
    }

    /**
     * Unlike Guava's memoize, a null delegate is not rejected here and fails only at the first
     * get.
     */
    public static <T> ValueSupplier<T> memoize(ValueSupplier<T> delegate) {
        return new ValueSupplier<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!this.initialized) {
                    synchronized (this) {
                        if (!this.initialized) {
                            this.value = delegate.get();
                            this.initialized = true;
                        }
                    }
                }
                return this.value;
            }
        };
    }
}
