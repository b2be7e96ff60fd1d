/*
 * Builds a new SchedulerContext on each get() call from the static shared executor, checked for
 * null, and the context read through ContextProvider.provideContext.
 */
package app;

import android.content.Context;

/**
 * A provider that provides instances of {@link SchedulerContext}.
 */
public final class SchedulerContextProvider implements ProviderFactory {
    public final ValueProvider<Context> contextProvider;

    public SchedulerContextProvider(ValueProvider<TaskExecutor> executorProvider, ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = SharedExecutors.executor;
        Util.checkNotNull(executor);
        // contextProvider must be a ContextProvider, or this cast throws a ClassCastException.
        Context context = ((ContextProvider) contextProvider).provideContext();
        return new SchedulerContext(executor, context);
    }
}
