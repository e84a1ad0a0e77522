/*
 * Supplies a Bundle when saved state is requested, in one of two modes that the constructor picks
 * and records in kind. Mode 0 wraps an activity: it marks the activity as state-saved and returns
 * an empty bundle. Mode 1 registers itself with the given registry under the restarter key. On
 * save it writes its LinkedHashSet as a list under classes_to_restore.
 */
package unnamed;

import ai.welneren.MainActivity;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;

public final class StateBundleSaver implements SavedStateProvider2 {

    public final byte kind;
    public final Object savedState;

    public StateBundleSaver(MainActivity activity) {
        this.kind = 0;
        this.savedState = activity;
    }

    public StateBundleSaver(ResultHolder2 registry) {
        this.kind = 1;
        this.savedState = new LinkedHashSet();
        registry.register("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        // kind 0 comes only from the activity constructor; any other value takes the default
        // branch, which casts savedState to LinkedHashSet.
        byte kind = this.kind;
        Object savedState = this.savedState;
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                ((MainActivity) savedState).markStateSaved();
                return bundle;
            }

            default: {
                Bundle bundle = LocaleResolver.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                BundleWriter.putList(bundle, "classes_to_restore", CollectionUtils.toList((LinkedHashSet) savedState));
                return bundle;
            }
        }
    }

}
