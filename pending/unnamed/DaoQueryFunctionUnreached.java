package unnamed;

/**
 * The default variant of DaoQueryFunction (every variant without a case of its own): nothing in the project creates it (its
 * creators pass 4, 5, 6, 9, 10, 12, 13 or a MoodsRepository, variant 18); it waits here until its creators exist.
 */
public final class DaoQueryFunctionUnreached {
    public static Object l(Object p0) {
                    // Every variant without its own case, negative bytes included, treats p0 as an
                    // i31.
                    i31 caller = (i31) p0;
                    caller.getClass();
                    return caller.b();
    }
}
