package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's navigator composition local (LocalNavigator.KEY) under the names the files read. */
public final class NavigatorLocals {
    public static final ProvidableCompositionLocal localNavigator = LocalNavigator.KEY;
    public static final ProvidableCompositionLocal navigator = localNavigator;

    private NavigatorLocals() {
    }
}
