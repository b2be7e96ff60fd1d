// Stand-in for the ads SDK's source of asynchronously produced results.
package app;

public interface ResultSource<T> {
}
