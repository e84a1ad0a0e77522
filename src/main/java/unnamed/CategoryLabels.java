package unnamed;

/** An expense category as the chat card row shows it: in the app's language (ExpenseCategories.label). */
public final class CategoryLabels {
    private CategoryLabels() {
    }

    public static String labelFor(String category) {
        return ExpenseCategories.label(category);
    }
}
