/*
 * Once the activity's context becomes available, installs the AppCompat view factory and starts
 * the activity's AppCompat delegate with any state saved for it.
 */
package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class AppCompatInitializer implements OnContextAvailableListener {
    public final AppCompatActivity owner;

    public AppCompatInitializer(AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate delegate = this.owner.getDelegate();
        delegate.installViewFactory();
        // consumeRestoredStateForKey hands back the saved bundle only once and then forgets it. It
        // is null when nothing was saved, as on a first launch.
        delegate.onCreate(this.owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
