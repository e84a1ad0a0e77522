/*
 * Runs one of four composable bodies on the Composer in p1, picked by the id fixed at
 * construction. p2 must be an Integer, but its value is unused: each case passes changedFlags(1)
 * instead, then returns Unit2.INSTANCE.
 */
package unnamed;

/** Kinds 12, 13, 17, 18 of ComposeSwitchFunction: nothing in the project creates them; they wait here until their creators exist. */
public final class ComposeSwitchFunctionUnreached implements SuspendFunction2 {
    public final byte switchId;

    public ComposeSwitchFunctionUnreached(byte id) {
        switchId = id;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Unit2 unit = Unit2.INSTANCE;
        switch (switchId) {
            case 12: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeFactories.Spacer(ResultKt.changedFlags(1), composer);
                return (Object) unit;
            }

            case 13: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ViewNodeHelper.renderSection(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 17: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ViewNodeHelper.renderTile(ResultKt.changedFlags(1), composer);
                return unit;
            }

            case 18: {
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ViewNodeHelper.renderRow(ResultKt.changedFlags(1), composer);
                return unit;
            }
            default:
                // Unlike ComposeSwitchFunctionCopies, an unknown id throws instead of returning
                // Unit2.
                throw new IllegalStateException("ComposeSwitchFunctionUnreached id " + switchId);
        }
    }
}
