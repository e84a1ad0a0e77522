package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The real LocalView under the name the files read. */
public final class ViewLocals {
    public static final LocalKey localView = new LocalKey(AndroidCompositionLocals_androidKt.getLocalView());

    private ViewLocals() {
    }
}
