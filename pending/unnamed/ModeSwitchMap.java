/*
 * Maps SwitchMode ordinals 0, 1 and 2 to 1, 2 and 3; any further ordinal keeps 0, since the array
 * is sized by SwitchMode.values().
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] MODE_ORDINALS;

    static {
        int[] mapping = new int[SwitchMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        MODE_ORDINALS = mapping;
    }
}
