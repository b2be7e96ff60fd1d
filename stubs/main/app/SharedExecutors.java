// Stand-in for the ads SDK's shared executors: one background pool (daemon threads), created once.
package app;

import java.util.concurrent.Executors;

public final class SharedExecutors {
    public static final TaskExecutor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    })::execute;

    private SharedExecutors() {
    }
}
