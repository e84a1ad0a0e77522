/*
 * Slider callback for the password generator: each new slider value is written into the length
 * state, then VaultItemForms.regeneratePassword rebuilds the password from that length and the
 * four other states.
 */
package unnamed;

/** The password generator's length slider callback (kind 4): stores the new length, then makes a new password. */
public final class CallbackLambda implements Function1<Object, Object> {
    private final byte kind;
    private final ProgressState length;
    private final MutableState first, second, third, preview;

    public CallbackLambda(ProgressState length, MutableState first, MutableState second, MutableState third, MutableState preview,
            byte kind) {
        this.kind = kind;
        this.length = length;
        this.first = first;
        this.second = second;
        this.third = third;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object value) {
        // The value must be a Float or the cast throws; it is stored first so regeneratePassword,
        // handed this same holder, sees the new length.
        FloatHolder holder = (FloatHolder) length;
        holder.set((Float) value);
        VaultItemForms.regeneratePassword(holder, (MutableState2) first, (MutableState2) second, (MutableState2) third,
                (MutableState2) preview);
        return Unit2.INSTANCE;
    }
}
