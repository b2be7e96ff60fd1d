/*
 * Builds one OkHttp connection pool per instance on the shared task runner. The pool keeps at most
 * 5 idle connections and drops each one after it has been idle for 5 minutes.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class ConnectionPoolHolder {
    public final RealConnectionPool delegate;

    public ConnectionPoolHolder() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        NullChecks.checkParameterNotNull(timeUnit, "timeUnit");
        RealConnectionPool delegate = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
        NullChecks.checkParameterNotNull(delegate, "delegate");
        this.delegate = delegate;
    }
}
