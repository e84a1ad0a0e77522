package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Observes the activity for one result key: registers the callback and contract with the real
 * registry on the key's lifecycle, and moves that lifecycle along with each event it receives.
 */
public final class ResultLauncherCallback implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;

    public ResultLauncherCallback(ResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        ResultRegistry.KeyLifecycle owner = registry.keys.get(key);
        owner.launcher = registry.registry.register(key, owner, contract, callback);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ResultRegistry.KeyLifecycle owner = this.registry.keys.get(this.key);
        if (owner != null) {
            owner.lifecycle.handleLifecycleEvent(event);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.registry.unregister(this.key);
        }
    }
}
