package unnamed;

/** The step of a counting sequence: each number is the one before plus one (kind 18, the only kind the files create). */
public final class NextNumber implements UnaryFunction {
    public final byte kind;

    public NextNumber(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        return ((Number) previous).intValue() + 1;
    }
}
