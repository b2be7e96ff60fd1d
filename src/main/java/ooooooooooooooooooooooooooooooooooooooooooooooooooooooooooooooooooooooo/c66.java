package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK of the "Device Not Supported" dialog: closes the screen.
 */
public class c66 implements DialogInterface.OnClickListener {
    public final Activity activity;

    public c66(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
