package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public final ConnectionPoolImpl executor;

    /**
     * The 5L value is in minutes, the unit passed alongside it. Both null checks are on values
     * built right here.
     */
    public ExecutorHolder() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        NullChecks.checkParameterNotNull(timeUnit, "timeUnit");
        ConnectionPoolImpl delegate = new ConnectionPoolImpl(TaskScheduler.INSTANCE, 5, 5L, timeUnit);
        NullChecks.checkParameterNotNull(delegate, "delegate");
        this.executor = delegate;
    }
}
