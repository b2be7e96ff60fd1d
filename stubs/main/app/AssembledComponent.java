// Stand-in for the ads SDK's component that ComponentProvider assembles from its four inputs.
package app;

import android.content.Context;

public final class AssembledComponent {
    public final ResultSource<ResultPayload> source;
    public final RuntimeConfig config;
    public final Context context;
    public final ClientInfo clientInfo;

    public AssembledComponent(ResultSource<ResultPayload> source, RuntimeConfig config, Context context, ClientInfo clientInfo) {
        this.source = source;
        this.config = config;
        this.context = context;
        this.clientInfo = clientInfo;
    }
}
