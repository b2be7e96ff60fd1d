/*
 * Wraps a result listener so the owning tracked operation is finished before the wrapped listener
 * receives either a result or an error.
 */
package common;

public final class ForwardingCallback implements ResultListener {
  public final ResultListener delegate;
  public final TrackedOperation owner;

  public ForwardingCallback(TrackedOperation operation, ResultListener listener) {
    owner = operation;
    delegate = listener;
  }

  @Override
  public final void onResult(Object object) {
    // The cast comes first, so a result of another type throws before the operation is finished.
    LoadResult result = (LoadResult) object;
    TrackedOperation.finish(owner);
    delegate.onResult(result);
  }

  @Override
  public final void onError(Throwable throwable) {
    TrackedOperation.finish(owner);
    delegate.onError(throwable);
  }
}
