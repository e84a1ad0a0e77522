package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's navigator as a composition local (LocalNavigator.KEY) under its short name. */
public final class wv3 {
    public static final ProvidableCompositionLocal a = LocalNavigator.KEY;

    private wv3() {
    }
}
