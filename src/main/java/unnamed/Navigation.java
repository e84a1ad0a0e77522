package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The navigator composition local (NavigationLocals, LocalNavigator.KEY) under the mood screen's name. */
public final class Navigation {
    public static final ProvidableCompositionLocal LocalNavigator = NavigationLocals.LOCAL_NAVIGATOR;

    private Navigation() {
    }
}
