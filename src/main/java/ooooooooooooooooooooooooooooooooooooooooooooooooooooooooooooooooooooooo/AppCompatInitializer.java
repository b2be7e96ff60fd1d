package ooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooooo;

import android.content.Context;

public class AppCompatInitializer implements ContextAvailableListener {
    public final CompatActivity owner;

    public AppCompatInitializer(CompatActivity owner) {
        this.owner = owner;
    }

    /**
     * The view factory is installed before onCreate receives the state restored under
     * "androidx:appcompat"; that key must match the one used when saving.
     */
    @Override
    public void onContextAvailable(Context context) {
        CompatDelegate delegate = this.owner.getCompatDelegate();
        delegate.installViewFactory();
        delegate.onCreate(this.owner.savedStateController.registry.consumeRestoredState("androidx:appcompat"));
    }
}
