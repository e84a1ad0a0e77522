/*
 * Applies one property to the view holder behind a compose node, chosen by the id fixed at
 * construction. Each case casts p1 to ComposeNodeDefaults, resolves its view with
 * ViewNodeHelper.viewOf, casts p2 to the property's type and hands it to the matching setter, then
 * returns the shared Unit2 instance. A p1 or p2 of another type fails with ClassCastException
 * before any setter runs.
 */
package unnamed;

// Ids 5-11 of ComposeSwitchFunction, verbatim: copies of Compose's AndroidView updaters (layout direction, update and release blocks,
// modifier, density, lifecycle and saved-state owners of the view holder); they read the view holder's internals no public API reaches and
// nothing creates these ids, so they wait in pending/.

import androidx.compose.ui.unit.LayoutDirection;
import android.view.View;

public final class ComposeSwitchFunctionCopies implements SuspendFunction2 {
    /**
     * Read on every invoke call and never changed after construction, so one instance always
     * applies the same property.
     */
    public final byte switchId;

    public ComposeSwitchFunctionCopies(byte id) {
        switchId = id;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // One Unit2 instance serves as the result of every matched case.
        Unit2 unit = Unit2.INSTANCE;

        switch (switchId) {
            case 5: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final LayoutDirection direction = (LayoutDirection) p2;
                // The view is resolved before the direction is checked, so an unmatched ordinal
                // still performs this lookup but sets nothing.
                final View view = ViewNodeHelper.viewOf(composeNodeDefaults);
                // Stays 0 for ordinal 0, whose case only breaks out of the switch.
                int layoutDirection = 0;
                // Ordinal 0 sends 0 and ordinal 1 sends 1 to View.setLayoutDirection
                // (LAYOUT_DIRECTION_LTR / RTL). Any other ordinal reports no match and returns
                // null instead of Unit.
                switch (direction.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        layoutDirection = 1;
                        break;
                    default:
                        BranchGuard.noMatch();
                        return null;
                }

                // Example: a direction with ordinal 1 reaches this call with layoutDirection 1,
                // and one with ordinal 0 with 0.
                view.setLayoutDirection(layoutDirection);
                return (Object) unit;
            }

            case 6: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final Function1 set = (Function1) p2;
                ViewNodeHelper.viewOf(composeNodeDefaults).setUpdateBlock(set);
                return (Object) unit;
            }

            case 7: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final Function1 set = (Function1) p2;
                ViewNodeHelper.viewOf(composeNodeDefaults).setReleaseBlock(set);
                return (Object) unit;
            }

            case 8: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final ComposeModifier set2 = (ComposeModifier) p2;
                ViewNodeHelper.viewOf(composeNodeDefaults).setModifier(set2);
                return (Object) unit;
            }

            case 9: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final androidx.compose.ui.unit.Density set3 = (androidx.compose.ui.unit.Density) p2;
                ViewNodeHelper.viewOf(composeNodeDefaults).setDensity(set3);
                return (Object) unit;
            }

            case 10: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final ComposeHost set4 = (ComposeHost) p2;
                ViewNodeHelper.viewOf(composeNodeDefaults).setLifecycleOwner(set4);
                return (Object) unit;
            }

            case 11: {
                final ComposeNodeDefaults composeNodeDefaults = (ComposeNodeDefaults) p1;
                final SavedStateOwner set5 = (SavedStateOwner) p2;
                ViewNodeHelper.viewOf(composeNodeDefaults).setSavedStateRegistryOwner(set5);
                return (Object) unit;
            }

            // An id outside 5 to 11 touches nothing and still returns Unit2, so the caller cannot
            // tell it apart from a completed update.
            default:
                return unit;
        }
    }
}
