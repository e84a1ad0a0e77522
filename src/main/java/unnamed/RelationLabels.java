package unnamed;

/**
 * Written from its caller (ComposeScreenLambda's person row): a stored relation as it is shown,
 * trimmed, the owner's own term in the app's language (RelationNames.localizeSelf).
 */
public final class RelationLabels {
    private RelationLabels() {
    }

    /**
     * The relation chips' label resources by relation key (ContentLambda 15). No file names a resource for a key, so each
     * chip is labelled by fallbackLabel.
     */
    public static final java.util.Map LABEL_RES = java.util.Collections.emptyMap();

    /** A relation key's chip label: the key as a stored relation is shown (label). */
    public static String fallbackLabel(String key) {
        return label(key);
    }

    public static String label(String relation) {
        return RelationNames.localizeSelf(StringUtils.trim(relation).toString());
    }
}
