package unnamed;

/** A plan's amount as the summary row shows it (its kind's label and the amount, null read as 0); its mark-paid button hands it to the screen's callback. */
public final class DebtSummary {
    public final String kind;
    public final Long amount;

    public DebtSummary(String kind, Long amount) {
        this.kind = kind;
        this.amount = amount;
    }
}
