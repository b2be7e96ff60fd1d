/*
 * Combines the results of two futures into a StringPair when run as a Callable, blocking until
 * both are done.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class StringPairFetcher implements Callable
{
    public final ResultFuture firstFuture;
    public final ResultFuture secondFuture;
    
    public StringPairFetcher(final ResultFuture firstFuture, final ResultFuture secondFuture) {
        this.firstFuture = firstFuture;
        this.secondFuture = secondFuture;
    }
    // 等待两个 Future 完成，并组合为字符串对
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        final Future first = this.firstFuture;
        final Future second = this.secondFuture;
        // The first future is awaited before the second; if it fails, its ExecutionException
        // propagates without waiting on the second. Each result must be a String or the cast
        // throws.
        return new StringPair((String) first.get(), (String) second.get());
    }
}
