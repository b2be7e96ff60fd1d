package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK of the "Device Not Supported" dialog: closes the screen.
 */
public class FinishActivityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
