package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** The real LocalDensity and LocalLayoutDirection under the names the files read. */
public final class UiLocals {
    public static final CompositionLocalKey LOCAL_DENSITY = new CompositionLocalKey(CompositionLocalsKt.getLocalDensity());
    public static final CompositionLocalKey LOCAL_LAYOUT_DIRECTION = new CompositionLocalKey(CompositionLocalsKt.getLocalLayoutDirection());

    private UiLocals() {
    }
}
