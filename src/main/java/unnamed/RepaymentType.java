/*
 * Turns a debt record's JSON data and its events into repayment entries, summaries, reminders and
 * a normalized config. Kind 0 handles a credit card and any other kind a loan. Card periods are
 * computed on demand from a start month, a statement day and either a due day or a number of days
 * after the statement, and recorded "paid" and "statement" events are matched to periods by their
 * index. Loan rows come from LoanCalculator, which is fed terms by parseLoan and changes by
 * buildPlan. buildLoanEntries then gives each row a status. Summaries, entries and reminders all
 * reuse these helpers, so a change to period dates or paid detection shifts every output together.
 */
package unnamed;

import java.math.MathContext;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.Set;

/**
 * Each behavior switches on kind. Only 0 takes the card branch; every other value falls to the
 * loan branch, including in getKey.
 */
public final class RepaymentType implements PlanType {

    /**
     * Selects card (0) or loan (any other value) behavior; it is fixed at construction.
     */
    public final byte kind;

    /**
     * CARD and LOAN are used inside the class to get kind-specific defaults, for example
     * CARD.isPaid and LOAN.isAutoDebit, whatever kind the current instance has.
     */
    public static final RepaymentType CARD = new RepaymentType((byte) 0);
    public static final RepaymentType LOAN = new RepaymentType((byte) 1);

    public RepaymentType(byte kind) {
        this.kind = kind;
    }

    /** Statement and due date of the given period of a card, as (statement, due). */
    public static Pair buildPeriod(JsonObject data, int period) {
        // startMonth must be present and in YearMonth form. If it is missing or malformed,
        // YearMonth.parse throws rather than returning a default.
        String startText = getString(data, "startMonth");
        YearMonth start = YearMonth.parse(startText);
        Integer sDay = getInteger(data, "statementDay");
        // The statement day is unboxed here, so a record without statementDay cannot produce
        // period dates.
        return computePeriodDates(start, sDay, getInteger(data, "dueDay"), getInteger(data, "dueAfter"), period);
    }

    /** The due date is either a fixed number of days after the statement, or a day of the same or the next month. */
    public static Pair computePeriodDates(YearMonth start, int statementDay, Integer dueDay, Integer dueAfter, int period) {
        // Periods count from 1, so period 1 uses the start month itself and period 3 uses the
        // start month plus two.
        YearMonth base = start.plusMonths(period - 1);
        // The statement day is clamped to the month length: a statement day of 31 falls on day 30
        // in a 30-day month, or on day 28 in a 28-day month.
        LocalDate statement = base.atDay(Math.min(statementDay, base.lengthOfMonth()));
        // dueAfter takes precedence when set. Otherwise a due day greater than the statement day
        // stays in the same month (statement 10, due 25 gives the 25th), and a due day equal to or
        // below it moves to the next month, again clamped (statement 25, due 5 gives the 5th of
        // the following month).
        return new Pair(
            statement,
            (dueAfter != null)
                ? statement.plusDays(dueAfter)
                : ((dueDay > statementDay)
                    ? base.atDay(Math.min(dueDay, base.lengthOfMonth()))
                    : base.plusMonths(1).atDay(Math.min(dueDay, base.plusMonths(1).lengthOfMonth())))
        );
    }

    /**
     * Returns null when the key is absent or holds a non-primitive value such as an object or
     * array. The conversion itself is left to JsonFactory.
     */
    public static Integer getInteger(JsonObject data, String key) {
        Object value = data.get(key);
        return ((JsonPrimitive)(value instanceof JsonPrimitive ? value : null)) != null
            ? JsonFactory.toInteger((JsonPrimitive)(value instanceof JsonPrimitive ? value : null))
            : null;
    }

    public static String getString(JsonObject data, String key) {
        Object value = data.get(key);
        return ((JsonPrimitive)(value instanceof JsonPrimitive ? value : null)) != null
            ? JsonFactory.asString((JsonPrimitive)(value instanceof JsonPrimitive ? value : null))
            : null;
    }

