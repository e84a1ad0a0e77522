package unnamed;

import androidx.compose.ui.Modifier;

/** The real testTag modifier under another holder name (ti6). */
public final class TestTags {
    private TestTags() {
    }

    public static ModifierAdapter testTag(Modifier modifier, String tag) {
        return ti6.Q(modifier, tag);
    }

    public static ModifierAdapter tag(Modifier modifier, String tag) {
        return ti6.Q(modifier, tag);
    }
}
