package unnamed;

/**
 * What recording a prepayment or rate change would do to a loan (repay_event_preview): its number of
 * periods, the payment due after the event, before and after (null when no period follows), and the
 * total interest after minus before.
 */
public final class EventPreview {
    public final Integer periodsBefore;
    public final Integer periodsAfter;
    public final Long paymentBefore;
    public final Long paymentAfter;
    public final long interestChange;

    public EventPreview(Integer periodsBefore, Integer periodsAfter, Long paymentBefore, Long paymentAfter, long interestChange) {
        this.periodsBefore = periodsBefore;
        this.periodsAfter = periodsAfter;
        this.paymentBefore = paymentBefore;
        this.paymentAfter = paymentAfter;
        this.interestChange = interestChange;
    }
}