    /**
     * Behaves exactly like getString. The loan parsing code reads its fields through this method.
     */
    public static String getText(JsonObject data, String key) {
        Object value = data.get(key);
        return ((JsonPrimitive)(value instanceof JsonPrimitive ? value : null)) != null
            ? JsonFactory.asString((JsonPrimitive)(value instanceof JsonPrimitive ? value : null))
            : null;
    }

    @Override
    public final PlanSummary buildSummary(final DebtRecord record, ArrayList events, LocalDate today) {
        switch (this.kind) {
            case 0: {
                JsonObject data = record.data;
                // The set of periods already recorded as paid; isPaid combines it with auto-debit
                // to decide each period's state.
                Set paidIndices = ComposeSupport.collectPaidAmounts(events);

                ArrayList stmtEvents = new ArrayList();
                for (Object el : events) {
                    if (LocaleOps.equalsKey(((DebtEvent) el).type, "statement")) {
                        stmtEvents.add(el);
                    }
                }

                // This only sizes the map, with a floor of 16. A statement event that repeats an
                // index overwrites the earlier amount, so the last one in event order wins.
                int collectionSize = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault(stmtEvents, 10));
                if (collectionSize < 16) collectionSize = 16;

                LinkedHashMap<Integer, Long> amountMap = new LinkedHashMap<>(collectionSize);
                for (Object el : stmtEvents) {
                    amountMap.put(((DebtEvent) el).index, ((DebtEvent) el).amount);
                }

                // Candidate periods, counted from 1
                kotlin.sequences.Sequence periods = SequenceUtils.generate(new ToolSchemaDispatcher((byte) 24), 1);
                // The filter gets the record and today, and its result decides which periods are
                // candidates for the current period.
                List list = SequenceUtils.toList(new FilterSequence(periods, new DispatchLambda4(record, today, (byte) 20), (byte) 0));

                // With no candidate period, the summary still reports period 1's dates but no
                // index, no amount and no paid or overdue flag.
                if (list.isEmpty()) {
                    Pair bounds = buildPeriod(data, 1);
                    return new CountAmount(null,
                        (LocalDate) bounds.first, (LocalDate) bounds.second,
                        null, false, false);
                } else {
                    // A candidate stays only if it is unpaid and its due date is no more than 30
                    // days before today. This lets an older unpaid period go on showing as current
                    // for about a month after it falls due.
                    ArrayList filtered = new ArrayList();
                    for (Object idx : list) {
                        int period = ((Number) idx).intValue();
                        if (!CARD.isPaid(data, paidIndices, period, today)
                                && !((LocalDate) buildPeriod(data, period).second).isBefore(today.minusDays(30))) {
                            filtered.add(idx);
                        }
                    }

                    // The earliest remaining candidate becomes current. If every candidate is paid
                    // or too old, the last candidate is used instead, so the summary shows the
                    // latest period.
                    Integer first = (Integer) CollectionUtils.firstOrNull(filtered);
                    int current;
                    if (first != null) {
                        current = first;
                    } else {
                        current = ((Number) CollectionUtils.last(list)).intValue();
                    }

                    Pair bounds = buildPeriod(data, current);
                    LocalDate statementDate = (LocalDate) bounds.first;
                    LocalDate dueDate = (LocalDate) bounds.second;
                    // Here isPaid runs on this instance, which is the card kind in this branch, so
                    // an auto-debit flag absent from the data defaults to false.
                    boolean isCurrentPaid = isPaid(data, paidIndices, current, today);
                    // The value is null when no statement event was recorded for the period.
                    Long stmtAmt = amountMap.get(current);

                    // The overdue flag is set only for an unpaid period whose due date has already
                    // passed; a due date equal to today is not overdue.
                    return new CountAmount(current,
                        statementDate, dueDate,
                        stmtAmt, isCurrentPaid,
                        !isCurrentPaid && dueDate.isBefore(today));
                }
            }
            default: {
                // Every loan figure below is derived from the same entry list, so statuses and
                // balances agree with buildEntries.
                ArrayList entries = buildLoanEntries(record, events, today);

                // The first entry not marked PAID in plan order, whether it is overdue, due or
                // upcoming. It stays null when every row is paid.
                RepaymentEntry next = null;
                for (Object element : entries) {
                    RepaymentEntry entry = (RepaymentEntry) element;
                    if (entry.status != PaymentStatus.PAID) {
                        next = entry;
                        break;
                    }
                }

                ArrayList paidEntries = new ArrayList();
                for (Object element : entries) {
                    if (((RepaymentEntry) element).status == PaymentStatus.PAID) {
                        paidEntries.add(element);
                    }
                }
                int paidCount = paidEntries.size();
                int totalCount = entries.size();

                // Remaining principal is the balance after the last paid period, or the full principal
                RepaymentEntry lastPaid = (RepaymentEntry) CollectionUtils.lastOrNull(paidEntries);
                Long balance;
                long remainingPrincipal;
                // The principal from the data is the fallback when nothing is paid yet or the last
                // paid row carries no balance. Because "last" means last in list position, an
                // unpaid row can sit before it.
                if (lastPaid != null && (balance = lastPaid.balance) != null) {
                    remainingPrincipal = balance;
                } else {
                    remainingPrincipal = parseLoan(record.data).principal;
                }

                Integer nextIndex = next != null ? Integer.valueOf(next.index) : null;
                LocalDate nextDueDate = next != null ? next.dueDate : null;
                Long nextAmount = next != null ? next.amount : null;

                int overdueCount = 0;
                for (Object element : entries) {
                    if (((RepaymentEntry) element).status == PaymentStatus.OVERDUE) {
                        overdueCount++;
                    }
                }

                // Rows with no interest count as zero. Total interest covers the whole plan, while
                // the remaining sum below covers only rows not yet paid. For example, with 12 rows
                // of which the first 3 are paid, paidCount is 3, totalCount is 12 and next is row
                // 4.
                long totalInterest = 0L;
                for (Object element : entries) {
                    Long interest = ((RepaymentEntry) element).interest;
                    totalInterest += interest != null ? interest.longValue() : 0L;
                }

                ArrayList unpaidEntries = new ArrayList();
                for (Object element : entries) {
                    if (((RepaymentEntry) element).status != PaymentStatus.PAID) {
                        unpaidEntries.add(element);
                    }
                }
                long remainingInterest = 0L;
                for (Object element : unpaidEntries) {
                    Long interest = ((RepaymentEntry) element).interest;
                    remainingInterest += interest != null ? interest.longValue() : 0L;
                }

                return new LoanSummary(paidCount, totalCount, remainingPrincipal, nextIndex, nextDueDate, nextAmount,
                    overdueCount, totalInterest, remainingInterest);
            }
        }
    }

    @Override
    public final List buildEntries(DebtRecord record, List events, LocalDate today) {
        // The card branch builds a row per period from the start month; the loan branch delegates
        // to buildLoanEntries.
        switch (this.kind) {
            case 0: {
                JsonObject data = record.data;

                ArrayList paidEvents = new ArrayList();
                for (Object el : events) {
                    if (LocaleOps.equalsKey(((DebtEvent) el).type, "paid")) {
                        paidEvents.add(el);
                    }
                }
                // Paid events are keyed by period index so each entry can show the amount actually
                // paid. When indices repeat, the last event wins.
                int paidSize = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault(paidEvents, 10));
                if (paidSize < 16) paidSize = 16;
                LinkedHashMap<Integer, DebtEvent> paidMap = new LinkedHashMap<>(paidSize);
                for (Object el : paidEvents) {
                    paidMap.put(((DebtEvent) el).index, (DebtEvent) el);
                }

                ArrayList stmtEvents = new ArrayList();
                for (Object el : events) {
                    if (LocaleOps.equalsKey(((DebtEvent) el).type, "statement")) {
                        stmtEvents.add(el);
                    }
                }
                int stmtSize = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault(stmtEvents, 10));
                if (stmtSize < 16) stmtSize = 16;
                LinkedHashMap<Integer, Long> amountMap = new LinkedHashMap<>(stmtSize);
                for (Object el : stmtEvents) {
                    amountMap.put(((DebtEvent) el).index, ((DebtEvent) el).amount);
                }

                ArrayList entries = new ArrayList();
                // The hard cap of 1000 periods bounds the loop for data whose statement dates
                // never pass today.
                for (int period = 1; period <= 1000; period++) {
                    Pair bounds = buildPeriod(data, period);
                    LocalDate statementDate = (LocalDate) bounds.first;
                    LocalDate dueDate = (LocalDate) bounds.second;
                    // Stop once a listed period already lies past today
                    if (statementDate.isAfter(today) && !entries.isEmpty()) {
                        // The list stops only when a period already listed has a statement date
                        // after today. As a result the entries run through the first future
                        // statement, and the period after it triggers the return before being
                        // added.
                        for (Object element : entries) {
                            LocalDate listedStatement = ((RepaymentEntry) element).statementDate;
                            if (listedStatement.isAfter(today)) {
                                return entries;
                            }
                        }
                    }
                    // The set is rebuilt from the paid map's keys on each iteration, dropping null
                    // indices. It holds the same periods as the "paid" events.
                    Set paidIndices = CollectionUtils.toSet(CollectionUtils.filterNotNull((Iterable) paidMap.keySet()));
                    // Paid takes priority, including auto-debit periods already due; an unpaid
                    // period is overdue before its due date, due on it and upcoming after.
                    PaymentStatus status = isPaid(data, paidIndices, period, today) ? PaymentStatus.PAID
                        : dueDate.isBefore(today) ? PaymentStatus.OVERDUE
                        : dueDate.equals(today) ? PaymentStatus.DUE : PaymentStatus.UPCOMING;
                    DebtEvent paidEvent = paidMap.get(Integer.valueOf(period));
                    // The planned amount comes from the statement event and the paid amount from
                    // the paid event, and either may be null.
                    entries.add(new RepaymentEntry(period, dueDate, amountMap.get(Integer.valueOf(period)), status, null, null, null, null,
                        null, paidEvent != null ? paidEvent.amount : null, statementDate, 2544));
                }
                return entries;
            }
            default:
                return buildLoanEntries(record, events, today);
        }
    }

    @Override
    public final JsonObject buildConfig(JsonObject data, LocalDate today) {
        // Only kind 0 is validated as a card; every other kind is validated as a loan.
        return this.kind == 0
            ? buildCardConfig(data, today)
            : buildLoanConfig(data, today);
    }

    /**
     * Each validation failure logs an error and returns null, and the checks run in order, so only
     * the first problem found is reported.
     */
    private JsonObject buildCardConfig(JsonObject data, LocalDate today) {
        Integer sDay = getInteger(data, "statementDay");
        if (sDay == null) {
            Logger2.error("缺少账单日");
            return null;
        }

        // Statement day must be within 1 to 31; the clamping in computePeriodDates then handles
        // shorter months.
        boolean okDay = 1 <= sDay && sDay < 32;
        if (!okDay) {
            Logger2.error("账单日应在 1 到 31 号之间");
            return null;
        }

        Integer dDay = getInteger(data, "dueDay");
        Integer dAfter = getInteger(data, "dueAfter");
        // At least one of dueDay or dueAfter is required. Each one that is present is
        // range-checked separately: 1 to 31 for the day, 1 to 60 for the offset.
        if (dDay == null && dAfter == null) {
            Logger2.error("缺少还款日（每月几号，或账单日后几天）");
            return null;
        }

        if (dDay != null) {
            boolean okDDay = 1 <= dDay && dDay < 32;
            if (!okDDay) {
                Logger2.error("还款日应在 1 到 31 号之间");
                return null;
            }
        }

        if (dAfter != null) {
            boolean okAfter = 1 <= dAfter && dAfter < 61;
            if (!okAfter) {
                Logger2.error("账单日后天数应在 1 到 60 之间");
                return null;
            }
        }

        // A present but malformed startMonth throws from YearMonth.parse instead of falling
        // through to the search below.
        String startText = getString(data, "startMonth");
        YearMonth start = (startText != null) ? YearMonth.parse(startText) : null;
        if (start == null) {
            // Pick the first month, from two months back, whose first due date is not yet past
            YearMonth current = YearMonth.from(today).minusMonths(2);
            while (true) {
                // The search starts two months back and moves forward a month at a time until
                // period 1's due date is today or later. Due dates increase month by month, so the
                // loop ends.
                if (!((LocalDate) computePeriodDates(current, sDay, dDay, dAfter, 1).second).isBefore(today)) {
                    break;
                }
                current = current.plusMonths(1);
            }
            start = current;
        }

        LinkedHashMap map = new LinkedHashMap();
        map.put("v", JsonFactory.fromInt(1));
        JsonPrimitive val1 = JsonFactory.fromString(start.toString());
        map.put("startMonth", val1);
        map.put("statementDay", JsonFactory.fromInt(sDay));
        // When both due options are given, only dueAfter is written, matching the precedence in
        // computePeriodDates.
        if (dAfter != null) {
            map.put("dueAfter", JsonFactory.fromInt(dAfter));
        } else {
            map.put("dueDay", JsonFactory.fromInt(dDay));
        }

        String issuer = getString(data, "issuer");
        if (issuer != null) {
            HashUtils.putText(issuer, map, "issuer");
        }
        // CARD is used so that a missing autoDebit is written as false.
        map.put("autoDebit", JsonFactory.fromBoolean(CARD.isAutoDebit(data)));
        return new JsonObject(map);
    }

    private JsonObject buildLoanConfig(JsonObject data, LocalDate today) {
        // The day of month is optional in the terms and defaults below to firstDate's day.
        LoanTerms terms = parseLoan(data);

        RepaymentMethod method = terms.method;
        LocalDate first = terms.firstDate;
        // The plan is built with the resolved day and no changes so that invalid terms fail here,
        // before any config is written.
        int dayVal = terms.day != null ? terms.day : first.getDayOfMonth();
        MathContext mathContext = LoanCalculator.MATH_CONTEXT;
        // Building the plan checks that the terms are usable
        LoanCalculator.buildRepaymentPlan(LoanTerms.copy(terms, null, dayVal, 95), EmptyList.INSTANCE);

        ParamsBuilder builder = new ParamsBuilder((byte) 1);
        builder.put(JsonFactory.fromInt(1), "v");
        builder.put(JsonFactory.fromInt(terms.principal), "principal");
        builder.put(JsonFactory.fromInt(terms.months), "months");
        builder.put(JsonFactory.fromString(terms.annualRate), "rate");
        builder.put(JsonFactory.fromString(method.key), "method");
        builder.put(JsonFactory.fromString(first.toString()), "firstDate");
        builder.put(JsonFactory.fromInt(dayVal), "day");

        // A fee rate is written only for EQUAL_PRINCIPAL_FEE, and defaults to "0" when absent.
        if (method == RepaymentMethod.EQUAL_PRINCIPAL_FEE) {
            String fr = terms.feeRate;
            builder.put(JsonFactory.fromString(((String) (fr != null ? fr : "0"))), "feeRate");
        }
        // LOAN is used so that a missing autoDebit is written as true.
        builder.put(JsonFactory.fromBoolean(LOAN.isAutoDebit(data)), "autoDebit");
        return builder.build();
    }

    @Override
    public final List buildReminders(DebtRecord record, List events, LocalDate today) {
        switch (this.kind) {
            case 0: {
                JsonObject data = record.data;
                Set paidIndices = ComposeSupport.collectPaidAmounts(events);

                ArrayList stmtEvents = new ArrayList();
                for (Object el : events) {
                    if (LocaleOps.equalsKey(((DebtEvent) el).type, "statement")) {
                        stmtEvents.add(el);
                    }
                }
                // Null indices are skipped; the set marks the periods whose statement has already
                // been recorded.
                ArrayList stmtIndices = new ArrayList();
                for (Object el : stmtEvents) {
                    Integer index = ((DebtEvent) el).index;
                    if (index != null) {
                        stmtIndices.add(index);
                    }
                }
                Set statementIndices = CollectionUtils.toSet(stmtIndices);
                boolean isAutoDebit = isAutoDebit(data);

                ArrayList reminders = new ArrayList();
                // Periods are scanned from 1 until a statement date falls more than 60 days after
                // today, capped at 1000.
                for (int period = 1; period <= 1000; period++) {
                    Pair bounds = buildPeriod(data, period);
                    LocalDate statementDate = (LocalDate) bounds.first;
                    LocalDate dueDate = (LocalDate) bounds.second;
                    if (statementDate.isAfter(today.plusDays(60))) {
                        break;
                    }
                    // Reminders are made only for unpaid periods whose due date is at most 30 days
                    // in the past.
                    if (!dueDate.isBefore(today.minusDays(30)) && !isPaid(data, paidIndices, period, today)) {
                        ListBuilder points = ListUtils.newListBuilder();
                        // No statement reminder is scheduled once a statement event exists for the
                        // period.
                        if (!statementIndices.contains(period)) {
                            points.add(new Pair("stmt", statementDate));
                        }
                        points.add(new Pair("d3", dueDate.minusDays(3)));
                        points.add(new Pair("d0", dueDate));
                        // The reminder for the day after the due date is added only for manual
                        // payment, since an auto-debited period already counts as paid once its
                        // due date has passed.
                        if (!isAutoDebit) {
                            points.add(new Pair("over", dueDate.plusDays(1)));
                        }
                        // The points are sorted with the comparator before ReminderFactory turns
                        // them into entries for this record and period.
                        List boundary = CollectionUtils.sortedWith(ListUtils.build(points), new PairComparator((byte) 9));
                        MutableCollections.addAll(reminders, ReminderFactory.buildPlanEntries(record.id, period, boundary, today));
                    }
                }
                return reminders;
            }
            default: {
                // A missing autoDebit defaults to true for loans, so the day-after reminder is
                // left out unless the data sets it to false.
                boolean isAutoDebit = isAutoDebit(record.data);
                ArrayList entries = buildLoanEntries(record, events, today);

                ArrayList unpaid = new ArrayList();
                for (Object element : entries) {
                    if (((RepaymentEntry) element).status != PaymentStatus.PAID) {
                        unpaid.add(element);
                    }
                }

                // Loan reminders cover unpaid rows whose due date lies from 30 days before today
                // to 60 days after, both inclusive.
                ArrayList open = new ArrayList();
                for (Object element : unpaid) {
                    RepaymentEntry entry = (RepaymentEntry) element;
                    if (!entry.dueDate.isBefore(today.minusDays(30)) && !entry.dueDate.isAfter(today.plusDays(60))) {
                        open.add(element);
                    }
                }

                ArrayList list = new ArrayList();
                for (Object element : open) {
                    RepaymentEntry entry = (RepaymentEntry) element;
                    // The points are one day before the due date, the due date itself and, for
                    // manual payment, the day after. They are added in date order and passed on
                    // unsorted.
                    ListBuilder points = ListUtils.newListBuilder();
                    LocalDate item = entry.dueDate;
                    points.add(new Pair("d1", item.minusDays(1)));
                    points.add(new Pair("d0", item));
                    if (!isAutoDebit) {
                        points.add(new Pair("over", item.plusDays(1)));
                    }
                    ListBuilder boundary = ListUtils.build(points);
                    MutableCollections.addAll(list, ReminderFactory.buildPlanEntries(record.id, entry.index, boundary, today));
                }
                return list;
            }
        }
    }

    /** Cards default to manual payment, loans to automatic debit. */
    public final boolean isAutoDebit(final JsonObject data) {
        // Both branches read the same key and differ only in the default used when it is absent or
        // not a primitive.
        if (this.kind != 0) {
            Object value = data.get("autoDebit");
            Boolean autoDebit = ((JsonPrimitive)(value instanceof JsonPrimitive ? value : null)) != null
                ? JsonFactory.toBoolean((JsonPrimitive)(value instanceof JsonPrimitive ? value : null))
                : null;
            return autoDebit != null ? autoDebit : true;
        } else {
            Object value = data.get("autoDebit");
            Boolean autoDebit = ((JsonPrimitive)(value instanceof JsonPrimitive ? value : null)) != null
                ? JsonFactory.toBoolean((JsonPrimitive)(value instanceof JsonPrimitive ? value : null))
                : null;
            return autoDebit != null ? autoDebit : false;
        }
    }

    /**
     * The required fields are principal, months, rate and firstDate. When one is missing, an error
     * is logged and null is returned; method, day and feeRate are optional.
     */
    public LoanTerms parseLoan(JsonObject data) {
        Object value = data.get("principal");
        JsonPrimitive principalValue = (JsonPrimitive)(value instanceof JsonPrimitive ? value : null);
        Long principal;
        if (principalValue != null) {
            // A principal that cannot be read as a long is treated as missing.
            try {
                principal = JsonFactory.toLong(principalValue);
            } catch (NumberFormatException e) {
                principal = null;
            }
        } else {
            principal = null;
        }
        if (principal == null) {
            Logger2.error("缺少贷款金额");
            return null;
        }

        long p = principal;
        Object mValue = data.get("months");
        Integer months = ((JsonPrimitive)(mValue instanceof JsonPrimitive ? mValue : null)) != null
            ? JsonFactory.toInteger((JsonPrimitive)(mValue instanceof JsonPrimitive ? mValue : null))
            : null;
        if (months == null) {
            Logger2.error("缺少期数");
            return null;
        }

        int m = months;
        String rate = getText(data, "rate");
        if (rate == null) {
            Logger2.error("缺少年利率");
            return null;
        }

        String methodStr = getText(data, "method");
        // A missing method falls back to the "equal_payment" key; what happens with an unknown key
        // depends on fromKey.
        RepaymentMethod method = RepaymentMethod.Companion.fromKey(((String) (methodStr != null ? methodStr : "equal_payment")));

        String dateStr = getText(data, "firstDate");
        // A present but malformed firstDate throws from LocalDate.parse rather than being reported
        // as missing.
        LocalDate firstDate = dateStr != null ? LocalDate.parse(dateStr) : null;
        if (firstDate == null) {
            Logger2.error("缺少首期还款日");
            return null;
        }

        Object dValue = data.get("day");
        Integer day = ((JsonPrimitive)(dValue instanceof JsonPrimitive ? dValue : null)) != null
            ? JsonFactory.toInteger((JsonPrimitive)(dValue instanceof JsonPrimitive ? dValue : null))
            : null;
        String feeRate = getText(data, "feeRate");
        return new LoanTerms(p, m, rate, method, firstDate, day, feeRate);
    }

    @Override
    public final String getKey() {
        return this.kind == 0 ? "card" : "loan";
    }

    /** A period counts as paid when recorded, or when auto-debited and already due. */
    public boolean isPaid(JsonObject data, Set paidIndices, int period, LocalDate today) {
        // Auto-debit is read from this instance's kind, so on CARD an unset flag makes only
        // recorded payments count.
        return paidIndices.contains(period) || isAutoDebit(data) && ((LocalDate) buildPeriod(data, period).second).isBefore(today);
    }

    /**
     * Only "prepay" and "rate" events become plan changes, and they are passed on in event order.
     * Paid and statement events, and any event lacking its index, amount or rate, are ignored.
     */
    public RepaymentPlan buildPlan(final DebtRecord record, final List events) {
        MathContext mathContext = LoanCalculator.MATH_CONTEXT;
        LoanTerms terms = parseLoan(record.data);
        ArrayList changes = new ArrayList();
        for (DebtEvent event : (List<DebtEvent>) events) {
            String type = event.type;
            JsonObject params = event.params;
            Integer idx = event.index;
            Object change = null;
            if (LocaleOps.equalsKey(type, "prepay")) {
                if (idx != null) {
                    Long amount = event.amount;
                    if (amount != null) {
                        String modeKey = getText(params, "mode");
                        PrepayMode mode = null;
                        // The mode is matched by key against PrepayMode.ALL. A missing or unknown
                        // mode falls back to REDUCE.
                        for (Object candidate : PrepayMode.ALL) {
                            if (((PrepayMode) candidate).key.equals(modeKey)) {
                                mode = (PrepayMode) candidate;
                                break;
                            }
                        }
                        if (mode == null) {
                            mode = PrepayMode.REDUCE;
                        }
                        change = new PrepayByAmount(idx, amount, mode);
                    }
                }
            } else if (LocaleOps.equalsKey(type, "rate") && idx != null) {
                String rate = getText(params, "rate");
                if (rate != null) {
                    change = new RateChange(rate, idx);
                }
            }
            if (change != null) {
                changes.add(change);
            }
        }
        // The terms come from parseLoan and may be null when the record is incomplete.
        return LoanCalculator.buildRepaymentPlan(terms, changes);
    }

    public ArrayList buildLoanEntries(final DebtRecord record, final List events, LocalDate today) {
        // Auto-debit here uses this instance's kind default.
        boolean autoDebit = isAutoDebit(record.data);

        ArrayList paidEvents = new ArrayList();
        for (var event : (Iterable<DebtEvent>) events) {
            if (LocaleOps.equalsKey(event.type, "paid")) {
                paidEvents.add(event);
            }
        }

        int collectionSize = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault((Iterable<?>) paidEvents, 10));
        if (collectionSize < 16) collectionSize = 16;

        // This maps each period to its paid event; with repeated indices, the last event is kept.
        LinkedHashMap<Integer, DebtEvent> paidMap = new LinkedHashMap<>(collectionSize);
        for (DebtEvent paidEvent : (Iterable<DebtEvent>) paidEvents) {
            paidMap.put(paidEvent.index, paidEvent);
        }

        // The plan includes prepayments and rate changes, so row indices and due dates can differ
        // from the base terms.
        RepaymentPlan plan = buildPlan(record, events);
        ArrayList entries = new ArrayList(IterableUtil.collectionSizeOrDefault((Iterable<?>) plan.rows, 10));
        for (var row : (Iterable<ScheduleRow>) plan.rows) {
            LocalDate dueDate = row.dueDate;
            PaymentStatus status;
            // A row counts as paid when a paid event names its index, or when auto-debit is on and
            // its due date has passed. Otherwise it is overdue before its due date, due on it and
            // upcoming after.
            if (!paidMap.containsKey(row.index) && (!autoDebit || !dueDate.isBefore(today))) {
                status = dueDate.isBefore(today) ? PaymentStatus.OVERDUE : (dueDate.equals(today) ? PaymentStatus.DUE : PaymentStatus.UPCOMING);
            } else {
                status = PaymentStatus.PAID;
            }

            // The amount from the paid event is kept alongside the planned amount, so a partial or
            // larger payment stays visible.
            DebtEvent overridePaid = paidMap.get(row.index);
            entries.add(new RepaymentEntry(row.index, dueDate, Long.valueOf(row.paid), status, Long.valueOf(row.principal), Long.valueOf(row.interest),
                Long.valueOf(row.fee), Long.valueOf(row.balance), row.note, overridePaid != null ? overridePaid.amount : null,
                null, 3072));
        }
        return entries;
    }
}
