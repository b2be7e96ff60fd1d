/*
 * Handles an httpTrack message from a web view. It takes the URL under key "u" and sends a
 * tracking request to it, using the host's context and version string. When the key is absent, it
 * only logs a warning.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import java.util.Map;

public final class HttpTrackHandler implements GmsgHandler {
    public static final GmsgHandler INSTANCE = new HttpTrackHandler();

    @Override
    public final void handle(Object webViewHost, Map map) {
        WebViewHost host = (WebViewHost) webViewHost;
        String url = (String) map.get("u");
        if (url == null) {
            CommonUtils.logWarning("URL missing from httpTrack GMSG.");
        } else {
            // The host must be a WebViewHostImpl; any other host type throws ClassCastException at
            // this cast.
            new UrlTrackRequest(host.getContext(), ((WebViewHostImpl) host).getVersionInfo().versionString, url).send();
        }
    }
}
