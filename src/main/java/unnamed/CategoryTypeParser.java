package unnamed;

/** CategoryType.parse under the name the asset mapper calls. */
public final class CategoryTypeParser {

    private CategoryTypeParser() {
    }

    public static CategoryType parse(String name) {
        return CategoryType.parse(name);
    }
}
