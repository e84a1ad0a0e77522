package unnamed;

import java.util.List;

/**
 * A composable body over one captured value, chosen by kind. Kind 18 (AppUtils' family link dialog) lists the
 * matching members' names (ConfirmDialogs.names); kind 24 is only built in AppUtilsCopies.
 */
public final class CapturedLambda implements sf2 {
    public final Object value;
    public final byte kind;

    public CapturedLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        if (kind != 18) {
            throw new IllegalStateException("CapturedLambda kind " + kind + " waits in AppUtilsCopies");
        }
        ConfirmDialogs.names((List) value, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
