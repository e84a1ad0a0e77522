package unnamed;

import android.content.Context;

/**
 * Copies of library internals that were ToolSchemaDispatcher kinds 13-15, 19, 22, 23 and its
 * default (Compose's semantics and layout-node flags, a focus and a text-layout step, a layout
 * scope's run, the leanback feature pick); nothing creates these kinds, and their types exist in
 * no file, so they wait here.
 */
public final class ToolSchemaDispatcherCopies implements ef2 {
    public final byte mode;

    public ToolSchemaDispatcherCopies(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object l(Object obj) {
        try {
            switch (this.mode) {
                case 13:
                    m23 m23Var = (m23) obj;
                    m23Var.getClass();
                    m23Var.e = true;
                    m23Var.c = true;
                    m23Var.a = true;
                    return Unit2.INSTANCE;
                case 14:
                    q20 q20Var = (q20) obj;
                    q20Var.getClass();
                    si3.O(q20Var);
                    return Unit2.INSTANCE;
                case 15:
                    ((q20) obj).V0();
                    return Unit2.INSTANCE;
                case 19:
                    ((LayoutScope2) obj).run();
                    return Unit2.INSTANCE;
                case 22:
                    // Picks one of two values depending on whether the device reports the Android
                    // leanback (TV) feature.
                    return !((Context) StatementInserter.currentValueOf((xa4) obj, be.b)).getPackageManager().hasSystemFeature("android.software.leanback") ? e90.c : h90.b;
                case 23:
                    q75.k((t75) obj, 0);
                    return Unit2.INSTANCE;
                default:
                    // The default case sets the same flags as case 13, except that e is untouched,
                    // b is cleared and d is set.
                    m23 m23Var2 = (m23) obj;
                    m23Var2.getClass();
                    m23Var2.c = true;
                    m23Var2.b = false;
                    m23Var2.a = true;
                    m23Var2.d = true;
                    return Unit2.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
