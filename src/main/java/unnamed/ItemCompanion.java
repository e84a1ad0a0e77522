package unnamed;

/** The vault saver's name for the tags column's encoding (LocaleOps.joinTags: a JSON array of strings). */
public final class ItemCompanion {
    private ItemCompanion() {
    }

    public static String encodeTags(java.util.List<String> tags) {
        return LocaleOps.joinTags(tags);
    }
}
