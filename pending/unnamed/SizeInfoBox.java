package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app's service container composition local (LocalAppServices.KEY) under the name the account screens read. */
public final class SizeInfoBox {
    public static final ProvidableCompositionLocal LocalAppServices = unnamed.LocalAppServices.KEY;

    private SizeInfoBox() {
    }
}
