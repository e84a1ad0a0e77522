package unnamed;

import java.util.List;

/**
 * Selects a provider by its id: kind 21 the captured provider; kind 20 (the search key) the first
 * provider of the first matching group, when there is one.
 */
public final class ProviderSelect implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProviderSelect(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            ((Callback) first).invoke(((ProviderInfo) second).id);
        } else {
            List groups = (List) first;
            if (!groups.isEmpty()) {
                List providers = (List) ((KeyValuePair) groups.get(0)).second;
                if (!providers.isEmpty()) {
                    ((Callback) second).invoke(((ProviderInfo) providers.get(0)).id);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
