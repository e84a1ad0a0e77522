/*
 * A single function type whose behavior depends on kind. Kind 0 builds a text pair from primary
 * and secondary, and kind 1 writes them to a TextSink joined by a comma and a space. Kind 2 maps
 * an input string to a label, and any other kind writes or clears two preference keys in a
 * ConfigBuilder.
 */
package unnamed;

public final class UserDetailsUpdater implements UnaryFunction {
    public final byte kind;
    public final String primary;
    public final String secondary;

    public UserDetailsUpdater(String primary, String secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        String second = this.secondary;
        String first = this.primary;
        switch (kind) {
            case 0: {
                return TextPairs.of(first, second);
            }
            case 1:
                TextSinks.write((TextSink) p1, first + ", " + second);
                return unit;
            case 2: {
                // "male" maps to the primary label, "female" to the secondary one.
                String value = (String) p1;
                if (value.equals("\u7537")) {
                    second = first;
                } else if (!value.equals("\u5973")) {
                    // Input that matches neither constant is returned as given, and the second
                    // constant keeps secondary.
                    second = value;
                }
                return second;
            }
            default: {
                PrefKey regionKey = ComposeUtils.REGION_KEY;
                PrefKey nameKey = ComposeUtils.DISPLAY_NAME_KEY;
                ConfigBuilder builder = (ConfigBuilder) p1;
                // A null primary removes both keys instead of storing null; otherwise the name key
                // gets primary and the region key gets secondary trimmed.
                if (first == null) {
                    builder.remove(nameKey);
                    builder.remove(regionKey);
                } else {
                    builder.set(nameKey, first);
                    builder.set(regionKey, StringHelpers.trim(second).toString());
                }
                return unit;
            }
        }
    }
}
