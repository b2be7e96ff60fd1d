package helpers;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityHelper {
    /**
     * Keeps the screen on while the activity shows its moving preview.
     */
    public static void prepare(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
