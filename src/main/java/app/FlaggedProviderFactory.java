/*
 * Picks a legacy or a modern component on each get() call and wraps the chosen one in an
 * AsyncComponent that runs on the shared executor.
 */
package app;

import java.util.concurrent.Executor;

public final class FlaggedProviderFactory implements ProviderFactory {
    public final ValueProvider<LegacyComponent> legacyProvider;
    public final ValueProvider<ModernComponent> modernProvider;

    public FlaggedProviderFactory(ValueProvider<LegacyComponent> legacyProvider, ValueProvider<Executor> executorProvider, ValueProvider<ModernComponent> modernProvider) {
        this.legacyProvider = legacyProvider;
        this.modernProvider = modernProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried before the flag is read, so both components are obtained even
        // though only one is returned.
        LegacyComponent legacyComponent = legacyProvider.get();
        // The executor comes from the static SharedExecutors field and is checked for null before
        // use.
        TaskExecutor executor = SharedExecutors.executor;
        Util.checkNotNull(executor);
        ModernComponent modernComponent = modernProvider.get();
        FeatureFlag<Boolean> flag = AdFlags.USE_MODERN_COMPONENT;
        // The flag is read on every call, so separate calls can return different implementations.
        if (AdClient.instance.flags.read(flag).booleanValue()) {
            return new AsyncComponent(modernComponent, executor);
        }
        return new AsyncComponent(legacyComponent, executor);
    }
}
