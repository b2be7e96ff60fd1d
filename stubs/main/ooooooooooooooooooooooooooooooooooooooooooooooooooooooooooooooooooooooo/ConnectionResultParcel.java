// Stand-in for the ads SDK's parcelled connection result: version, status code, resolution and message.
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.PendingIntent;

public final class ConnectionResultParcel {
    public final int version;
    public final int statusCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResultParcel(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
