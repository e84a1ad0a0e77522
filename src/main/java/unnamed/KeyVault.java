package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The vault's unlocked keys in memory, by key id; callers lock on the vault while they read them.
 * The active key encrypts new secrets; clear locks the vault by dropping every key.
 */
public final class KeyVault {
    public final Context context;
    public final Map<String, byte[]> keys = new LinkedHashMap<>();
    public volatile String activeKeyId;
    /** When a key was last used, in epoch milliseconds (0 before the first use). */
    public volatile long lastUsedAt;

    public KeyVault(Context context) {
        this.context = context;
    }

    /** Unlocked while the active key is held. */
    public final synchronized boolean isUnlocked() {
        return activeKeyId != null && keys.containsKey(activeKeyId);
    }

    public final void touch() {
        lastUsedAt = System.currentTimeMillis();
    }

    public final void markUsed() {
        touch();
    }

    public final synchronized void clear() {
        keys.clear();
    }

    /** A copy of the unlocked keys, by key id (a backup seals it). */
    public final synchronized Map<String, byte[]> snapshot() {
        return new LinkedHashMap<>(keys);
    }

    /** Adds keys, by key id (a restore hands back the ones it unsealed). */
    @SuppressWarnings("unchecked")
    public final synchronized void putAll(Map restored) {
        keys.putAll(restored);
    }

    /** Leaving the app (MainActivity.onStop) locks the vault. */
    public final void onBackground() {
        clear();
    }
}
