// Stand-in for the ads SDK's result of a tracked load operation.
package common;

public final class LoadResult {
}
