package unnamed;

/** The test tag modifier (TestTags.testTag, the real testTag) under the name AppUtils' cut-off row and FamilyMemberRow call. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static ModifierAdapter testTag(androidx.compose.ui.Modifier modifier, String tag) {
        return TestTags.testTag(modifier, tag);
    }
}
