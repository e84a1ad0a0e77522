package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The pulse's semantics (JoinStatusViews.pulseModifier, kind 3), which set the JustJoined property to whether
 * the pulse is showing.
 */
public final class FlagLambda implements ef2 {
    public final byte kind;
    public final boolean flag;

    public FlagLambda(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object l(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(JoinStatusViews.JUST_JOINED_KEY.key, flag);
        return kotlin.Unit.INSTANCE;
    }
}
