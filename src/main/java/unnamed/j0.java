package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambdas (composer, changed): kind 2 runs the account usage line again
 * (StatementInserter.UsageText); kind 6 the chat screen (ChatComposables.ChatScreen); kind 17 is timeDisplay's dialog content (the real TimePicker over its
 * state).
 */
public final class j0 implements Function2<Object, Object, Object> {
    private final Object captured;
    private final int changed;
    private final byte kind;

    public j0(Object captured, int changed, byte kind) {
        this.captured = captured;
        this.changed = changed;
        this.kind = kind;
    }

    public j0(Object captured, byte kind) {
        this(captured, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 2:
                StatementInserter.UsageText((UsageInfo) captured, (ug2) composer, ResultKt.updateChangedFlags(changed | 1));
                return Unit2.INSTANCE;
            case 6:
                ChatComposables.ChatScreen((ChatViewModel) captured, (ug2) composer, ResultKt.updateChangedFlags(changed | 1));
                return Unit2.INSTANCE;
            case 17:
                DateTimeParts.timePicker((TimePickerStateHolder) captured, (androidx.compose.runtime.Composer) composer, 0);
                return Unit2.INSTANCE;
            default:
                throw new IllegalStateException("j0 kind " + kind);
        }
    }
}
