package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's navigator composition local (LocalNavigator.KEY) under the name the files read. */
public final class LocalizedCompose {
    public static final ProvidableCompositionLocal LocalNavigator = unnamed.LocalNavigator.KEY;

    private LocalizedCompose() {
    }
}
