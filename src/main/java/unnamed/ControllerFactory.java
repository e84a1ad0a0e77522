package unnamed;

import android.content.Context;

/** Kind 3 makes the main screen's nav controller for context (NavControllers.create). */
public final class ControllerFactory implements Action {
    public final Context context;
    public final byte kind;

    public ControllerFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        return NavControllers.create(context);
    }
}
