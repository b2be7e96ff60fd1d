// Stand-in for the ads SDK's service client: bound to the application context, its parameters and a flag value.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.content.Context;

public final class ServiceClient {
    public final Context context;
    public final ClientParams params;
    public final String flagValue;

    public ServiceClient(Context context, ClientParams params, String flagValue) {
        this.context = context;
        this.params = params;
        this.flagValue = flagValue;
    }
}
