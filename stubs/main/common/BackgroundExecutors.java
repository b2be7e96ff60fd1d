// Stand-in for the ads SDK's shared background executors.
package common;

import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final TaskExecutor DEFAULT = Executors.newCachedThreadPool()::execute;

    private BackgroundExecutors() {
    }
}
