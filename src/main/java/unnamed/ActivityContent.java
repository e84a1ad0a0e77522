package unnamed;

import ai.welneren.MainActivity;

/**
 * The activity's composable content, chosen by kind. Kind 5 (the root's, ContentFactory 14): the
 * palette of the dark flag that the root computed around the main screen (AppRoot.kt).
 */
public final class ActivityContent implements sf2 {
    public final boolean dark;
    public final MainActivity activity;
    public final byte kind;

    public ActivityContent(boolean dark, MainActivity activity, byte kind) {
        this.dark = dark;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        AppRootKt.AppRoot(dark, activity, (androidx.compose.runtime.Composer) composer, 0);
        return Unit2.INSTANCE;
    }
}
