/*
 * Draws one debt row as composable content, with the layout chosen by kind. Kind 0 builds a padded
 * card. Its content is a second PaymentRowContent with the same captured values and kind 1, which
 * draws the card body. The body shows the record's type label and, when a person matches personId,
 * that person's name. It then draws a summary picked by the quota's runtime type: FixedAmount,
 * CountAmount or InstallmentAmount, or a single fallback line when quota is null. Each a0 or e0
 * call opens a composer group that a later p call closes, and the branches keep these pairs
 * balanced.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;

public final class PaymentRowContent implements tf2 {
    /**
     * 0 selects the outer card wrapper. Any other value selects the card body.
     */
    public final byte kind;
    public final DebtInfo item;
    /**
     * Supplies the type, personId and JSON details shown in the body.
     */
    public final DebtRecord state;
    public final String locale;
    /**
     * Nullable. Its runtime subtype picks which summary the body draws.
     */
    public final QuotaStatus quota;
    /**
     * Read through getValue as a List of PersonEntity each time the body runs.
     */
    public final jj5 people;
    /**
     * Reference date for every relative-days label in the body.
     */
    public final java.time.LocalDate today;

    public PaymentRowContent(DebtInfo debtinfo, DebtRecord debtrecord, String s, QuotaStatus quotastatus, jj5 lazyholder, java.time.LocalDate localdate, byte kind) {
        this.kind = kind;
        this.item = debtinfo;
        this.state = debtrecord;
        this.locale = s;
        this.quota = quotastatus;
        this.people = lazyholder;
        this.today = localdate;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                i83 layoutScope = (i83) p0;
                ug2 composer = (ug2) p1;
                int n = (int) p2;
                layoutScope.getClass();
                // R receives bit 0 of n and whether bits 0x11 differ from exactly 0x10. For
                // example, n = 0x10 passes false there. When R returns false, U is called and
                // nothing new is emitted.
                if (!composer.R(n & 0x1, (n & 0x11) != 0x10)) {
                    composer.U();
                } else {
                    kq3 composeModifier = ks.I(ks.G(hq3.U, 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    // A kind-1 copy with the same captured values becomes the card content through
                    // ae.E, so the default branch below runs inside the card.
                    PaymentRowContent content = new PaymentRowContent(item, state, locale, quota, people, today, (byte) 1);
                    CoroutineLauncher.card(composeModifier, null, null, false, ae.E(-1275190556, content, composer), composer, 24576, 14);
                }
                return o66.a;
            }
            default: {
                // Card body. These four ty0 values are handed to sj3.S and HashUtils.setKeyHash to
                // set up each row node built below.
                ty0 setModifier = u6.B0;
                ty0 setHash = u6.E0;
                ty0 setLocals = u6.C0;
                ty0 setMeasurePolicy = u6.D0;
                JsonObject details = state.details;
                fw0 boxScope = (fw0) p0;
                ug2 composer2 = (ug2) p1;
                int n2 = (int) p2;
                w40 alignment = u6.f0;
                boxScope.getClass();
                if (!composer2.R(n2 & 0x1, (n2 & 0x11) != 0x10)) {
                    composer2.U();
                    return o66.a;
                }
                // A null owner selects fixed string resources instead of the translated type here
                // and instead of displayName further down.
                PlanType planType = item.owner;
                String s;
                if (planType == null) {
                    s = Concatenator.groupString(composer2, -1392443545, 2131690852, composer2, false);
                } else {
                    composer2.a0(-1392441957);
                    composer2.p(false);
                    final RepaymentText repaymentText = RepaymentText.INSTANCE;
                    // The label text comes from state.type translated for the captured locale.
                    s = RepaymentText.translateType(state.type, locale);
                }
                final hy5 style22 = qy5.c(composer2).g;
                mx5.b(s, null, qy5.b(composer2).g, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style22, composer2, 0, 0, 131066);

                // Find the person this record belongs to.
                Iterator iterator = ((List) people.getValue()).iterator();
                // Linear scan in which the first person whose id equals state.personId wins. A
                // null personId matches nobody, so no name line is drawn.
                PersonEntity personEntity = null;
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    final long id = ((PersonEntity) o).id;
                    final Long personId = state.personId;
                    if (personId != null && id == personId.longValue()) {
                        personEntity = (PersonEntity) o;
                        break;
                    }
                }
                final hq3 composeModifier3 = hq3.U;
                // Both branches open and close a group under different keys, so the composer sees
                // the same structure whether or not the name line is present.
                if (personEntity == null) {
                    composer2.a0(-215904016);
                    composer2.p(false);
                } else {
                    composer2.a0(-215904015);
                    // The person's name is the only format argument of this string resource, drawn
                    // 4 below the type label.
                    final String s2 = vx1.b0(2131690912, new Object[] { personEntity.name }, composer2);
                    final hy5 style24 = qy5.c(composer2).f;
                    final long l = qy5.b(composer2).f;
                    mx5.b(s2, ks.I(composeModifier3, 0.0f, 4.0f, 0.0f, 0.0f, 13), l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style24, composer2, 48, 0, 131064);
                    composer2.p(false);
                }
                // Without a quota, the body ends with one line, drawn 10 below. It shows
                // displayName in palette color l when there is an owner, otherwise a fixed
                // resource in color f.
                if (quota == null) {
                    composer2.a0(-215706049);
                    String s3;
                    if (planType == null) {
                        s3 = Concatenator.groupString(composer2, -1392430962, 2131690841, composer2, false);
                    } else {
                        composer2.a0(-1392429452);
                        s3 = SharedHelpers.displayName(item, composer2);
                        composer2.p(false);
                    }
                    final hy5 style26 = qy5.c(composer2).d;
                    long l;
                    if (planType == null) {
                        composer2.a0(-1392426647);
                        l = qy5.b(composer2).f;
                    }
                    else {
                        composer2.a0(-1392426230);
                        l = qy5.b(composer2).l;
                    }
                    composer2.p(false);
                    mx5.b(s3, ks.I(composeModifier3, 0.0f, 10.0f, 0.0f, 0.0f, 13), l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style26, composer2, 48, 0, 131064);
                    composer2.p(false);
                    return o66.a;
                }
                // l is the principal for the installment branches. It stays 0 unless details
                // yields a parseable value, and it is also the fallback next amount in the
                // FixedAmount branch.
                long l = 0L;
                final cf2 factory = o63.M0;
                final mr arrangement = tr.a;
                // FixedAmount summary row. e0 starts the row node. When S returns true, k creates
                // it from factory, otherwise n0 reuses it. Then the setters apply measure policy,
                // locals, key hash and modifier, and p(true) closes the node.
                if (quota instanceof FixedAmount) {
                    composer2.a0(-215416540);
                    final kq3 i = ks.I(composeModifier3, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    final kz4 a2 = RowMeasurePolicies.a(arrangement, alignment, composer2, 0);
                    final int i2 = Long.hashCode(composer2.T());
                    final xa4 l2 = composer2.l();
                    final kq3 q2 = h03.q(composer2, i);
                    ComposeUiNodeCompanion.j.getClass();
                    composer2.e0();
                    if (composer2.S()) {
                        composer2.k(factory);
                    }
                    else {
                        composer2.n0();
                    }
                    sj3.S(setMeasurePolicy, composer2, a2);
                    sj3.S(setLocals, composer2, l2);
                    HashUtils.setKeyHash(i2, composer2, setHash, composer2);
                    sj3.S(setModifier, composer2, q2);
                    final RepaymentText repaymentText = RepaymentText.INSTANCE;
                    final FixedAmount fixedAmount = (FixedAmount) quota;
                    final int a3 = fixedAmount.paidCount;
                    final int b2 = fixedAmount.totalCount;
                    // Two columns of equal weight: the fixed amount, and paid over total as text.
                    // For example, paidCount 3 and totalCount 12 give "3/12".
                    CoroutineLauncher.statColumn(RepaymentText.formatYuan(fixedAmount.amount), vx1.a0(2131690877, composer2), new LayoutWeight(1.0f, true), 0L, composer2, 0, 8);
                    CoroutineLauncher.statColumn(a3 + "/" + b2, vx1.a0(2131690856, composer2), new LayoutWeight(1.0f, true), 0L, composer2, 0, 8);
                    composer2.p(true);
                    // The progress bar is drawn only for a positive totalCount, so paid/total
                    // never divides by zero. For example, 3 of 12 gives 0.25.
                    if (b2 > 0) {
                        composer2.a0(-1392410256);
                        CoroutineLauncher.progressBar((float) a3 / b2, ks.I(composeModifier3, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, composer2, 48, 4);
                    }
                    else {
                        composer2.a0(-214971938);
                    }
                    composer2.p(false);
                    // unit2 stays null only when nextDate is null, which selects the fallback line
                    // further down.
                    o66 unit2 = null;
                    final LocalDate e = fixedAmount.nextDate;
                    if (e == null) {
                        composer2.a0(-214924230);
                        composer2.p(false);
                    }
                    else {
                        composer2.a0(-214924229);
                        final String formatDate = RepaymentText.formatDate(locale, e);
                        final Long nextAmount = fixedAmount.nextAmount;
                        // Joins the formatted date and next amount (0 when nextAmount is null)
                        // with a relative-days text. Days count from today to nextDate, so a date
                        // 5 days ahead gives 5 and a past date a negative count.
                        final String string2 = vx1.b0(2131690846, new Object[] { formatDate, RepaymentText.formatYuan(nextAmount != null ? nextAmount.longValue() : l) }, composer2) + " \u00b7 " + SharedHelpers.formatRelativeDays(ChronoUnit.DAYS.between(today, e), composer2);
                        final hy5 style27 = qy5.c(composer2).f;
                        long l3;
                        // A highlighted quota draws this line in palette color l instead of f.
                        if (fixedAmount.isHighlighted()) {
                            composer2.a0(-369635375);
                            l3 = qy5.b(composer2).l;
                        }
                        else {
                            composer2.a0(-369634928);
                            l3 = qy5.b(composer2).f;
                        }
                        composer2.p(false);
                        mx5.b(string2, ks.I(composeModifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), l3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style27, composer2, 48, 0, 131064);
                        composer2.p(false);
                        unit2 = o66.a;
                    }
                    // When there is no next date, a fixed resource line takes its place, 8 below
                    // the row.
                    if (unit2 == null) {
                        composer2.a0(-214575386);
                        final String a4 = vx1.a0(2131690886, composer2);
                        final hy5 style29 = qy5.c(composer2).f;
                        final long n17 = qy5.b(composer2).f;
                        mx5.b(a4, ks.I(composeModifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), n17, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style29, composer2, 48, 0, 131064);
                    }
                    else {
                        composer2.a0(-1392406609);
                    }
                    // The first p closes the fallback or empty group. The second closes the
                    // FixedAmount group opened under key -215416540.
                    composer2.p(false);
                    composer2.p(false);
                    return o66.a;
                }
                // CountAmount summary: a row of the amount column and a due-date column, built
                // with the same node setup as the FixedAmount row.
                if (quota instanceof CountAmount) {
                    composer2.a0(-214376738);
                    final kq3 composeModifier7 = ks.I(composeModifier3, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    final kz4 a5 = RowMeasurePolicies.a(arrangement, alignment, composer2, 0);
                    final int hashCode2 = Long.hashCode(composer2.T());
                    final xa4 l4 = composer2.l();
                    final kq3 q3 = h03.q(composer2, composeModifier7);
                    ComposeUiNodeCompanion.j.getClass();
                    composer2.e0();
                    if (composer2.S()) {
                        composer2.k(factory);
                    }
                    else {
                        composer2.n0();
                    }
                    sj3.S(setMeasurePolicy, composer2, a5);
                    sj3.S(setLocals, composer2, l4);
                    HashUtils.setKeyHash(hashCode2, composer2, setHash, composer2);
                    sj3.S(setModifier, composer2, q3);
                    final CountAmount countAmount = (CountAmount) quota;
                    final LocalDate d = countAmount.dueDate;
                    final Number e2 = countAmount.amount;
                    String line = null;
                    // A null amount leaves line null, so a fixed placeholder resource is shown
                    // instead.
                    if (e2 != null) {
                        final RepaymentText repaymentText2 = RepaymentText.INSTANCE;
                        line = RepaymentText.formatYuan(e2.longValue());
                    }
                    if (line == null) {
                        line = Concatenator.groupString(composer2, -1727797834, 2131690761, composer2, false);
                    }
                    else {
                        composer2.a0(-1727798888);
                        composer2.p(false);
                    }
                    CoroutineLauncher.statColumn(line, vx1.a0(2131690901, composer2), new LayoutWeight(1.0f, true), 0L, composer2, 0, 8);
                    String line2;
                    // A settled quota shows a fixed resource. Otherwise the column shows days from
                    // today to dueDate, for example 3 for a date three days ahead.
                    if (countAmount.settled) {
                        line2 = Concatenator.groupString(composer2, -1727792687, 2131690893, composer2, false);
                    }
                    else {
                        composer2.a0(-1727791200);
                        line2 = SharedHelpers.formatRelativeDays(ChronoUnit.DAYS.between(today, d), composer2);
                        composer2.p(false);
                    }
                    final RepaymentText repaymentText3 = RepaymentText.INSTANCE;
                    final String formatDate2 = RepaymentText.formatDate(locale, d);
                    final LayoutWeight spacingModifier2 = new LayoutWeight(1.0f, true);
                    long l5;
                    // Highlighted quotas color the due-date column with palette l, others with
                    // palette e.
                    if (countAmount.highlighted) {
                        composer2.a0(-1727785809);
                        l5 = qy5.b(composer2).l;
                    }
                    else {
                        composer2.a0(-1727785363);
                        l5 = qy5.b(composer2).e;
                    }
                    composer2.p(false);
                    CoroutineLauncher.statColumn(line2, formatDate2, spacingModifier2, l5, composer2, 0, 0);
                    // p(true) closes the row node and p(false) closes the CountAmount group.
                    composer2.p(true);
                    composer2.p(false);
                    return o66.a;
                }
                // A quota of none of the three handled types closes its group, calls h.e() and
                // returns null instead of o66.a.
                if (!(quota instanceof InstallmentAmount)) {
                    composer2.a0(-1392428835);
                    composer2.p(false);
                    h.e();
                    return null;
                }
                // InstallmentAmount summary. With a schedule it draws the FixedAmount-style row,
                // progress bar and next-payment line. Without one it draws amount and due-date
                // columns. Both variants end with a line of principal, paid and total.
                composer2.a0(-1392367256);
                final InstallmentAmount installmentAmount = (InstallmentAmount) quota;
                final boolean f = installmentAmount.highlighted;
                final long c = installmentAmount.total;
                final long b5 = installmentAmount.paid;
                final boolean a6 = installmentAmount.incoming;
                final long d2 = installmentAmount.amount;
                final FixedAmount g3 = installmentAmount.schedule;
                if (g3 != null) {
                    final int a7 = g3.paidCount;
                    composer2.a0(-213716376);
                    final kq3 composeModifier8 = ks.I(composeModifier3, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    final kz4 a8 = RowMeasurePolicies.a(arrangement, alignment, composer2, 0);
                    final int hashCode3 = Long.hashCode(composer2.T());
                    final xa4 l6 = composer2.l();
                    final kq3 q4 = h03.q(composer2, composeModifier8);
                    ComposeUiNodeCompanion.j.getClass();
                    composer2.e0();
                    if (composer2.S()) {
                        composer2.k(factory);
                    }
                    else {
                        composer2.n0();
                    }
                    sj3.S(setMeasurePolicy, composer2, a8);
                    sj3.S(setLocals, composer2, l6);
                    HashUtils.setKeyHash(hashCode3, composer2, setHash, composer2);
                    sj3.S(setModifier, composer2, q4);
                    final RepaymentText repaymentText4 = RepaymentText.INSTANCE;
                    // incoming selects which of two resource labels captions the amount.
                    CoroutineLauncher.statColumn(RepaymentText.formatYuan(d2), vx1.a0(a6 ? 2131690853 : 2131690807, composer2), new LayoutWeight(1.0f, true), 0L, composer2, 0, 8);
                    final int b6 = g3.totalCount;
                    CoroutineLauncher.statColumn(a7 + "/" + b6, vx1.a0(2131690856, composer2), new LayoutWeight(1.0f, true), 0L, composer2, 0, 8);
                    composer2.p(true);
                    // As in the FixedAmount branch, a totalCount of 0 or less skips the progress
                    // bar.
                    if (b6 > 0) {
                        composer2.a0(-1392353712);
                        CoroutineLauncher.progressBar((float) a7 / b6, ks.I(composeModifier3, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, composer2, 48, 4);
                    }
                    else {
                        composer2.a0(-213219074);
                    }
                    composer2.p(false);
                    final LocalDate e4 = g3.nextDate;
                    if (e4 == null) {
                        composer2.a0(-213171366);
                        composer2.p(false);
                    }
                    else {
                        composer2.a0(-213171365);
                        final String formatDate3 = RepaymentText.formatDate(locale, e4);
                        final Long nextAmount = g3.nextAmount;
                        // Same text as the FixedAmount next-payment line, but colored by the
                        // installment's highlighted flag rather than by the schedule.
                        final String string3 = vx1.b0(2131690846, new Object[] { formatDate3, RepaymentText.formatYuan(nextAmount != null ? nextAmount.longValue() : 0L) }, composer2) + " \u00b7 " + SharedHelpers.formatRelativeDays(ChronoUnit.DAYS.between(today, e4), composer2);
                        final hy5 style31 = qy5.c(composer2).f;
                        long l7;
                        if (f) {
                            composer2.a0(1933529861);
                            l7 = qy5.b(composer2).l;
                        }
                        else {
                            composer2.a0(1933530308);
                            l7 = qy5.b(composer2).f;
                        }
                        composer2.p(false);
                        mx5.b(string3, ks.I(composeModifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), l7, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style31, composer2, 48, 0, 131064);
                        composer2.p(false);
                    }
                    // The principal is stored as a JSON value in the record's details.
                    final Object value = details.get("principal");
                    // l changes only if the value is an JsonPrimitive, its text is non-null, and KotlinStrings.x0
                    // parses it to a non-null Long. Otherwise, the principal is shown as 0.
                    if (value instanceof JsonPrimitive) {
                        final String principalText = ((JsonPrimitive) value).getContent();
                        if (principalText != null) {
                            final Long parsed = KotlinStrings.x0(principalText);
                            if (parsed != null) {
                                l = parsed;
                            }
                        }
                    }
                    // Formats principal, paid and total, in that order, into one resource string.
                    // For example, details principal "50000", paid 2000 and total 60000 are passed
                    // as those three amounts, and the line is drawn 4 below.
                    final String string4 = vx1.b0(2131690811, new Object[] { RepaymentText.formatYuan(l), RepaymentText.formatYuan(b5), RepaymentText.formatYuan(c) }, composer2);
                    final hy5 style33 = qy5.c(composer2).f;
                    final long n31 = qy5.b(composer2).f;
                    mx5.b(string4, ks.I(composeModifier3, 0.0f, 4.0f, 0.0f, 0.0f, 13), n31, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style33, composer2, 48, 0, 131064);
                    // Closes the schedule group opened under key -213716376.
                    composer2.p(false);
                }
                else {
                    composer2.a0(-212431922);
                    final kq3 composeModifier11 = ks.I(composeModifier3, 0.0f, 10.0f, 0.0f, 0.0f, 13);
                    final kz4 a9 = RowMeasurePolicies.a(arrangement, alignment, composer2, 0);
                    final int hashCode4 = Long.hashCode(composer2.T());
                    final xa4 l8 = composer2.l();
                    final kq3 q5 = h03.q(composer2, composeModifier11);
                    ComposeUiNodeCompanion.j.getClass();
                    composer2.e0();
                    if (composer2.S()) {
                        composer2.k(factory);
                    }
                    else {
                        composer2.n0();
                    }
                    sj3.S(setMeasurePolicy, composer2, a9);
                    sj3.S(setLocals, composer2, l8);
                    HashUtils.setKeyHash(hashCode4, composer2, setHash, composer2);
                    sj3.S(setModifier, composer2, q5);
                    final RepaymentText repaymentText5 = RepaymentText.INSTANCE;
                    CoroutineLauncher.statColumn(RepaymentText.formatYuan(d2), vx1.a0(a6 ? 2131690853 : 2131690807, composer2), new LayoutWeight(1.0f, true), 0L, composer2, 0, 8);
                    // A null dueDate leaves string5 null, which selects a fixed placeholder
                    // resource.
                    final LocalDate value5 = installmentAmount.dueDate;
                    String string5;
                    if (value5 != null) {
                        string5 = RepaymentText.formatDate(locale, value5);
                    }
                    else {
                        string5 = null;
                    }
                    if (string5 == null) {
                        string5 = Concatenator.groupString(composer2, -897364662, 2131690847, composer2, false);
                    }
                    else {
                        composer2.a0(-897366026);
                        composer2.p(false);
                    }
                    final String a10 = vx1.a0(2131690787, composer2);
                    final LayoutWeight spacingModifier3 = new LayoutWeight(1.0f, true);
                    long l9;
                    // highlighted picks palette l over e for the due-date column.
                    if (f) {
                        composer2.a0(-897359540);
                        l9 = qy5.b(composer2).l;
                    }
                    else {
                        composer2.a0(-897359094);
                        l9 = qy5.b(composer2).e;
                    }
                    composer2.p(false);
                    CoroutineLauncher.statColumn(string5, a10, spacingModifier3, l9, composer2, 0, 0);
                    // Closes the row node before the principal line, so that line is drawn below
                    // the row instead of inside it.
                    composer2.p(true);
                    // The principal is stored as a JSON value in the record's details.
                    final Object value6 = details.get("principal");
                    // get returns null for a missing key, which fails the instanceof check and
                    // leaves l at its initial 0.
                    if (value6 instanceof JsonPrimitive) {
                        final String principalText = ((JsonPrimitive) value6).getContent();
                        if (principalText != null) {
                            final Long parsed = KotlinStrings.x0(principalText);
                            if (parsed != null) {
                                l = parsed;
                            }
                        }
                    }
                    // Same principal, paid and total line as the schedule variant, but drawn 8
                    // below instead of 4.
                    final String string6 = vx1.b0(2131690811, new Object[] { RepaymentText.formatYuan(l), RepaymentText.formatYuan(b5), RepaymentText.formatYuan(c) }, composer2);
                    final hy5 style35 = qy5.c(composer2).f;
                    final long n39 = qy5.b(composer2).f;
                    mx5.b(string6, ks.I(composeModifier3, 0.0f, 8.0f, 0.0f, 0.0f, 13), n39, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style35, composer2, 48, 0, 131064);
                    composer2.p(false);
                }
                // Closes the InstallmentAmount group opened under key -1392367256.
                composer2.p(false);
                return o66.a;
            }
        }
    }
}
