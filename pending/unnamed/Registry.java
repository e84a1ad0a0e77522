/*
 * Keeps one lazily created Registry with its own StateStore, plus a DefaultsHolder built at class
 * load.
 */
package unnamed;

public final class Registry extends AppUiUtils {

    /**
     * Volatile, so the unlocked check sees a fully constructed instance.
     */
    public static volatile Registry instance;
    public static final DefaultsHolder defaults = new DefaultsHolder((byte) 0);
    public final StateStore store = new StateStore();

    /** Lazily creates the shared instance with double-checked locking. */
    public static Registry getInstance() {

	if (instance != null) {
	    return instance;
	}
	synchronized (Registry.class) {
	    if (instance == null) {
		instance = new Registry();
	    }
	}
	return instance;
    }

}
