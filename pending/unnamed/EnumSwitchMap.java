/*
 * Builds a table from s65 ordinal to case label when the class loads: ordinal 1 maps to 1, ordinal
 * 0 to 2 and ordinal 2 to 3, and any further ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$s65;

    // Maps s65 ordinals to switch case labels.
    static {
        int[] ordinals = new int[s65.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$s65 = ordinals;
    }
}
