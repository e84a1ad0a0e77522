package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's navigator composition local (LocalNavigator.KEY) under the names the files read. */
public final class NavigationLocals {
    public static final ProvidableCompositionLocal LOCAL_NAVIGATOR = LocalNavigator.KEY;
    public static final ProvidableCompositionLocal navigator = LOCAL_NAVIGATOR;

    private NavigationLocals() {
    }
}
