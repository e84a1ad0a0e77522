package unnamed;

import java.time.YearMonth;

/**
 * The card plan form's content (RepaymentFormContent's card branch, ScreenCallback 20, the plan form's save). amount is
 * the statement day, option says whether note is the due day (true) or the days after the statement (false),
 * switchedOn is automatic debit, month the first statement month (shown when editing).
 */
public final class Advance {
    public final String amount;
    public final boolean option;
    public final String note;
    public final boolean switchedOn;
    public final YearMonth month;

    public Advance(String amount, boolean option, String note, boolean switchedOn, YearMonth month) {
        this.amount = amount;
        this.option = option;
        this.note = note;
        this.switchedOn = switchedOn;
        this.month = month;
    }

    /** Each set bit in keep keeps that field from plan, in field order: 0x1 amount, 0x2 option, 0x4 note, 0x8 switchedOn, 0x10 month. */
    public static Advance copy(Advance plan, String amount, boolean option, String note, boolean switchedOn, YearMonth month, int keep) {
        return new Advance((keep & 0x1) != 0 ? plan.amount : amount, (keep & 0x2) != 0 ? plan.option : option,
                (keep & 0x4) != 0 ? plan.note : note, (keep & 0x8) != 0 ? plan.switchedOn : switchedOn,
                (keep & 0x10) != 0 ? plan.month : month);
    }
}
