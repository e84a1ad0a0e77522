package unnamed;

/** The join screens' status card (JoinStatusViews) under the family key screen's name. */
public final class StatusContent {
    public static final float AVATAR_SIZE = JoinStatusViews.AVATAR_SIZE;

    private StatusContent() {
    }

    public static void statusCard(String title, androidx.compose.ui.Modifier modifier, String subtitle, WaitState style, String testTag,
                                  androidx.compose.runtime.Composer composer, int changed, int defaults) {
        JoinStatusViews.StatusContent(title, ModifierAdapter.of(modifier), subtitle, style, testTag, ComposerAdapter.of(composer), changed, defaults);
    }
}
