package unnamed;

import androidx.compose.runtime.ProvidedValue;

/**
 * The bottom bar over the main screen's content (FamilyScreenLambda 2): the bar's glass
 * cards (LoadingAnimations.cardSurface) blur what is behind them through LoadingAnimations.primarySpec; this gives
 * that local the screen content's blur source.
 */
public final class ParamsResolver {
    public static final ParamsResolver INSTANCE = new ParamsResolver();

    private ParamsResolver() {
    }

    public ProvidedValue resolve(p53 source) {
        return LoadingAnimations.primarySpec.a(source);
    }
}
