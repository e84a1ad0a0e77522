package unnamed;

import java.io.Serializable;
import java.time.LocalDate;

/** One expense as PlatformVariant.loadExpenses lists it: amount, description (the note) and day. */
public final class ExpenseRow implements Serializable {
    public final double amount;
    public final String description;
    public final LocalDate date;

    public ExpenseRow(double amount, String description, LocalDate date) {
        this.amount = amount;
        this.description = description;
        this.date = date;
    }
}
