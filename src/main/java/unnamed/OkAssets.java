package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The clickable modifier (Clickables.clickable) under the conversation row's holder name. */
public final class OkAssets {
    private OkAssets() {
    }

    public static ModifierAdapter clickable(Modifier modifier, boolean enabled, String onClickLabel, yx4 role, Function0 onClick, int defaults) {
        return Clickables.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
