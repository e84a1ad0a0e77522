package unnamed;

/** The expense categories' names under the holder name the expense card calls (ContentLambda 9): ExpenseCategories.label. */
public final class CategoryNames {
    private CategoryNames() {
    }

    public static String categoryLabel(String category) {
        return ExpenseCategories.label(category);
    }
}
