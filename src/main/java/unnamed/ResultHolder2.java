package unnamed;

import androidx.savedstate.SavedStateRegistry;

/**
 * The real SavedStateRegistry under this name (MainActivity's registry, StateBundleSaver's): the registry is a final
 * class, so this holds it and registers through it.
 */
public final class ResultHolder2 {
    public final SavedStateRegistry registry;

    public ResultHolder2(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void register(String key, SavedStateRegistry.SavedStateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
