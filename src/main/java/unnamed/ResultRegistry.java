package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The activity's result registry as MainActivity's registration reaches it. The real
 * ActivityResultRegistry keeps the request codes, callbacks and pending results. This keeps the
 * lifecycle bindings per key and gives each registered key a lifecycle of its own, which the key's
 * ResultLauncherCallback moves along with the activity's. The real registry registers the key on
 * that lifecycle, so it takes the callback on start, keeps results while stopped and drops the key
 * on destroy.
 */
public final class ResultRegistry {
    public final ActivityResultRegistry registry;
    public final LinkedHashMap bindings = new LinkedHashMap();
    public final HashMap<String, KeyLifecycle> keys = new HashMap<>();

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public final void registerKey(String key) {
        if (!this.keys.containsKey(key)) {
            this.keys.put(key, new KeyLifecycle());
        }
    }

    /** Drops the key and takes its observers off the lifecycle they were added to. */
    public final void unregister(String key) {
        this.keys.remove(key);
        LifecycleBinding binding = (LifecycleBinding) this.bindings.remove(key);
        if (binding != null) {
            for (Object observer : binding.observers) {
                binding.lifecycle.removeObserver((LifecycleObserver) observer);
            }
            binding.observers.clear();
        }
    }

    /** A registered key's own lifecycle, and the real launcher registered on it. */
    public static final class KeyLifecycle implements LifecycleOwner {
        public final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        public ActivityResultLauncher launcher;

        @Override
        public final Lifecycle getLifecycle() {
            return this.lifecycle;
        }
    }
}
