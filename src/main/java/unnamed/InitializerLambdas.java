package unnamed;

/**
 * Another name of the lambdas of {@link SerializerFactory}: the same id gives the same
 * initializer.
 */
public final class InitializerLambdas implements cf2 {
    public final SerializerFactory factory;

    public InitializerLambdas(byte id) {
        this.factory = new SerializerFactory(id);
    }

    @Override
    public Object a() {
        return factory.a();
    }
}
