package unnamed;

import java.util.List;

/** The expense categories under the holder name the category chips read (ComposeScreenLambda 23): ExpenseCategories.categories. */
public final class Concatenator2 {
    public static final List CATEGORIES = ExpenseCategories.categories;

    private Concatenator2() {
    }
}
