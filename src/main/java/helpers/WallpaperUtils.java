/*
 * Two stateless helpers: a connectivity check and a bitmap resize.
 */
package helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WallpaperUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // The bitmap is stretched to exactly width by height, with filtering; aspect ratio is not
        // kept.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
