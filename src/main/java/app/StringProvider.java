package app;

public final class StringProvider implements ProviderFactory<String> {
    public final ValueProvider<RequestState> provider;

    public StringProvider(RequestModule module, ValueProvider<RequestState> stateProvider) {
        this.provider = stateProvider;
    }

    @Override
    public final String get() {
        String str = this.provider.get().details.text;
        Util.checkNotNull(str);
        return str;
    }
}
