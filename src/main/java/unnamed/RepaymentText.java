/*
 * Builds the user-facing text for debt records: one-line plan summaries, a monthly due summary,
 * localized labels, money and date strings, and reminder titles and bodies. Record details come
 * from the record's JSON attributes, read leniently so that a missing or wrongly typed key falls
 * back to a default. Amounts and dates come from the plan or summary objects. Language is a plain
 * string: only "en" selects English and every other value gets Chinese. describePlan takes no
 * language and uses only Chinese labels. The alias methods forward to the core formatters.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import java.util.Locale;

public final class RepaymentText {

    public static final RepaymentText INSTANCE = new RepaymentText();
    /**
     * Indexed from zero, so formatDate subtracts one from the month value: month 3 reads index 2,
     * "Mar".
     */
    public static final List MONTH_NAMES = StatementInserter.listOf(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});

    /**
     * Picks the wording from the plan's runtime type. FixedAmount gives a loan line with method,
     * rate and auto-debit tags, and CountAmount gives a card statement line. InstallmentAmount
     * gives a lent or borrowed line that gains installment details when it carries a schedule.
     * Every line starts with the header "#id name", e.g. "#7 Car". Any other plan type reaches
     * Logger2.unreachable, and null is returned after it.
     */
    public static String describePlan(DebtRecord record, QuotaStatus plan) {
        JsonObject attributes = record.attributes;
        String header = "#" + record.id + " " + record.name;
        if (plan instanceof FixedAmount) {
            String method = getStringField(record, "method");
            // A missing method defaults to "equal_payment". As in the installment branch, a parse
            // failure falls back to equal payments.
            RepaymentMethod parsedMethod;
            try {
                parsedMethod = RepaymentMethodCompanion.parse(method != null ? method : "equal_payment");
            } catch (Throwable e) {
                parsedMethod = RepaymentMethod.EQUAL_PAYMENT;
            }
            // describePlan has no language parameter, so the method label is always requested in
            // Chinese here.
            String methodLabel = translateMethod(parsedMethod, "zh");
            String rate = getStringField(record, "rate");
            // The rate string is used as stored, wrapped in the annual-rate prefix and a percent
            // sign; e.g. "4.9" ends as the prefix followed by "4.9%".
            String rateLabel = rate != null ? MessageFormatter.join3("年利率", rate, "%") : null;
            Object autoDebitValue = attributes.get("autoDebit");
            JsonPrimitive autoDebitJson = autoDebitValue instanceof JsonPrimitive ? (JsonPrimitive) autoDebitValue : null;
            Boolean autoDebitFlag = autoDebitJson != null ? JsonFactory.booleanOrNull(autoDebitJson) : null;
            // For this plan type auto-debit is assumed on when the key is missing or not a
            // boolean; the card branch assumes off.
            boolean autoDebit = autoDebitFlag != null ? autoDebitFlag.booleanValue() : true;
            // filterNotNull drops an absent rate and, when auto-debit is off, its tag, so the "·"
            // join never shows empty slots. E.g. with no rate and no auto-debit, only two tags
            // remain: the loan word and the method label.
            ArrayList parts = ByteArrays.filterNotNull(new String[]{"贷款", methodLabel, rateLabel, autoDebit ? "自动扣款" : null});
            FixedAmount fixedAmount = (FixedAmount) plan;
            // A paid-off loan returns early with only the header, the tags and the paid-off
            // suffix; amounts, counts and dates are left out.
            if (fixedAmount.isPaid()) {
                return MessageBuilder.join4(header, "（", CollectionUtils.joinToString(parts, "·", null, null, null, 62), "）：已还清");
            }
            String joined = CollectionUtils.joinToString(parts, "·", null, null, null, 62);
            String remaining = formatYuan(fixedAmount.amount);
            Long lateFee = fixedAmount.lateFee;
            // The figure printed after the next date is the plan's lateFee field; null prints as
            // ¥0.00.
            String nextAmount = formatYuan(lateFee != null ? lateFee.longValue() : 0L);
            int lateCount = fixedAmount.lateCount;
            // The overdue fragment appears only for a positive lateCount; zero or a negative count
            // adds nothing.
            String overdue = lateCount > 0 ? MessageFormatter.surround(lateCount, "，逾期", "期") : "";
            // Result order: header, bracketed tags, remaining principal, paid/total installments,
            // next date with its amount, then the overdue fragment.
            return MessageFormatter.startBuilder(header, "（", joined, "）：剩余本金", remaining).append("，已还")
                    .append(fixedAmount.paidCount).append("/").append(fixedAmount.totalCount).append("期，下次")
                    .append(fixedAmount.nextDate).append(" ").append(nextAmount).append(overdue).toString();
        }
        if (plan instanceof CountAmount) {
            Object statementDayValue = attributes.get("statementDay");
            JsonPrimitive statementDayJson = statementDayValue instanceof JsonPrimitive ? (JsonPrimitive) statementDayValue : null;
            // Each day is read only from a JSON primitive; a missing key or a non-primitive value
            // leaves it null before intOrNull is tried.
            Integer statementDay = statementDayJson != null ? JsonFactory.intOrNull(statementDayJson) : null;
            Object dueDayValue = attributes.get("dueDay");
            JsonPrimitive dueDayJson = dueDayValue instanceof JsonPrimitive ? (JsonPrimitive) dueDayValue : null;
            Integer dueDay = dueDayJson != null ? JsonFactory.intOrNull(dueDayJson) : null;
            Object dueAfterValue = attributes.get("dueAfter");
            JsonPrimitive dueAfterJson = dueAfterValue instanceof JsonPrimitive ? (JsonPrimitive) dueAfterValue : null;
            Integer dueAfter = dueAfterJson != null ? JsonFactory.intOrNull(dueAfterJson) : null;
            String statementLabel = "账单日" + statementDay + "日";
            // dueAfter wins over dueDay. With dueAfter 20 the label counts 20 days after the
            // statement day, and dueDay does not appear in the text at all.
            String dueLabel = dueAfter != null ? "账单日后" + dueAfter + "天还款" : "还款日" + dueDay + "日";
            Object autoDebitValue = attributes.get("autoDebit");
            JsonPrimitive autoDebitJson = autoDebitValue instanceof JsonPrimitive ? (JsonPrimitive) autoDebitValue : null;
            Boolean autoDebitFlag = autoDebitJson != null ? JsonFactory.booleanOrNull(autoDebitJson) : null;
            // Cards assume no automatic repayment unless the attribute holds a true boolean.
            boolean autoDebit = autoDebitFlag != null ? autoDebitFlag.booleanValue() : false;
            String joined = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{"信用卡", statementLabel, dueLabel, autoDebit ? "自动还款" : null}), "·", null, null, null, 62);
            CountAmount countAmount = (CountAmount) plan;
            Number amount = countAmount.amount;
            // A card statement without an entered amount shows a not-filled placeholder instead of
            // a money figure.
            String amountLabel = amount != null ? formatYuan(amount.longValue()) : "金额未填";
            // Paid takes precedence over overdue; a plan with neither flag gets no status suffix.
            String status = countAmount.paid ? "，已还" : countAmount.overdue ? "，已逾期" : "";
            return new StringBuilder(header).append("（").append(joined).append("）：本期").append(countAmount.statementDate)
                    .append("出账，").append(countAmount.dueDate).append("到期，").append(amountLabel).append(status)
                    .toString();
        }
        if (plan instanceof InstallmentAmount) {
            InstallmentAmount installmentAmount = (InstallmentAmount) plan;
            long remaining = installmentAmount.remaining;
            // lent decides whether the record is described as money lent out or money borrowed.
            String direction = installmentAmount.lent ? "借出" : "借入";
            String rate = getStringField(record, "rate");
            ArrayList parts = ByteArrays.filterNotNull(new String[]{direction, rate != null ? MessageFormatter.join3("年利率", rate, "%") : null});
            // With a schedule the line reads like an installment loan. Without one it shows only
            // the remaining amount and the agreed due date.
            FixedAmount schedule = installmentAmount.schedule;
            if (schedule != null) {
                Object parsed;
                try {
                    String method = getStringField(record, "method");
                    parsed = RepaymentMethodCompanion.parse(method == null ? "equal_payment" : method);
                } catch (Throwable e) {
                    // Any exception from parsing, including one for an unknown method name, is
                    // captured rather than propagated, and the next step maps it to EQUAL_PAYMENT.
                    parsed = new ResultFailure(e);
                }
                // an unparsable method falls back to equal payments
                RepaymentMethod repaymentMethod = (RepaymentMethod) (parsed instanceof ResultFailure ? RepaymentMethod.EQUAL_PAYMENT : parsed);
                // plus appends one extra tag, made of the installment marker and the method label,
                // after the direction and the optional rate.
                String joined = CollectionUtils.joinToString(CollectionUtils.plus(parts, "分期·".concat(translateMethod(repaymentMethod, "zh"))), "·", null, null, null, 62);
                if (installmentAmount.isPaid()) {
                    return MessageBuilder.join4(header, "（", joined, "）：已还清");
                }
                // The remaining figure comes from the installment plan itself, not from the
                // schedule's amount field.
                String remainingLabel = formatYuan(remaining);
                LocalDate nextDate = schedule.nextDate;
                String next;
                // Without a next date in the schedule, the whole next-payment fragment is omitted
                // rather than printed with a null date.
                if (nextDate != null) {
                    Long lateFee = schedule.lateFee;
                    next = "，下次" + nextDate + " " + formatYuan(lateFee != null ? lateFee.longValue() : 0L);
                } else {
                    next = "";
                }
                int lateCount = schedule.lateCount;
                String overdue = lateCount > 0 ? MessageFormatter.surround(lateCount, "，逾期", "期") : "";
                return MessageBuilder.finish(MessageFormatter.startBuilder(header, "（", joined, "）：剩余", remainingLabel)
                        .append("，已还").append(schedule.paidCount).append("/").append(schedule.totalCount), "期", next, overdue);
            }
            if (installmentAmount.isPaid()) {
                return MessageBuilder.join4(header, "（", CollectionUtils.joinToString(parts, "·", null, null, null, 62), "）：已还清");
            }
            String joined = CollectionUtils.joinToString(parts, "·", null, null, null, 62);
            String remainingLabel = formatYuan(remaining);
            LocalDate dueDate = installmentAmount.dueDate;
            // A missing due date is stated outright as no agreed date instead of being left out.
            String due = dueDate != null ? "约定" + dueDate + "还" : "没约定日期";
            // Unscheduled plans show overdue as a flag only, with no installment count.
            String overdue = installmentAmount.overdue ? "，已逾期" : "";
            return MessageBuilder.finish(MessageFormatter.startBuilder(header, "（", joined, "）：剩余", remainingLabel), "，", due, overdue);
        }
        Logger2.unreachable();
        return null;
    }

    /**
     * Builds a one-line monthly summary. When count is zero only the no-plans phrase is returned.
     * Otherwise the month's due total, or a nothing-due phrase, is followed by the next payment's
     * date, record name and optional amount when summary.next is set. E.g. English with
     * dueThisMonth 123456 and no next pair gives "Due this month ¥1,234.56".
     */
    public static String summarizeDue(Summary summary, String lang) {
        String str;
        List languages = Localization.LANGUAGES;
        // Only the exact string "en" selects English; "EN", "en-US" or any other value gets
        // Chinese.
        boolean english = lang.equals("en");
        if (summary.count == 0) {
            return english ? "No repayments yet" : "还没有还款计划";
        }
        long dueThisMonth = summary.dueThisMonth;
        // A zero or negative total is treated as nothing due.
        if (dueThisMonth > 0) {
            str = english ? "Due this month " : "本月待还 ";
            str = str + formatYuan(dueThisMonth);
        } else {
            str = english ? "Nothing due this month" : "本月没有待还";
        }
        Pair pair = summary.next;
        if (pair != null) {
            DebtRecord debtRecord = (DebtRecord) pair.first;
            QuotaStatus quotaStatus = (QuotaStatus) pair.second;
            LocalDate localDate = quotaStatus.getResetDate();
            // English uses formatDate's month name. Chinese uses a bare month/day such as 3/5
            // instead of formatDate's Chinese form.
            String dateLabel = english ? formatDate(lang, localDate) : localDate.getMonthValue() + "/" + localDate.getDayOfMonth();
            String nextLabel = english ? MessageBuilder.join4(" · Next ", dateLabel, " ", debtRecord.name) : MessageBuilder.join4(" · 下一笔 ", dateLabel, " ", debtRecord.name);
            // The amount shown for the next payment is the plan's usage count, appended only when
            // it is non-null.
            Number usageCount = quotaStatus.getUsageCount();
            str = str + nextLabel + (usageCount != null ? " " + formatYuan(usageCount.longValue()) : "");
        }
        return str;
    }

    /** translateType, translateMethod and formatYuan under the names the plan screens call. */
    public static String typeLabel(String type, String lang) {
        return translateType(type, lang);
    }

    public static String money(long cents) {
        return formatYuan(cents);
    }

    public static String methodLabel(RepaymentMethod method, String lang) {
        return translateMethod(method, lang);
    }

    public static String formatSummary(Summary summary, String lang) {
        return summarizeDue(summary, lang);
    }

    /** translateType and describePlan under the names the plan tools call (PlanText). */
    public static String kindName(String type, String lang) {
        return translateType(type, lang);
    }

    public static String summary(DebtRecord record, QuotaStatus plan) {
        return describePlan(record, plan);
    }

    public static String label(RepaymentMethod method, String lang) {
        return translateMethod(method, lang);
    }

    public static String formatAmount(long cents) {
        return formatYuan(cents);
    }

    /** A plan kind's name (translateType) with the language first, as the repayments summary row calls it. */
    public static String kindLabel(String lang, String kind) {
        return translateType(kind, lang);
    }

    /**
     * Each hash comparison is confirmed with equals, so a different string with the same hash is
     * not mistranslated. Any type other than iou, card or loan, including a different case such as
     * "Card", is returned unchanged.
     */
    public static String translateType(String type, String lang) {
        List languages = Localization.LANGUAGES;
        boolean english = lang.equals("en");
        int hashCode = type.hashCode();
        if (hashCode == 104463) {
            if (type.equals("iou")) {
                return english ? "Personal loan" : "借贷";
            }
        } else if (hashCode == 3046160) {
            if (type.equals("card")) {
                return english ? "Card bill" : "信用卡";
            }
        } else if (hashCode == 3327216 && type.equals("loan")) {
            return english ? "Loan" : "贷款";
        }
        return type;
    }

    public static String formatDate(String lang, LocalDate date) {
        List languages = Localization.LANGUAGES;
        // English gives e.g. "Mar 5"; any other language gives "3月5日".
        return lang.equals("en") ? MONTH_NAMES.get(date.getMonthValue() - 1) + " " + date.getDayOfMonth() : date.getMonthValue() + "月" + date.getDayOfMonth() + "日";
    }

    public static String translateMethod(RepaymentMethod method, String lang) {
        List languages = Localization.LANGUAGES;
        boolean english = lang.equals("en");
        // Labels follow RepaymentMethod's declaration order, ordinals 0 to 3. Reordering or
        // inserting constants changes which label each method gets, and any ordinal above 3
        // reaches unreachable and returns null.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return english ? "Equal payments" : "等额本息";
        }
        if (ordinal == 1) {
            return english ? "Equal principal" : "等额本金";
        }
        if (ordinal == 2) {
            return english ? "Interest only" : "先息后本";
        }
        if (ordinal != 3) {
            Logger2.unreachable();
            return null;
        }
        return english ? "Installments with fee" : "等本等费";
    }

    /**
     * Splits the absolute value into whole yuan and two-digit cents and puts the sign before the
     * currency symbol. Locale.US makes grouping use commas whatever the device locale. E.g.
     * -123456 gives "-¥1,234.56" and 5 gives "¥0.05".
     */
    public static String formatYuan(long cents) {
        // amounts are kept in cents
        long abs = Math.abs(cents);
        return MessageFormatter.join3(cents < 0L ? "-" : "", "¥",
                String.format(Locale.US, "%,d.%02d", Arrays.copyOf(new Object[]{Long.valueOf(abs / 100L), Long.valueOf(abs % 100L)}, 2)));
    }

    /**
     * Chooses reminder wording by record type and reminder kind. "loan" and "card" get their own
     * branches, and every other type is treated as a personal IOU. Loans treat any kind other than
     * d0 and d1 as an unpaid installment. Cards treat any kind other than d0, d3 and stmt as
     * possibly overdue. A null principal leaves the amount out of the text, and dueDate is shown
     * through formatDate.
     */
    public static Reminder buildReminder(DebtRecord record, ReminderInfo info, Long principal, LocalDate dueDate, String lang) {
        JsonObject attributes = record.attributes;
        String kind = info.kind;
        List languages = Localization.LANGUAGES;
        boolean english = lang.equals("en");
        String name = record.name;
        String amount = principal != null ? formatYuan(principal.longValue()) : null;
        String dateLabel = formatDate(lang, dueDate);
        String type = record.type;
        if (Equality.areEqual(type, "loan")) {
            Object autoDebitValue = attributes.get("autoDebit");
            JsonPrimitive autoDebitJson = autoDebitValue instanceof JsonPrimitive ? (JsonPrimitive) autoDebitValue : null;
            Boolean autoDebitFlag = autoDebitJson != null ? JsonFactory.booleanOrNull(autoDebitJson) : null;
            boolean autoDebit = autoDebitFlag != null ? autoDebitFlag.booleanValue() : true;
            // Loans with auto-debit ask the user to keep enough money in the account. Without it
            // they ask the user to pay and then mark the payment as paid.
            String body = autoDebit ? english ? "Make sure there's enough in the account." : "记得卡里留够钱。" : english ? "Remember to make the payment. Tap Paid once it's done." : "记得按时还款，还了之后点「已还」。";
            String verb = autoDebit ? "扣款" : "还款";
            if (Equality.areEqual(kind, "d1")) {
                // With no amount, the English title first gets a double space after the colon,
                // which replace collapses; e.g. name "Car" becomes "Car: due tomorrow".
                String title = english ? StringExtensions.replace(name + ": " + (amount == null ? "" : amount) + " due tomorrow", ":  ", ": ") : MessageBuilder.join4("明天", name, verb, amount != null ? " ".concat(amount) : "");
                return new Reminder(title, body);
            }
            if (Equality.areEqual(kind, "d0")) {
                String title = english ? StringExtensions.replace(name + ": " + (amount == null ? "" : amount) + " due today", ":  ", ": ") : MessageBuilder.join4("今天", name, verb, amount != null ? " ".concat(amount) : "");
                return new Reminder(title, body);
            }
            // Any kind other than d1 and d0 lands here and reports installment info.installment as
            // not yet marked paid, with dueDate in the body.
            int installment = info.installment;
            String title = english ? name + ": payment " + installment + " not marked as paid" : name + "第 " + installment + " 期还没标记已还";
            String overdueBody = english ? MessageFormatter.join3("It was due ", dateLabel, ". Tap Paid if it's done.") : MessageFormatter.join3("还款日是 ", dateLabel, "。已经还了的话点「已还」。");
            return new Reminder(title, overdueBody);
        }
        if (Equality.areEqual(type, "card")) {
            Object autoDebitValue = attributes.get("autoDebit");
            JsonPrimitive autoDebitJson = autoDebitValue instanceof JsonPrimitive ? (JsonPrimitive) autoDebitValue : null;
            Boolean autoDebitFlag = autoDebitJson != null ? JsonFactory.booleanOrNull(autoDebitJson) : null;
            boolean autoDebit = autoDebitFlag != null ? autoDebitFlag.booleanValue() : false;
            // Hash codes are only a first filter. Each case rechecks equals, and a mismatch breaks
            // out to the possibly-overdue reminder below.
            switch (kind.hashCode()) {
                case 3148:
                    if (kind.equals("d0")) {
                        String title = MessageBuilder.join2(name, english ? " is due today" : "今天到期");
                        // With autopay on, the body only reminds the user to fund the account.
                        // Otherwise the statement amount, if known, comes before the mark-as-paid
                        // prompt.
                        String body = autoDebit
                                ? english ? "Autopay runs today. Make sure there's enough in the account." : "今天自动还款，记得卡里留够钱。"
                                : (amount != null ? english ? MessageFormatter.join3("This statement: ", amount, ". ") : MessageFormatter.join3("本期 ", amount, "。") : "")
                                .concat(english ? "Tap Paid once it's done." : "还了之后点「已还」。");
                        return new Reminder(title, body);
                    }
                    break;
                case 3151:
                    if (kind.equals("d3")) {
                        String title = MessageBuilder.join2(name, english ? " due in 3 days" : " 3 天后到期");
                        String body;
                        if (amount != null) {
                            body = english ? MessageFormatter.join5("This statement: ", amount, ", due ", dateLabel, ".") : MessageFormatter.join5("本期 ", amount, "，", dateLabel, " 前还清。");
                        } else {
                            body = english ? MessageFormatter.join3("Statement amount not filled in yet. Due ", dateLabel, ".") : MessageFormatter.join3("本期金额还没填，", dateLabel, " 到期。");
                        }
                        return new Reminder(title, body);
                    }
                    break;
                case 3540936:
                    if (kind.equals("stmt")) {
                        String title = MessageBuilder.join2(name, english ? " statement is out" : "出账了");
                        String body = english ? MessageFormatter.join3("How much is this statement? Tell me and I'll keep track of the ", dateLabel, " due date.") : MessageFormatter.join3("本期账单多少？告诉我，我记着 ", dateLabel, " 还款。");
                        return new Reminder(title, body);
                    }
                    break;
                default:
                    break;
            }
            // This fallback body always says the due date was yesterday, regardless of dueDate.
            String title = MessageBuilder.join2(name, english ? " may be overdue" : "可能逾期了");
            String body = english ? "It was due yesterday. Tap Paid if it's done." : "还款日是昨天。已经还了的话点「已还」。";
            return new Reminder(title, body);
        }
        IouScheduler iouScheduler = IouScheduler.INSTANCE;
        boolean lent = IouScheduler.isLending(attributes);
        // removePrefix leaves kinds without "over" unchanged. So "over2" yields 2 weeks, "d7"
        // yields null, and a bare number would also parse as weeks.
        Integer weeksOverdue = StringExtensions.toIntOrNull(StringUtils.removePrefix(kind, "over"), 10);
        // Kinds that are not overdue map d7 to seven days ahead, d1 to tomorrow, and anything else
        // to today.
        String title = weeksOverdue != null
                ? english ? name + ": " + Localization.plural(weeksOverdue.intValue(), "week", "weeks") + " overdue" : name + "：已逾期 " + weeksOverdue + " 周"
                : MessageBuilder.join2(name, kind.equals("d7") ? english ? ": due in 7 days" : "：还有 7 天到期"
                : kind.equals("d1") ? english ? ": due tomorrow" : "：明天到期"
                : english ? ": due today" : "：今天到期");
        String body;
        // Bodies split four ways: lent and overdue, lent and not overdue, borrowed and not
        // overdue, borrowed and overdue. Both lent cases offer help with raising the debt.
        if (lent && weeksOverdue != null) {
            body = english ? (amount != null ? MessageBuilder.join2(amount, " still outstanding. Want help bringing it up?") : "Still outstanding. Want help bringing it up?") : (amount != null ? MessageFormatter.join3("还剩 ", amount, " 没还。要我帮你想想怎么开口吗？") : "还没还。要我帮你想想怎么开口吗？");
        } else if (lent) {
            body = english ? (amount != null ? amount : "It") + " is due back " + dateLabel + ". Want help bringing it up?" : (amount != null ? MessageFormatter.join5("约定 ", dateLabel, " 还 ", amount, "。要我帮你想想怎么开口吗？") : MessageFormatter.join3("约定 ", dateLabel, " 还。要我帮你想想怎么开口吗？"));
        } else if (weeksOverdue == null) {
            body = english ? (amount != null ? MessageFormatter.join5("Remember to pay back ", amount, " by ", dateLabel, ".") : MessageFormatter.join3("Remember to pay it back by ", dateLabel, ".")) : (amount != null ? MessageFormatter.join5("记得 ", dateLabel, " 前还 ", amount, "。") : MessageFormatter.join3("记得 ", dateLabel, " 前还。"));
        } else {
            body = english ? (amount != null ? MessageBuilder.join2(amount, " still to pay back.") : "Still to pay back.") : (amount != null ? MessageFormatter.join3("还剩 ", amount, " 没还，别忘了。") : "还没还，别忘了。");
        }
        return new Reminder(title, body);
    }

    /**
     * Returns null when the key is absent or its value is not a JsonPrimitive.
     */
    public static String getStringField(DebtRecord debtRecord, String str) {
        Object value = debtRecord.attributes.get(str);
        JsonPrimitive jsonValue = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (jsonValue != null) {
            return JsonFactory.stringOrNull(jsonValue);
        }
        return null;
    }

    /**
     * Prefixes the reminder title with the quoted record name. E.g. English with name "Visa" and
     * title "Visa is due today" gives: About "Visa": Visa is due today.
     */
    public static String describeAbout(DebtRecord record, Reminder reminder, String lang) {
        String str = reminder.title;
        List languages = Localization.LANGUAGES;
        return lang.equals("en") ? "About \"" + record.name + "\": " + str + "." : "关于「" + record.name + "」：" + str + "。";
    }
}
