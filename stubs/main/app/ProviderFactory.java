// Stand-in for the dagger-style Factory: a provider that builds its value from other providers.
package app;

public interface ProviderFactory<T> extends ValueProvider<T> {
}
