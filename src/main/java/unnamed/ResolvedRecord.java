package unnamed;

import java.util.Map;

/**
 * A record to send: the sync values of its fields (null when it is to be deleted) and the fields
 * the sync store already holds for it (states, null when none).
 */
public final class ResolvedRecord implements Resolution {
    public final Map fields;
    public final Map states;

    public ResolvedRecord(Map fields, Map states) {
        this.fields = fields;
        this.states = states;
    }
}
