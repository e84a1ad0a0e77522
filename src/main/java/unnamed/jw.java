package unnamed;

/**
 * A screen's top-bar action (written from its callers, ComposeSupport's screens): kind 8, the expenses screen's add
 * button, opens the add-expense sheet; kind 9, the goal screen's delete button, asks to delete the goal. Each sets
 * its flag true.
 */
public final class jw implements tf2 {
    public final rt3 flag;
    public final byte kind;

    public jw(rt3 flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        kotlin.jvm.functions.Function0 open = () -> {
            flag.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        if (kind == 8) {
            CoroutineLauncher.iconButton((Arrangement2) xp.a.getValue(), vx1.a0(ai.welneren.R.string.finance_add_expense, c), open, 0L, 0.0F, c, 0, 24);
        } else {
            CoroutineLauncher.iconButton(UiResources.deleteIcon(), vx1.a0(ai.welneren.R.string.common_delete, c), open, 0L, 0.0F, c, 0, 24);
        }
        return kotlin.Unit.INSTANCE;
    }
}
