/*
 * Builds one shared TaggedValue from Presets.standard with tag 0 when the class loads.
 */
package unnamed;

public abstract class SaverHolder {
    public static final TaggedValue saver;

    static {
        saver = new TaggedValue(Presets.standard, (byte) 0);
    }
}
