package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's service container as a composition local (LocalAppServices.KEY) under its short name. */
public final class sz1 {
    public static final ProvidableCompositionLocal a = LocalAppServices.KEY;

    private sz1() {
    }
}
