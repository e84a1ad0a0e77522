package unnamed;

/**
 * Written from its caller (ComposeScreenLambda's person row): a stored relation as it is shown,
 * trimmed, the owner's own term in the app's language (RelationNames.localizeSelf).
 */
public final class RelationLabels {
    private RelationLabels() {
    }

    public static String label(String relation) {
        return RelationNames.localizeSelf(StringUtils.trim(relation).toString());
    }
}
