package unnamed;

import java.util.ArrayList;

/**
 * What the change-list operations record for the remember observers (a copy of the runtime's
 * remember event lists): the nodes being released, and the remembered values leaving the
 * composition, in the order they leave.
 */
public final class OpSink {
    /** The nodes being released (an ObjectList). */
    public Object list;
    public final ArrayList leaving = new ArrayList();

    /** forgetting. */
    public void appendText(StringSink holder) {
        leaving.add(holder);
    }

    /** forgetting. */
    public void releasing(StringSink holder) {
        leaving.add(holder);
    }
}
