package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The real LocalContext and LocalView under the names the files read. */
public final class AndroidLocals {
    public static final StaticLocal localContext = new StaticLocal(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final StaticLocal LOCAL_CONTEXT = localContext;
    public static final StaticLocal LOCAL_VIEW = new StaticLocal(AndroidCompositionLocals_androidKt.getLocalView());

    private AndroidLocals() {
    }
}
