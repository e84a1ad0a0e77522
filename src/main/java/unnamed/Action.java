package unnamed;

/**
 * Kotlin's Function0 under the names the files call it by. An implementation overrides one of
 * them; the others reach it.
 */
public interface Action extends Function0<Object>, cf2 {

    @Override
    default Object a() {
        return produce();
    }

    default Object produce() {
        return perform();
    }

    default Object perform() {
        return nextId();
    }

    default Object nextId() {
        return create();
    }

    default Object create() {
        return compute();
    }

    default Object compute() {
        return execute();
    }

    default Object execute() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
