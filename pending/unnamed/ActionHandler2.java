/*
 * Contract for a handler that is set up with a context and group, reports to a listener, and
 * answers queries about items and sub-groups.
 */
package unnamed;

import android.content.Context;

public interface ActionHandler2 {
    boolean canHandle(HandlerItem item);

    void initialize(Context context, HandlerGroup group);

    boolean isActive(HandlerItem item);

    boolean isAvailable(HandlerSubGroup subGroup);

    boolean isReady();

    void reset();

    void setEnabled(HandlerGroup group, boolean z);

    void setListener(HandlerListener listener);
}
