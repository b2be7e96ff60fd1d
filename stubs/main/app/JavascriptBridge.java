// Stand-in for the ads SDK's JavaScript bridge: the WebView scripts are posted to.
package app;

import android.webkit.WebView;

public final class JavascriptBridge {
    public final WebView webView;

    public JavascriptBridge(WebView webView) {
        this.webView = webView;
    }
}
