// Stand-in for the ads SDK's signal source whose work runs on a given executor.
package common;

public final class ScheduledSignalSource<T> implements SignalSource<T> {
    public final SignalSource<T> source;
    public final TaskExecutor executor;

    public ScheduledSignalSource(SignalSource<T> source, TaskExecutor executor) {
        this.source = source;
        this.executor = executor;
    }
}
