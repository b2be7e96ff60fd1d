/*
 * Returns the text held in the current request state's details on each get() call, checked for
 * null before it is returned.
 */
package app;

public final class StringProvider implements ProviderFactory<String> {
    public final ValueProvider<RequestState> stateProvider;

    public StringProvider(RequestModule module, ValueProvider<RequestState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public final String get() {
        String text = this.stateProvider.get().details.text;
        Util.checkNotNull(text);
        return text;
    }
}
