/*
 * Singleton exposing a single ConfigFlagsImpl, built when the holder is created and wrapped in a
 * memoized supplier; get passes each call to that supplier.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

public final class SupplierHolder implements ValueSupplier<ConfigFlags> {
    public static final SupplierHolder INSTANCE = new SupplierHolder();
    public final ValueSupplier<ConfigFlags> supplier = SupplierUtils.memoize(new InstanceSupplier(new ConfigFlagsImpl()));

    @Override
    public final ConfigFlags get() {
        return this.supplier.get();
    }
}
