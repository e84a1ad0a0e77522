/*
 * A two-argument callback that captures a name, an index, a weight and a mode for one call to
 * paletteText. invoke takes the composer, sets the low bit of mode to build the changed mask, and
 * returns Unit.
 */
package unnamed;

public final class ComposableAction implements BiCallback {
    public final String name;
    public final int index;
    public final float weight;
    public final short mode;

    public ComposableAction(String str, int i, float f, int i2) {
        name = str;
        index = i;
        weight = f;
        // Narrowed to a short, so values outside the short range wrap.
        mode = (short) i2;
    }

    @Override // unnamed.BiCallback
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        int changed = RuntimeHelpers.updateChangedFlags(mode | 1);
        DateTimeComposables.paletteText(name, index, weight, composer, changed);
        return Unit2.INSTANCE;
    }
}
