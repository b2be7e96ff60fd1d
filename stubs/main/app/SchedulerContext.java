// Stand-in for the ads SDK's scheduler context: an executor and the Context it runs for.
package app;

import android.content.Context;

public final class SchedulerContext {
    public final TaskExecutor executor;
    public final Context context;

    public SchedulerContext(TaskExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
