/*
 * Finds a RepaymentMethod by its stored key with a linear scan in declaration order; fromKey is
 * the same lookup.
 */
package unnamed;

/** RepaymentMethod's lookups by stored key. */
public final class RepaymentMethodCompanion {

    public static RepaymentMethod parse(String key) {
        for (RepaymentMethod method : RepaymentMethod.values()) {
            if (method.key.equals(key)) {
                return method;
            }
        }
        // A null or unmatched key falls through to here.
        throw new IllegalArgumentException("未知的还款方式：" + key);
    }

    public static RepaymentMethod fromKey(String key) {
        return parse(key);
    }
}
