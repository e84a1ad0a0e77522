package unnamed;

/** A semantics role (the real Role value: 0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list). */
public class yx4 {
    public final int value;

    public yx4(int value) {
        this.value = value;
    }

    /** The real Role, boxed as the real functions take it; null stays null. */
    public static Object real(yx4 role) {
        return role == null ? null : ModifierJoins.role(role.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof yx4 && ((yx4) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
