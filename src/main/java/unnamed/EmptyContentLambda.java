package unnamed;

/** A screen's list content that adds no items (kind 18: the loan screen for an id that is not there). */
public final class EmptyContentLambda implements UnaryFunction {
    public final byte kind;

    public EmptyContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listScope) {
        return kotlin.Unit.INSTANCE;
    }
}
