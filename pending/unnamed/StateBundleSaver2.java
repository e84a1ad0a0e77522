/*
 * Saves activity state into a Bundle in one of two ways, chosen by kind. Kind 0 writes the result
 * registry's request codes, keys, launched keys and pending results. Any other kind waits until
 * the activity reports nothing pending, sends ON_STOP to its lifecycle and returns an empty
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class StateBundleSaver2 implements SavedStateProvider2 {

    public final byte kind;
    public final ComponentActivity owner;

    public StateBundleSaver2(final ComponentActivity owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        byte kind;
        ComponentActivity owner;
        Bundle bundle;
        ActivityResultRegistry activityResultRegistry;
        kind = this.kind;
        owner = this.owner;
        switch (kind) {
            case 0: {
                bundle = new Bundle();
                activityResultRegistry = owner.activityResultRegistry;
                final LinkedHashMap keyToRc = activityResultRegistry.keyToRc;
                // Codes and keys are stored as two lists from the same LinkedHashMap, so index i
                // in each list refers to the same entry.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.launchedKeys));
                // Copied into a new Bundle rather than stored directly.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultRegistry.pendingResults));
                break;
            }
            default: {
                // Keep going until nothing is pending any more
                while (ComponentActivity.isPending(owner.getPendingState())) {}
                // Reached only after isPending returns false for the owner's pending state.
                owner.lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                bundle = new Bundle();
                break;
            }
        }
        return bundle;
    }
}
