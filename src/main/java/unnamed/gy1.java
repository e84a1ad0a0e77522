package unnamed;

import java.util.List;

/** The expense categories under the name the expense dialogs use (ComposeSupport): a is ExpenseCategories.categories, b its label. */
public final class gy1 {
    public static final List a = ExpenseCategories.categories;

    public static String b(String category) {
        return ExpenseCategories.label(category);
    }
}
