package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Runs when the activity's context becomes available: installs the AppCompat view factory and
 * creates the delegate with the state that AppCompatStateSaver saved.
 */
public final class ActivityCallbackB implements OnContextAvailableListener {
    public final ComponentActivity2 activity;

    public ActivityCallbackB(ComponentActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        AppCompatDelegate delegate = this.activity.getDelegate();
        delegate.installViewFactory();
        delegate.onCreate(this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
