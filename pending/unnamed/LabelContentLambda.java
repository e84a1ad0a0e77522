/*
 * One callback class stands in for three composable calls, chosen by kind: 0 runs labeledRow, 1
 * runs labeledCard, and any other value runs drawAvatar. Each constructor captures the arguments
 * for its variant. invoke takes the composer and an Integer, sets the low bit of the captured mask
 * and passes the result through updateChangedFlags. It then forwards every captured value and
 * returns the Unit singleton.
 */
package unnamed;

public final class LabelContentLambda implements BiCallback {
    public final byte kind;
    public final Object model;
    public final Object state;
    public final String label;
    public final float scale;
    public final long value;
    public final int flags;
    public final byte mode;

    /**
     * Avatar variant: kind is fixed at 2, so invoke takes the default branch. The int mode is
     * narrowed to a byte, so values above 127 wrap; e.g. 200 becomes -56.
     */
    public LabelContentLambda(String label, long value, float scale, ComposeModifier model, AssetType state, int flags, int mode) {
        kind = 2;
        this.label = label;
        this.value = value;
        this.scale = scale;
        this.model = model;
        this.state = state;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    /**
     * Row and card variant: the last byte parameter, named flags, becomes kind and picks
     * labeledRow for 0 or labeledCard for 1. The mode parameter lands in the flags field and index
     * lands in the mode field, so field names and parameter names do not line up.
     */
    public LabelContentLambda(Arrangement2 arrangement, String tag, Action label, long value, float startAngle, int mode, int index, byte flags) {
        this.kind = flags;
        this.model = arrangement;
        this.label = tag;
        this.state = label;
        this.value = value;
        this.scale = startAngle;
        this.flags = mode;
        this.mode = (byte) index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit2 unit = Unit2.INSTANCE;
        int mode = flags;
        Object state = this.state;
        Object model = this.model;
        switch (b) {
            case 0:
                Arrangement2 arrangement = (Arrangement2) model;
                Action label = (Action) state;
                ComposerHandle composer = (ComposerHandle) obj;
                Integer num = (Integer) obj2;
                // getClass() on the Integer only forces a NullPointerException when the argument
                // is null; its value is not used.
                num.getClass();
                // OR-ing 1 sets the low bit of the captured mask before updateChangedFlags turns
                // it into the value passed on; e.g. a captured 6 becomes 7.
                int i = RuntimeHelpers.updateChangedFlags(mode | 1);
                CoroutineLauncher.labeledRow(arrangement, this.label, label, this.value, this.scale, composer, i, this.mode);
                return unit;
            case 1:
                Arrangement2 arrangement2 = (Arrangement2) model;
                Action label2 = (Action) state;
                ComposerHandle composer2 = (ComposerHandle) obj;
                Integer num2 = (Integer) obj2;
                num2.getClass();
                int i2 = RuntimeHelpers.updateChangedFlags(mode | 1);
                CoroutineLauncher.labeledCard(arrangement2, this.label, label2, this.value, this.scale, composer2, i2, this.mode);
                return unit;
            default:
                ComposeModifier modifier = (ComposeModifier) model;
                AssetType assetType = (AssetType) state;
                ComposerHandle composer3 = (ComposerHandle) obj;
                Integer num3 = (Integer) obj2;
                num3.getClass();
                int i3 = RuntimeHelpers.updateChangedFlags(mode | 1);
                ComposeAvatars.drawAvatar(this.label, this.value, this.scale, modifier, assetType, composer3, i3, this.mode);
                return unit;
        }
    }
}
