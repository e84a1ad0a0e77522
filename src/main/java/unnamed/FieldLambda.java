/*
 * Holds the arguments of one SharedHelpers.PersonAvatar call and replays them when invoked with a
 * composer, ignoring the second argument.
 */
package unnamed;

public final class FieldLambda implements SuspendFunction2 {

    public final String key;
    public final String label;
    public final boolean value;
    public final float weight;
    public final ComposeModifier option;
    public final short changedFlags;
    public final byte level;

    public FieldLambda(String key, String label, boolean value, float weight, ComposeModifier option, int changedFlags, int level) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.weight = weight;
        this.option = option;

        this.changedFlags = (short) changedFlags;
        this.level = (byte) level;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The stored flags get their low bit set and go through updateChangedFlags; the other
        // stored values, including level, pass through unchanged.
        int flags = CombineHelpers.updateChangedFlags(this.changedFlags | 1);
        SharedHelpers.PersonAvatar(this.key, this.label, value, weight, option, currentComposer, flags, this.level);
        return Unit2.INSTANCE;
    }
}
