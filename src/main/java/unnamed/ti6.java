package unnamed;

import androidx.compose.ui.Modifier;

/** The real testTag modifier under the obfuscated name the files call. */
public final class ti6 {
    private ti6() {
    }

    public static ModifierAdapter Q(Modifier modifier, String tag) {
        return ModifierAdapter.of(ModifierJoins.testTag(modifier, tag));
    }

}
