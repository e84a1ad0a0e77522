package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's service container composition local (LocalAppServices.KEY) under the name the files read. */
public final class AppLocals {
    public static final ProvidableCompositionLocal services = LocalAppServices.KEY;

    private AppLocals() {
    }
}
