package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.Map;

/**
 * A saveable state holder's state (a copy of the runtime's SaveableStateHolderImpl): the states
 * saved by key (kind), and the registries of the keys now composed (source).
 */
public final class SaveableStateHolderImpl {
    public final Map kind;
    public final MutableScatterMap source = new MutableScatterMap();

    public SaveableStateHolderImpl(Map savedStates) {
        this.kind = savedStates;
    }
}
