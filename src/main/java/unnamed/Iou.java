package unnamed;

import java.time.LocalDate;

/**
 * The IOU plan form's content (RepaymentFormContent's IOU branch, the plan form's save).
 * option is the direction (true: I lent, false: I borrowed), note the amount, recurring whether it is repaid in
 * instalments (method, term in years or months, firstDate) or at once (dueDate), name the other person.
 */
public final class Iou {
    public final Boolean option;
    public final String note;
    public final LocalDate startDate;
    public final boolean recurring;
    public final RepaymentMethod method;
    public final String term;
    public final boolean byYears;
    public final LocalDate firstDate;
    public final String name;
    public final LocalDate dueDate;

    public Iou(Boolean option, String note, LocalDate startDate, boolean recurring, RepaymentMethod method, String term,
               boolean byYears, LocalDate firstDate, String name, LocalDate dueDate) {
        this.option = option;
        this.note = note;
        this.startDate = startDate;
        this.recurring = recurring;
        this.method = method;
        this.term = term;
        this.byYears = byYears;
        this.firstDate = firstDate;
        this.name = name;
        this.dueDate = dueDate;
    }
}
