package unnamed;

/**
 * kind picks the body, and flag is its only input. Kind 2 and any unlisted kind run the same code.
 * Kinds 0 and 1, which nothing creates, are in BooleanContentUnreached.
 */
public final class BooleanContent implements SuspendFunction2 {
    public final byte kind;
    public final boolean flag;

    /**
     * The int parameter is never read.
     */
    public BooleanContent(boolean flag, int unused, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit2 unit = Unit2.INSTANCE;
        boolean enabled = flag;
        switch (kind) {
            case 2: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                ArgReader.ShareCodeSection(enabled, composer, uy1.updateChangedFlags(1));
                break;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                ArgReader.ShareCodeSection(enabled, composer, uy1.updateChangedFlags(1));
            }
        }

        return unit;
    }
}
