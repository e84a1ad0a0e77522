package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's service container as a composition local (LocalAppServices.KEY). */
public final class AppComposables {
    public static final ProvidableCompositionLocal LOCAL_SERVICES = LocalAppServices.KEY;

    private AppComposables() {
    }
}
