/*
 * Adapts Math.max on ints to the two-argument function interface; maxOp is the one shared
 * instance.
 */
package unnamed;

public final class IntMaxFunction extends FunctionReferenceBase implements TwoArgFunction {
    public static final IntMaxFunction maxOp = new IntMaxFunction(2, AssetLookup.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Non-Number arguments throw ClassCastException; wider numbers are narrowed by intValue
        // before comparing.
        return Math.max(((Number) arg1).intValue(), ((Number) arg2).intValue());
    }

    public IntMaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
