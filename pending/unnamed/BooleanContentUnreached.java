/*
 * Runs one of two composable bodies chosen by kind, each driven only by flag: kind 0 forwards flag
 * to CoroutineLauncher.Switch, and kind 1 shows one of two string resources as body-style text in
 * the theme's primary color.
 */
package unnamed;

/** Kinds 0 and 1 of BooleanContent (a switch, a label by the flag): nothing in the project creates them; they wait here until their creators exist. */
public final class BooleanContentUnreached implements SuspendFunction2 {
    public final byte kind;
    public final boolean flag;

    /**
     * The int argument is ignored and kind is taken as given; any kind other than 0 or 1 makes
     * invoke emit nothing.
     */
    public BooleanContentUnreached(boolean flag, int unused, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    public BooleanContentUnreached(boolean flag) {
        kind = 1;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit2 unit = Unit2.INSTANCE;
        boolean enabled = flag;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                CoroutineLauncher.Switch(enabled, composer, uy1.updateChangedFlags(1));
                break;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // When composer.R returns false for bit 0 of changed and the test that the low two
                // bits differ from 2, the group is skipped and no text is drawn.
                if (!composer.R(1 & changed, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }

                String label = ArgReader.getStringRes(enabled ? 2131690232 : 2131690230, composer);
                Style2 style = Theme.typography(composer).bodyStyle;
                ComposeStateKt.Text(
                    label, null, Theme.colors(composer).primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066
                );
                break;
            }
        }

        return unit;
    }
}
