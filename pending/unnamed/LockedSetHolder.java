/*
 * Keeps only a fresh lock object; the constructor arguments and the set it creates are not stored.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LockedSetHolder {

    public final Object mutex;

    public LockedSetHolder(LockRegistry registry, LockConfig config, CoroutineScope coroutineScope) {
        this.mutex = new Object();
        new LinkedHashSet<>();
    }
}
