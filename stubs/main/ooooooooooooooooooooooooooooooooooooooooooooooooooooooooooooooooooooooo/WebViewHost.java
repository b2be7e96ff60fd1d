// Stand-in for the ads SDK's ad web view host as seen by GMSG handlers.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.content.Context;

public interface WebViewHost {
    Context getContext();
}
