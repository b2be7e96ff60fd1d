package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The cancel text of the no-internet dialog: closes the dialog.
 */
public class CancelDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public CancelDialogListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
