// Stand-in for the ads SDK's iterator over a ValueBundle: walks the bundle's keys.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.Iterator;

public final class ValueBundleIterator implements Iterator<String> {
    private final Iterator<String> keys;

    public ValueBundleIterator(ValueBundle valueBundle) {
        this.keys = valueBundle.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public String next() {
        return this.keys.next();
    }
}
