package unnamed;

/** CategoryType under the name the relation tool and the asset repository use (CategoryType implements it). */
public interface EdgeKind {
    CategoryType alias = CategoryType.alias;

    EnumEntryList<CategoryType> entries = CategoryType.entries;

    String name();

    /** name() as the Kotlin callers read it. */
    String getName();

    static CategoryType parse(String name) {
        return CategoryType.parse(name);
    }
}
