/*
 * Keeps one SectionCard call's message, allowed flag, callbacks and changed flags so invoke can
 * replay that call on the composer it gets.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable restart lambdas (composer, changed): kind 0 runs the delete-account card again (StatementInserter.SectionCard). */
public final class SectionCardRestart implements Function2<Object, Object, Object> {
    private final String message;
    private final boolean allowed;
    private final cf2 onDismiss;
    private final sf2 onConfirm;
    private final int changed;
    private final byte kind;

    public SectionCardRestart(String message, boolean allowed, cf2 onDismiss, sf2 onConfirm, int changed, byte kind) {
        this.message = message;
        this.allowed = allowed;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only kind 0 has a body; any other kind throws IllegalStateException naming that kind.
        if (kind != 0) throw new IllegalStateException("SectionCardRestart kind " + kind);
        // Flags come from the stored changed value with bit 0 set, through updateChangedFlags.
        StatementInserter.SectionCard(message, allowed, onDismiss, onConfirm, (ug2) composer, ResultKt.updateChangedFlags(changed | 1));
        return Unit2.INSTANCE;
    }
}
