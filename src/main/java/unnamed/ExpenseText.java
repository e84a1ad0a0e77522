package unnamed;

/**
 * An expense category in the given language (CardText: an expense card's title and the first word of a phrase).
 * The categories the code names are ExpenseCategories' ("其他", "收入"); in English they read "Other" and
 * "Income", and any other category is shown as it is stored.
 */
public final class ExpenseText {
    private ExpenseText() {
    }

    public static String translate(String category, String language) {
        if (!language.equals("en")) {
            return category;
        }
        switch (category) {
            case "其他":
                return "Other";
            case "收入":
                return "Income";
            default:
                return category;
        }
    }
}
