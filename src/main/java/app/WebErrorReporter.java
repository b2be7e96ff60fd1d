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
        String message = String.valueOf(error);
        Util.logError("Failed to generate query info for the tagging library, error: " + message);
        // The error goes in as a quoted, escaped string literal, so its quotes and script stay text.
        String script = String.format("window.postMessage({'paw_id': '%1$s', 'error': %2$s}, '*');", pawId, JSONObject.quote(message));
        bridge.webView.evaluateJavascript(script, null);
    }
}
