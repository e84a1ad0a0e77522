package unnamed;

/**
 * The type of a link between two vault assets (from depends on to), stored in asset_relations.type
 * by name and offered to the assistant's relation tool by name. The label reads in the tools'
 * replies. Alias links are symmetric; the graph keeps them out of its directed edges.
 */
public enum CategoryType implements AssetCategory, EdgeKind {
    loginEmail("登录邮箱"),
    recoveryEmail("恢复邮箱"),
    alias("同一账号");

    public static final EnumEntryList<CategoryType> entries = new EnumEntryList<>(values());

    public final String label;

    CategoryType(String label) {
        this.label = label;
    }

    @Override
    public String getName() {
        return name();
    }

    /** The type of a stored or requested name; a name no type has throws IllegalArgumentException. */
    public static CategoryType parse(String name) {
        return valueOf(name);
    }
}
