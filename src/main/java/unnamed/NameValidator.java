/*
 * Treats a name as reserved when it equals either of the two target names used as values in
 * ALIASES, or when it is one of the alias keys.
 */
package unnamed;

import java.util.Map;

public abstract class NameValidator {
    public static final Map ALIASES = CommonHelpers.mapOfPairs(
            new ValuePair("\u77e5\u5df1", "\u5b89\u5e03\u5e03"),
            new ValuePair("\u5b89\u5e03", "\u5b89\u5e03\u5e03"),
            new ValuePair("Welneren", "Ambrio"));

    public static boolean isReserved(String name) {
        return name.equals("\u5b89\u5e03\u5e03") || name.equals("Ambrio") || ALIASES.containsKey(name);
    }
}
