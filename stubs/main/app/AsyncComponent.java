// Stand-in for the ads SDK's component that runs a delegate component on a background executor.
package app;

public final class AsyncComponent {
    public final Object delegate;
    public final TaskExecutor executor;

    public AsyncComponent(Object delegate, TaskExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
