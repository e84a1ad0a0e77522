package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's navigator composition local (LocalNavigator.KEY) under the name the files read. */
public final class ChatNavigatorLocal {
    public static final ProvidableCompositionLocal a = LocalNavigator.KEY;

    private ChatNavigatorLocal() {
    }
}
