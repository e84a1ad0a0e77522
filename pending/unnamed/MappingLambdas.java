package unnamed;

/**
 * Another name of the lambdas of {@link ToolSchemaDispatcher}: the same id gives the same
 * function.
 */
public final class MappingLambdas implements ef2 {
    public final ToolSchemaDispatcher function;

    public MappingLambdas(byte id) {
        this.function = new ToolSchemaDispatcher(id);
    }

    @Override
    public Object l(Object value) {
        return function.l(value);
    }
}
