/*
 * Loan (IOU) plan type that works from a record's JSON params together with its ledger entries,
 * judged as of a given day. A record with a "method" is an installment loan: LoanScheduler builds
 * its rows, and the total repaid is applied to those rows in order. Any other record is a single
 * lump sum, with optional simple interest and an optional due date. createLoan validates raw input
 * and writes the normalized params that the other methods read back. The class keeps no mutable
 * state, and every method reads only its arguments.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class IouScheduler implements PlanType {

    /**
     * Shared instance; the class keeps no per-call state.
     */
    public static final IouScheduler INSTANCE = new IouScheduler();

    /**
     * Fifty significant digits keep intermediate interest steps exact enough that only the final
     * setScale rounding matters.
     */
    public static final MathContext MATH_CONTEXT = new MathContext(50, RoundingMode.HALF_EVEN);

    /**
     * The only repayment methods toInstallmentPlan accepts for this plan type.
     */
    public static final List PLAN_METHODS = StatementInserter.listOf(new RepaymentMethod[] {RepaymentMethod.EQUAL_PAYMENT, RepaymentMethod.EQUAL_PRINCIPAL, RepaymentMethod.INTEREST_ONLY});

    /**
     * Any direction other than "borrow" counts as lending.
     */
    public static boolean isLending(JsonObject record) {
        String direction = getString(record, "direction");
        return !LocaleOps.areEqual(direction, "borrow");
    }

    /**
     * The presence of a "method" string alone decides between installment mode and lump-sum mode
     * everywhere in this class.
     */
    public static boolean isInstallment(JsonObject record) {
        return getString(record, "method") != null;
    }

    /**
     * Simple interest, rounded once at the end: amount × rate/100 × days/365, rounded HALF_UP to
     * whole units. Example: amount 10000 at "3.65" for 100 days gives 10000×3.65/100 = 365, ×100 =
     * 36500, ÷365 = 100. If the end date comes before the start, the day count is clamped to 0, so
     * no negative interest arises. A rate string that is not a number makes BigDecimal throw
     * NumberFormatException, and a result outside long range makes longValueExact throw.
     */
    public static final long calcInterest(LocalDate localDate, long j, String str, LocalDate localDate2) {
        long internal = ChronoUnit.DAYS.between(localDate, localDate2);
        if (internal < 0) {
            internal = 0;
        }
        return new BigDecimal(j).multiply(new BigDecimal(str), MATH_CONTEXT).divide(new BigDecimal(100), MATH_CONTEXT).multiply(new BigDecimal(internal), MATH_CONTEXT).divide(new BigDecimal(365), MATH_CONTEXT).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }

    /**
     * Returns null when "principal" is absent, is not a JSON primitive, or cannot be converted to
     * a long.
     */
    public static Long getPrincipal(JsonObject record) {
        Object value = record.get("principal");
        JsonPrimitive scalar = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (scalar != null) {
            try {
                return JsonValues.toLong(scalar);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null for absent keys and for arrays or objects, so callers can treat every
     * non-scalar as missing.
     */
    public static String getString(JsonObject record, String key) {
        Object value = record.get(key);
        JsonPrimitive scalar = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (scalar != null) {
            return JsonValues.contentOrNull(scalar);
        }
        return null;
    }

    @Override
    public final PlanSummary getSummary(DebtRecord debtRecord, ArrayList list, LocalDate localDate) {
        return summarize(debtRecord, list, localDate);
    }

    @Override
    public final List getSchedule(DebtRecord debtRecord, List list, LocalDate localDate) {
        JsonObject record = debtRecord.params;
        if (isInstallment(record)) {
            return buildInstallments(debtRecord, list, localDate);
        }
        InstallmentAmount summary = summarize(debtRecord, list, localDate);
        LocalDate dueDate = summary.dueDate;
        LocalDate entryDate;
        // With no agreed due date, the entry is placed on the start date and its status stays
        // UPCOMING until it is settled.
        if (dueDate == null) {
            entryDate = LocalDate.parse(getString(record, "startDate"));
        } else {
            entryDate = dueDate;
        }
        InstallmentStatus status;
        if (summary.isSettled()) {
            status = InstallmentStatus.PAID;
        } else {
            status = InstallmentStatus.UPCOMING;
            if (dueDate != null) {
                if (dueDate.isBefore(localDate)) {
                    status = InstallmentStatus.OVERDUE;
                } else if (dueDate.equals(localDate)) {
                    status = InstallmentStatus.DUE;
                }
            }
        }
        long repaid = summary.repaidAmount;
        // The paid amount is left null unless something was repaid, so a zero never shows up as a
        // partial payment.
        Long paidAmount = repaid <= 0L ? null : Long.valueOf(repaid);
        return StatementInserter.listOfOne(new ScheduleEntry(1, entryDate, summary.remainingAmount, status, null, null, null, null, null, paidAmount, null, 3568));
    }

    /**
     * Computes totals as of localDate. Installment loans derive everything from buildInstallments,
     * while lump-sum loans compute owed = principal + accrued interest − repaid.
     */
    public final InstallmentAmount summarize(DebtRecord debtRecord, List list, LocalDate localDate) {
        JsonObject record = debtRecord.params;
        if (isInstallment(record)) {
            ArrayList buildInstallments = this.buildInstallments(debtRecord, list, localDate);
            ArrayList repayments = new ArrayList();
            for (Object obj : list) {
                if (LocaleOps.areEqual(((LedgerEntry) obj).kind, "repay")) {
                    repayments.add(obj);
                }
            }
            long s = 0L;
            for (Object obj : repayments) {
                Long amount = ((LedgerEntry) obj).amount;
                // addExact makes an overflowing repayment total throw ArithmeticException instead
                // of wrapping.
                s = Math.addExact(s, amount != null ? amount.longValue() : 0L);
            }
            ArrayList unpaid = new ArrayList();
            for (Object obj : buildInstallments) {
                if (((ScheduleEntry) obj).status != InstallmentStatus.PAID) {
                    unpaid.add(obj);
                }
            }
            long totalDebt = 0L;
            for (Object obj2 : unpaid) {
                ScheduleEntry entry = (ScheduleEntry) obj2;
                long amount = entry.amount != null ? entry.amount.longValue() : 0L;
                long paid = entry.paidAmount != null ? entry.paidAmount.longValue() : 0L;
                // Each unpaid row adds what is still missing on it. Example: a row of 1000 with
                // 400 partly paid adds 600.
                totalDebt = amount - paid + totalDebt;
            }
            // The first unpaid row is the next payment due, because rows keep schedule order.
            ScheduleEntry scheduleEntry = (ScheduleEntry) ListOps.firstOrNull(unpaid);
            ArrayList paidEntries = new ArrayList();
            for (Object obj : buildInstallments) {
                if (((ScheduleEntry) obj).status == InstallmentStatus.PAID) {
                    paidEntries.add(obj);
                }
            }
            int consecutiveMisses = 0;
            for (Object obj3 : unpaid) {
                // Counts every OVERDUE row among the unpaid ones. A negative count can only mean
                // int overflow.
                if (((ScheduleEntry) obj3).status == InstallmentStatus.OVERDUE && ++consecutiveMisses < 0) {
                    StatementInserter.throwCountOverflow();
                    throw null;
                }
            }
            int coveredTerms = paidEntries.size();
            int totalTerms = buildInstallments.size();
            ScheduleEntry scheduleEntry2 = (ScheduleEntry) ListOps.lastOrNull(paidEntries);
            Long remaining;
            long outstanding;
            // Outstanding principal is taken from the remainingPrincipal of the last fully paid
            // row. If nothing is paid yet it falls back to the record's principal, and then to 0.
            if ((scheduleEntry2 == null || (remaining = scheduleEntry2.remainingPrincipal) == null) && (remaining = getPrincipal(record)) == null) {
                outstanding = 0L;
            } else {
                outstanding = remaining;
            }
            Integer nextPeriod = scheduleEntry != null ? Integer.valueOf(scheduleEntry.period) : null;
            LocalDate nextDate = scheduleEntry != null ? scheduleEntry.dueDate : null;
            Long nextAmount;
            if (scheduleEntry != null) {
                long amount = scheduleEntry.amount != null ? scheduleEntry.amount.longValue() : 0L;
                nextAmount = amount - (scheduleEntry.paidAmount != null ? scheduleEntry.paidAmount.longValue() : 0L);
            } else {
                nextAmount = null;
            }
            long totalInterest = 0L;
            for (Object obj : buildInstallments) {
                Long interest = ((ScheduleEntry) obj).interest;
                totalInterest += interest != null ? interest.longValue() : 0L;
            }
            long pendingInterest = 0L;
            for (Object obj : unpaid) {
                Long interest = ((ScheduleEntry) obj).interest;
                pendingInterest += interest != null ? interest.longValue() : 0L;
            }
            FixedAmount progress = new FixedAmount(coveredTerms, totalTerms, outstanding, nextPeriod, nextDate, nextAmount, consecutiveMisses, totalInterest, pendingInterest);
            ScheduleEntry lastEntry = (ScheduleEntry) ListOps.lastOrNull(buildInstallments);
            // For installment loans, the due date reported is the last row's due date, and the
            // loan counts as overdue if any row is overdue.
            return new InstallmentAmount(isLending(record), s, totalInterest, totalDebt, lastEntry != null ? lastEntry.dueDate : null, consecutiveMisses > 0, progress);
        }
        ArrayList repayments = new ArrayList();
        for (Object obj4 : list) {
            if (LocaleOps.areEqual(((LedgerEntry) obj4).kind, "repay")) {
                repayments.add(obj4);
            }
        }
        long s2 = 0;
        // Adds up every repay entry whatever its date, while the interest loop below only looks at
        // entries on or before localDate.
        for (Object obj4 : repayments) {
            Long l2 = ((LedgerEntry) obj4).amount;
            s2 += l2 != null ? l2.longValue() : 0L;
        }
        long consumeTotalInterest;
        // A blank rate is treated as no rate, which means no interest accrues.
        String s3 = !isInstallment(record) ? getString(record, "rate") : null;
        if (s3 != null && Texts.isBlank(s3)) {
            s3 = null;
        }
        if (s3 != null) {
            LocalDate startDate = LocalDate.parse(getString(record, "startDate"));
            // The principal is unboxed here, so a record with a rate must carry a principal.
            long principalAmount = getPrincipal(record);
            ArrayList validRepayments = new ArrayList();
            for (Object obj5 : list) {
                LedgerEntry entry = (LedgerEntry) obj5;
                if (LocaleOps.areEqual(entry.kind, "repay") && !entry.date.isAfter(localDate)) {
                    validRepayments.add(obj5);
                }
            }
            // Walks the repayments in EntryComparator order and keeps a running total. The first
            // entry at which the total reaches principal plus interest up to that entry's date
            // freezes accrual there. Example: principal 10000 at "3.65", with 10100 repaid 100
            // days in, meets 10000 + 100, so interest is fixed at 100.
            Iterator iterator = ListOps.sortedWith(validRepayments, new EntryComparator((byte) 2)).iterator();
            long accrued = 0L;
            // Interest stops accruing once the repayments cover principal plus the interest up to that day.
            LocalDate accrualEnd = localDate;
            while (iterator.hasNext()) {
                LedgerEntry entry = (LedgerEntry) iterator.next();
                Long amount = entry.amount;
                accrued += amount != null ? amount.longValue() : 0L;
                if (accrued >= IouScheduler.calcInterest(startDate, principalAmount, s3, entry.date) + principalAmount) {
                    accrualEnd = entry.date;
                    break;
                }
            }
            consumeTotalInterest = IouScheduler.calcInterest(startDate, principalAmount, s3, accrualEnd);
        } else {
            consumeTotalInterest = 0;
        }
        // Owed amount clamped at 0, so overpayment never shows as a negative balance.
        long principal = getPrincipal(record) + consumeTotalInterest - s2;
        if (principal < 0) {
            principal = 0;
        }
        String dueText = getString(record, "dueDate");
        LocalDate dueDate = dueText != null ? LocalDate.parse(dueText) : null;
        // A lump-sum loan is overdue only when something is still owed and its due date has
        // passed. The progress argument is null because there are no periods.
        return new InstallmentAmount(isLending(record), s2, consumeTotalInterest, principal, dueDate, principal > 0 && dueDate != null && dueDate.isBefore(localDate), null);
    }

    /**
     * Repayment dates are ignored: the total of all repay entries is applied to the rows in
     * schedule order. Each fully covered row becomes PAID and uses up its payment. The first row
     * that is not fully covered takes the rest as paidAmount, and later rows get nothing. Example:
     * payments of 1000 with 2500 repaid give rows 1 and 2 PAID and row 3 with paidAmount 500.
     */
    public final ArrayList buildInstallments(DebtRecord debtRecord, List list, LocalDate localDate) {
        ArrayList repaySchedule = LoanScheduler.buildSchedule(toInstallmentPlan(debtRecord.params), EmptyValues.EMPTY_LIST).rows;
        ArrayList postingsByKind = new ArrayList();
        for (Object onlyIncome : list) {
            if (LocaleOps.areEqual(((LedgerEntry) onlyIncome).kind, "repay")) {
                postingsByKind.add(onlyIncome);
            }
        }
        long skip = 0L;
        for (Object onlyIncome : postingsByKind) {
            Long onlySales = ((LedgerEntry) onlyIncome).amount;
            skip = Math.addExact(skip, onlySales != null ? onlySales.longValue() : 0L);
        }
        ArrayList entryIter = new ArrayList();
        for (Object onlyExpense : repaySchedule) {
            ScheduleRow row = (ScheduleRow) onlyExpense;
            long payment = row.payment;
            LocalDate dueDate = row.dueDate;
            Long paidAmount = null;
            boolean paid;
            if (skip >= payment) {
                skip -= payment;
                paid = true;
            } else if (skip > 0L) {
                paidAmount = skip;
                paid = false;
                skip = 0L;
            } else {
                paid = false;
            }
            // A row that is not fully paid takes its status from its due date compared with
            // localDate: before is OVERDUE, equal is DUE, after is UPCOMING.
            InstallmentStatus status = paid ? InstallmentStatus.PAID : dueDate.isBefore(localDate) ? InstallmentStatus.OVERDUE : dueDate.equals(localDate) ? InstallmentStatus.DUE : InstallmentStatus.UPCOMING;
            entryIter.add(new ScheduleEntry(row.period, dueDate, Long.valueOf(row.payment), status, Long.valueOf(row.principal), Long.valueOf(row.interest), null, Long.valueOf(row.remainingPrincipal), null, paidAmount, null, 3392));
        }
        return entryIter;
    }

    @Override
    public final JsonObject createLoan(JsonObject record, LocalDate today) {
        String direction = getString(record, "direction");
        if (direction == null) {
            Failures.fail("\u7f3a\u5c11\u65b9\u5411\uff08\u501f\u51fa lend / \u501f\u5165 borrow\uff09");
            return null;
        }
        if (!direction.equals("lend") && !direction.equals("borrow")) {
            Failures.fail("\u65b9\u5411\u53ea\u80fd\u662f lend\uff08\u6211\u501f\u51fa\uff09\u6216 borrow\uff08\u6211\u501f\u5165\uff09");
            return null;
        }
        Long principal = getPrincipal(record);
        if (principal == null) {
            Failures.fail("\u7f3a\u5c11\u91d1\u989d");
            return null;
        }
        if (principal <= 0L) {
            Failures.fail("\u91d1\u989d\u5e94\u5927\u4e8e 0");
            return null;
        }
        String startText = getString(record, "startDate");
        LocalDate startDate = startText != null ? LocalDate.parse(startText) : today;
        String dueText = getString(record, "dueDate");
        LocalDate dueDate = dueText != null ? LocalDate.parse(dueText) : null;
        if (dueDate != null && dueDate.isBefore(startDate)) {
            Failures.fail("\u7ea6\u5b9a\u8fd8\u6b3e\u65e5\u4e0d\u80fd\u65e9\u4e8e\u501f\u6b3e\u65e5");
            return null;
        }
        String rateText = getString(record, "rate");
        if (rateText != null && Texts.isBlank(rateText)) {
            rateText = null;
        }
        String rate = null;
        if (rateText != null) {
            // The normalized rate is what gets stored, so later reads see this form rather than
            // the user's text.
            rate = RateFormat.normalize(rateText);
            if (rate == null) {
                Failures.fail("\u5e74\u5229\u7387\u4e0d\u662f\u6570\u5b57\uff1a".concat(rateText));
                return null;
            }
        }
        boolean installment = isInstallment(record);
        Integer months = null;
        if (installment) {
            Object monthsValue = record.get("months");
            JsonPrimitive monthsScalar = monthsValue instanceof JsonPrimitive ? (JsonPrimitive) monthsValue : null;
            months = monthsScalar != null ? JsonValues.toIntOrNull(monthsScalar) : null;
            if (months == null) {
                Failures.fail("\u5206\u671f\u8fd8\u6b3e\u7f3a\u5c11\u671f\u6570");
                return null;
            }
        }
        LocalDate firstDate = null;
        if (installment) {
            String firstText = getString(record, "firstDate");
            firstDate = firstText != null ? LocalDate.parse(firstText) : startDate.plusMonths(1L);
        }
        if (firstDate != null && firstDate.isBefore(startDate)) {
            Failures.fail("\u9996\u671f\u8fd8\u6b3e\u65e5\u4e0d\u80fd\u65e9\u4e8e\u501f\u6b3e\u65e5");
            return null;
        }
        ParamsBuilder builder = new ParamsBuilder((byte) 1);
        builder.upsert(JsonValues.numberOf(1), "v");
        builder.upsert(JsonValues.stringOf(direction), "direction");
        builder.upsert(JsonValues.numberOf(principal), "principal");
        builder.upsert(JsonValues.stringOf(startDate.toString()), "startDate");
        // A separate due date is only stored for lump-sum loans; installment loans get their dates
        // from the schedule.
        if (!installment && dueDate != null) {
            builder.upsert(JsonValues.stringOf(dueDate.toString()), "dueDate");
        }
        if (rate != null) {
            builder.upsert(JsonValues.stringOf(rate), "rate");
        }
        if (installment) {
            builder.upsert(JsonValues.stringOf(getString(record, "method")), "method");
            builder.upsert(JsonValues.numberOf(months), "months");
            builder.upsert(JsonValues.stringOf(firstDate.toString()), "firstDate");
        }
        JsonObject result = builder.build();
        if (installment) {
            // Building the plan validates the installment settings.
            LoanScheduler.buildSchedule(toInstallmentPlan(result), EmptyValues.EMPTY_LIST);
        }
        return result;
    }

    /**
     * Maps params to the plan LoanScheduler needs. Principal, months and firstDate must be
     * present, the method key defaults to "equal_payment", and a missing rate becomes "0". The day
     * of month of firstDate is passed along, which ties every later due date to that day.
     */
    public final InstallmentPlan toInstallmentPlan(JsonObject record) {
        Long principal = getPrincipal(record);
        if (principal == null) {
            Failures.fail("\u7f3a\u5c11\u91d1\u989d");
            return null;
        }
        Object monthsValue = record.get("months");
        JsonPrimitive monthsScalar = monthsValue instanceof JsonPrimitive ? (JsonPrimitive) monthsValue : null;
        Integer months = monthsScalar != null ? JsonValues.toIntOrNull(monthsScalar) : null;
        if (months == null) {
            Failures.fail("\u7f3a\u5c11\u671f\u6570");
            return null;
        }
        String firstText = getString(record, "firstDate");
        if (firstText == null) {
            Failures.fail("\u7f3a\u5c11\u9996\u671f\u8fd8\u6b3e\u65e5");
            return null;
        }
        LocalDate firstDate = LocalDate.parse(firstText);
        String methodKey = getString(record, "method");
        RepaymentMethod method = RepaymentMethodCompanion.fromKey(methodKey == null ? "equal_payment" : methodKey);
        if (IouScheduler.PLAN_METHODS.contains(method)) {
            String rate = getString(record, "rate");
            return new InstallmentPlan(principal, months, rate == null ? "0" : rate, method, firstDate, firstDate.getDayOfMonth(), null);
        }
        Failures.fail("\u501f\u8d37\u7684\u5206\u671f\u65b9\u5f0f\u53ea\u80fd\u662f\u7b49\u989d\u672c\u606f\u3001\u7b49\u989d\u672c\u91d1\u6216\u5148\u606f\u540e\u672c");
        return null;
    }

    @Override
    public final String getKey() {
        return "iou";
    }

    @Override
    public final List findPreviewItems(DebtRecord line3, List top, LocalDate target) {
        String recordId = String.valueOf(line3.id);
        if (IouScheduler.isInstallment(line3.params)) {
            LocalDate windowStart = target.minusDays(30L);
            LocalDate windowEnd = target.plusDays(60L);
            ArrayList entries = this.buildInstallments(line3, top, target);
            ArrayList pending = new ArrayList();
            for (Object obj : entries) {
                ScheduleEntry entry = (ScheduleEntry) obj;
                LocalDate dueDate = entry.dueDate;
                if (entry.status != InstallmentStatus.PAID && !dueDate.isBefore(windowStart) && !dueDate.isAfter(windowEnd)) {
                    pending.add(obj);
                }
            }
            ArrayList list = new ArrayList();
            for (Object obj : pending) {
                ScheduleEntry entry = (ScheduleEntry) obj;
                LocalDate localDate = entry.dueDate;
                LocalDate localDate2 = localDate.minusDays(1L);
                LocalDate localDate3 = localDate.plusDays(7L);
                List intersect = StatementInserter.listOf(new NamedDate[] {new NamedDate("d1", localDate2), new NamedDate("d0", localDate), new NamedDate("over1", localDate3)});
                MutableLists.addAll(list, UiCompatUtils.buildPlanEntries(recordId, entry.period, intersect, target));
            }
            return list;
        }
        InstallmentAmount ml = summarize(line3, top, target);
        LocalDate total5 = ml.dueDate;
        // A lump-sum loan with no due date, or one already settled, has nothing to remind about.
        if (total5 == null || ml.isSettled()) {
            return EmptyValues.EMPTY_LIST;
        }
        List list9 = StatementInserter.listOf(new NamedDate[] {new NamedDate("d7", total5.minusDays(7L)), new NamedDate("d1", total5.minusDays(1L)), new NamedDate("d0", total5)});
        ArrayList list = new ArrayList();
        for (int week = 1; week <= 4; week++) {
            list.add(new NamedDate(TextJoin.join("over", week), total5.plusDays(week * 7L)));
        }
        return UiCompatUtils.buildPlanEntries(recordId, 1, ListOps.plus(list9, list), target);
    }
}
