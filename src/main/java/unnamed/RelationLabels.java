package unnamed;

/**
 * A stored relation as ComposeScreenLambda's person row shows it,
 * trimmed, a relation key by its chip's label, the owner's own term in the app's language (RelationNames.localizeSelf).
 */
public final class RelationLabels {
    private RelationLabels() {
    }

    /** The relation chips' label resources by relation key (RelationNames.KEYS; ContentLambda 15). */
    public static final java.util.Map LABEL_RES = java.util.Map.of("配偶", ai.welneren.R.string.relation_spouse,
            "子女", ai.welneren.R.string.relation_child, "父母", ai.welneren.R.string.relation_parent,
            "祖父母", ai.welneren.R.string.relation_grandparent, "兄弟姐妹", ai.welneren.R.string.relation_sibling,
            "亲友", ai.welneren.R.string.relation_friend);

    /** A relation key's chip label: the key as a stored relation is shown (label). */
    public static String fallbackLabel(String key) {
        return label(key);
    }

    public static String label(String relation) {
        String shown = StringUtils.trim(relation).toString();
        Integer labelRes = (Integer) LABEL_RES.get(shown);
        return labelRes != null ? LocalizedContextHolder.getString(labelRes) : RelationNames.localizeSelf(shown);
    }
}
