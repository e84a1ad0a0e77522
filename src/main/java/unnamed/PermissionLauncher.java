/*
 * Launches an activity-result request through the launcher stored in the registry under a key,
 * looking that launcher up once at construction and passing each launch input straight to it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/** Launches the request registered under key, through the real launcher registered for it. */
public final class PermissionLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    public final byte kind;
    public final ActivityResultLauncher launcher;

    public PermissionLauncher(ResultRegistry registry, String key, ActivityResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
        // The key must already be registered when this runs, and a launcher registered under it
        // later is not picked up.
        this.launcher = registry.keys.get(key).launcher;
    }

    public final void launch(Object input) {
        this.launcher.launch(input);
    }
}
