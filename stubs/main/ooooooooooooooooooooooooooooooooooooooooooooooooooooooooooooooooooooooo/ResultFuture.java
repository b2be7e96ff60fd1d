// Stand-in for the ads SDK's listenable future: a Future whose result is awaited with get.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.concurrent.Future;

public interface ResultFuture<V> extends Future<V> {
}
