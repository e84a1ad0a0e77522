package unnamed;

/** The indication of interactions (the real LocalIndication). */
public final class IndicationLocals {
    public static final CompositionLocalKey LOCAL_INDICATION = new CompositionLocalKey(androidx.compose.foundation.IndicationKt.getLocalIndication());

    private IndicationLocals() {
    }
}
