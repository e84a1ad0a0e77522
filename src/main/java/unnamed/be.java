package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Compose's Android composition locals under their short names: a LocalConfiguration, b LocalContext,
 * c LocalResources; a(name) fails for a local that nothing provides (the locals' default).
 */
public final class be {
    public static final CompositionLocalKey a = new CompositionLocalKey(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final CompositionLocalKey b = new CompositionLocalKey(AndroidCompositionLocals_androidKt.getLocalContext());
    public static final CompositionLocalKey c = new CompositionLocalKey(AndroidCompositionLocals_androidKt.getLocalResources());

    private be() {
    }

    public static void a(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
