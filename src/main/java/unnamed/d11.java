package unnamed;

/** The density of the composition (the real LocalDensity). */
public final class d11 {
    public static final fq1 h = new fq1(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());

    private d11() {
    }
}
