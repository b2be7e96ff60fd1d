// Stand-in for the ads SDK's internal holder of the settings-content change counter.
package common;

import java.util.concurrent.atomic.AtomicInteger;

public final class ContentFlags {
    public static final AtomicInteger changeCount = new AtomicInteger();

    private ContentFlags() {
    }
}
