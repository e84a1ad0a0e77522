package unnamed;

/**
 * The loan screens' fixed content (StatementInserter's codecTwentyOne to codecTwentyFive). As items of
 * a loan's schedule list (ScheduleTask): kind 21 the line an IOU without repayments shows ("norepay"), kind 22 the header over an
 * instalment IOU's repayments ("repays"), kind 23 the header over prepayments and rate changes of no listed person ("orphans").
 * As the body of a period's dialog with no recorded payment (AppUtils.renderPaymentEntry): kind 24 an IOU's paid or settled
 * period, kind 25 any other paid or settled period.
 */
public final class LoanFixedContent implements sf2, tf2 {
    public final byte kind;

    public LoanFixedContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        return g(null, composer, changed);
    }

    /** The list item, or the dialog's message (the sheet calls its content on its column). */
    @Override
    public Object g(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            if (kind == 22 || kind == 23) {
                AppKitKt.SectionHeader(vx1.a0(kind == 22 ? 2131691359 : 2131691360, composer), composer, 0);
            } else if (kind == 21) {
                ComposeStateKt.text(vx1.a0(2131691358, composer), null, Theme.colors(composer).muted, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131066);
            } else {
                ComposeStateKt.text(vx1.a0(kind == 24 ? 2131690875 : 2131690865, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, Theme.typography(composer).bodyMedium, composer, 0, 0, 131070);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
