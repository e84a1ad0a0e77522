package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** Saves the activity's AppCompat delegate state under the key it is registered with. */
public final class AppCompatStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final ComponentActivity2 activity;

    public AppCompatStateSaver(ComponentActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        this.activity.getDelegate().onSaveInstanceState(bundle);
        return bundle;
    }
}
