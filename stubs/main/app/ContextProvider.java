// Stand-in for the ads SDK's dagger module provider of the Context.
package app;

import android.content.Context;

public final class ContextProvider implements ProviderFactory<Context> {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return Util.checkNotNull(context);
    }

    @Override
    public Context get() {
        return provideContext();
    }
}
