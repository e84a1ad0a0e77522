/*
 * Holds FamilyMergePrompt's payload and changed flags so the composer can call the prompt again.
 * invoke reads neither its flags argument nor kind.
 */
package unnamed;

/** Runs ComposeUtils.FamilyMergePrompt again with its arguments (its restart lambda). */
public final class MergeRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String payload;
    public final int changed;
    public final byte kind;

    public MergeRestart(String payload, int changed, byte kind) {
        this.payload = payload;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The stored flags, with the lowest bit set, go through updateChangedFlags.
        ComposeUtils.FamilyMergePrompt(payload, (Composer) composer, ComposeHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
