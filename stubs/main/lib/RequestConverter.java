// Stand-in for the ads SDK's request converter: the stand-in's loaders take the request as it is.
package lib;

import android.content.Context;

public final class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    private RequestConverter() {
    }

    public AdRequestData convert(Context context, AdRequestData request) {
        AdSdk.checkNotNull(context, "context cannot be null");
        return AdSdk.checkNotNull(request, "request cannot be null");
    }
}
