package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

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
    /** Counts the vault's unlocks and locks, so that a page drawing its state is drawn again on each. */
    public final MutableState2 changes = new MutableState2(0);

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
        changed();
    }

    /** Unlocks with keys, by key id, the one under activeId sealing new secrets (VaultKeys opens them under the password). */
    public final synchronized void hold(Map<String, byte[]> opened, String activeId) {
        keys.putAll(opened);
        activeKeyId = activeId;
        changed();
    }

    private void changed() {
        changes.setValue((Integer) changes.getValue() + 1);
    }

    /** The key store's dispatcher: keys are opened and sealed (Argon2id of the vault password) off the main thread. */
    public final CoroutineContext items() {
        return Dispatchers.getDefault();
    }

    /** A copy of the unlocked keys, by key id (a backup seals it). */
    public final synchronized Map<String, byte[]> snapshot() {
        return new LinkedHashMap<>(keys);
    }

    /** Adds keys, by key id (a restore hands back the ones it unsealed). */
    @SuppressWarnings("unchecked")
    public final synchronized void putAll(Map restored) {
        keys.putAll(restored);
        changed();
    }

    /** Leaving the app (MainActivity.onStop) locks the vault. */
    public final void onBackground() {
        clear();
    }
}
