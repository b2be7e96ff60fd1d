/*
 * Assembles a new AssembledComponent from four providers on every get() call. Source and client
 * info come from plain get() calls. The config and context providers are cast to
 * RuntimeConfigProvider and ContextProvider and read through provideConfig and provideContext, so
 * any other ValueProvider implementation passed in those slots fails with a ClassCastException. No
 * result is cached, so each call pulls fresh values from all four providers.
 */
package app;

import android.content.Context;

public final class ComponentProvider implements ProviderFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<RuntimeConfig> configProvider;
    public final ValueProvider<ClientInfo> clientInfoProvider;
    public final ValueProvider<ResultSource<ResultPayload>> sourceProvider;

    public ComponentProvider(ValueProvider<ResultSource<ResultPayload>> sourceProvider, ValueProvider<RuntimeConfig> configProvider, ValueProvider<Context> contextProvider, ValueProvider<ClientInfo> clientInfoProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        ResultSource<ResultPayload> source = sourceProvider.get();
        RuntimeConfig config = ((RuntimeConfigProvider) configProvider).provideConfig();
        Context context = ((ContextProvider) contextProvider).provideContext();
        ClientInfo clientInfo = clientInfoProvider.get();
        return new AssembledComponent(source, config, context, clientInfo);
    }
}
