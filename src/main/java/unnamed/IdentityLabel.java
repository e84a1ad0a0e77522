package unnamed;

/** Label functions: kind 6 (buildOptions' default) labels a value with itself. */
public final class IdentityLabel implements ef2 {
    public final byte kind;

    public IdentityLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        return value;
    }
}
