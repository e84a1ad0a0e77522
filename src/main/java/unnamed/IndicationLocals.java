package unnamed;

/** The indication of interactions (the real LocalIndication). */
public final class IndicationLocals {
    public static final fq1 LOCAL_INDICATION = new fq1(androidx.compose.foundation.IndicationKt.getLocalIndication());

    private IndicationLocals() {
    }
}
