package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** The real LocalDensity and LocalLayoutDirection under the names the files read. */
public final class UiLocals {
    public static final fq1 LOCAL_DENSITY = new fq1(CompositionLocalsKt.getLocalDensity());
    public static final fq1 LOCAL_LAYOUT_DIRECTION = new fq1(CompositionLocalsKt.getLocalLayoutDirection());

    private UiLocals() {
    }
}
