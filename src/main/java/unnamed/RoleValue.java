package unnamed;

/** Another name for the semantics role (yx4). */
public final class RoleValue extends yx4 {
    public RoleValue(int value) {
        super(value);
    }
}
