// Stand-in for the ads SDK's settable future: completed once with a value or an exception.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.concurrent.CompletableFuture;

public final class SettableResult<V> extends CompletableFuture<V> implements ResultFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
