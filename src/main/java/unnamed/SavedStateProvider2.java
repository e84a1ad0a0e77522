package unnamed;

import androidx.savedstate.SavedStateRegistry;

/** The real SavedStateRegistry.SavedStateProvider under the name the files give it. */
public interface SavedStateProvider2 extends SavedStateRegistry.SavedStateProvider {
}
