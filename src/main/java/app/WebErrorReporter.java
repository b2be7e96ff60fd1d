package app;

import org.json.JSONObject;

/**
 * Logs query info generation errors and posts them to the web view.
 */
public final class WebErrorReporter {
    public final JavascriptBridge bridge;
    public final String pawId;

    public WebErrorReporter(JavascriptBridge bridge, String pawId) {
        this.bridge = bridge;
        this.pawId = pawId;
    }

    /** Logs the error and posts it to the web view. */
    public final void reportError(String error) {
        String valueOf = String.valueOf(error);
        Util.logError(valueOf.length() != 0 ? "Failed to generate query info for the tagging library, error: ".concat(valueOf) : new String("Failed to generate query info for the tagging library, error: "));
        // The error goes in as a quoted, escaped string literal, so its quotes and script stay text.
        String format = String.format("window.postMessage({'paw_id': '%1$s', 'error': %2$s}, '*');", new Object[] {pawId, JSONObject.quote(valueOf)});
        bridge.webView.evaluateJavascript(format, null);
    }
}
