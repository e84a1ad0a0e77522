/*
 * Composes the main nav host for the stored navigator and view model, or calls the composer's U
 * instead, depending on what R returns for the changed flags.
 */
package unnamed;

/** The main screen's content (kind 0): the nav host over the main screen's controller (MainNavHost.navHost). */
public final class NavigationContentLambda implements sf2 {
    public final ov3 navigator;
    public final ChatViewModel viewModel;
    public final byte kind;

    public NavigationContentLambda(ov3 navigator, ChatViewModel viewModel, byte kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        ug2 composer = (ug2) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed equal 2, as for
        // changed 6.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            MainNavHost.navHost(navigator, viewModel, composer, 0);
        } else {
            composer.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
