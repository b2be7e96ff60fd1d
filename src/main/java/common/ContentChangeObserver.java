/*
 * Counts content change notifications in a shared atomic counter; no Handler is given, so no
 * callback thread is chosen.
 */
package common;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentFlags.changeCount.incrementAndGet();
    }
}
