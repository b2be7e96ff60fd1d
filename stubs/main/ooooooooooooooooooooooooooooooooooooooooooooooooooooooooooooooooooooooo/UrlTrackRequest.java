// Stand-in for the ads SDK's tracking ping: one GET to the URL on a background thread.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlTrackRequest {
    private final String versionString;
    private final String url;

    /**
     * The context is not needed to send the request.
     */
    public UrlTrackRequest(Context context, String versionString, String url) {
        this.versionString = versionString;
        this.url = url;
    }

    public void send() {
        new Thread(this::ping, "UrlTrackRequest").start();
    }

    private void ping() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestProperty("User-Agent", "sdk/" + this.versionString);
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                CommonUtils.logWarning("Received non-success response code " + code + " from pinging URL: " + this.url);
            }
        } catch (IOException | RuntimeException e) {
            CommonUtils.logWarning("Error while pinging URL: " + this.url + ": " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
