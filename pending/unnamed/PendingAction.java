/*
 * Holds the captured arguments for rendering one pending action; invoke receives the composer and
 * passes the stored name, description, delay, items and callback to PendingActionUi.render.
 */
package unnamed;

import java.util.List;

public final class PendingAction implements BinaryFunction {
    public final String name;
    public final String description;
    public final long delay;
    public final List items;
    public final UnaryCallback callback;

    public PendingAction(String name, String description, long delay, List items, UnaryCallback callback, int flags) {
        this.name = name;
        this.description = description;
        this.delay = delay;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        // The first argument must be a UiComposer; the second argument, changed, is not read.
        UiComposer composer = (UiComposer) composerArg;
        // The change flags are derived from the constant 1 on every call.
        int flags = RuntimeSupport.updateChangedFlags(1);
        PendingActionUi.render(this.name, this.description, this.delay, this.items, this.callback, composer, flags);
        return Unit2.INSTANCE;
    }
}
