/*
 * Builds a scheduled signal source that pairs a source from the provider with the shared default
 * background executor. A new source is fetched on every create call.
 */
package common;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements InstanceFactory {
    public final InstanceProvider<SignalSource> sourceProvider;

    public SchedulerProvider(InstanceProvider<SignalSource> sourceProvider, InstanceProvider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object create() {
        SignalSource source = this.sourceProvider.get();
        TaskExecutor executor = BackgroundExecutors.DEFAULT;
        // The shared executor is null-checked here, so create fails at once instead of returning a
        // source without an executor.
        AdUtil.checkNotNull(executor);
        return new ScheduledSignalSource<>(source, executor);
    }
}
