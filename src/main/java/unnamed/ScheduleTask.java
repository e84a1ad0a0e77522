/*
 * Acts as one of two callbacks, chosen by which constructor ran: one fills a lazy list with a
 * debt's detail sections, the other starts a file export. Both constructors write the same
 * Object-typed fields, but with different types, and the source byte tells l which casts apply. In
 * list mode a header is added first. When details exist, a loan schedule, an optional action row,
 * type-specific schedule sections and a summary follow. In export mode the Boolean argument and
 * the file held in fileState gate a call to f24.i0.
 */
package unnamed;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Works as a single-argument function; l is the only entry point and returns o66.a on every path.
 */
public final class ScheduleTask implements ef2, OneArgFunction {
    /**
     * 0 for the list constructor and 1 for the export one; l treats any value but 0 as export.
     */
    public final byte source;
    /**
     * owner is a DebtInfo in list mode and a d61 scope in export mode. quota through navigator
     * also change type between modes, so each branch must cast to match its constructor.
     */
    public final Object owner;
    public final Object quota;
    public final Object debt;
    public final Object people;
    public final Object today;
    public final Object locale;
    /**
     * Typed jj5, yet both constructors store an rt3 here, so rt3 is assignable to jj5.
     */
    public final jj5 filterState;
    public final Object account;
    public final AppServices services;
    /**
     * In list mode this must also be a ValueCallback, since l casts it to one for
     * LoanScheduleContent.
     */
    public final ef2 onDone;
    public final Object navigator;
    public final rt3 fileState;
    public final rt3 reminderState;
    public final rt3 endState;
    public final rt3 timeState;

    /**
     * Parameter names do not match the fields they fill: quotaLabel goes to locale, reminderMode
     * to filterState, userHandle to account, onTransientPrompt to services, onCompleteOrFatal to
     * onDone and onRefresh to navigator.
     */
    public ScheduleTask(
            DebtInfo debt,
            QuotaStatus quota,
            DebtRecord debtRecord,
            List records,
            LocalDate today,
            String quotaLabel,
            rt3 reminderMode,
            TaskHandle userHandle,
            AppServices onTransientPrompt,
            ef2 onCompleteOrFatal,
            ChatNavigator onRefresh,
            rt3 fileState,
            rt3 reminderState,
            rt3 endState,
            rt3 timeState
    ) {
        this.source = 0;
        this.owner = debt;
        this.quota = quota;
        this.debt = debtRecord;
        this.people = records;
        this.today = today;
        this.locale = quotaLabel;
        this.filterState = reminderMode;
        this.account = userHandle;
        this.services = onTransientPrompt;
        this.onDone = onCompleteOrFatal;
        this.navigator = onRefresh;
        this.fileState = fileState;
        this.reminderState = reminderState;
        this.endState = endState;
        this.timeState = timeState;
    }

    /**
     * In the export constructor every field except services and onDone holds an rt3 state or the
     * d61 scope, and all of them are handed on to FileExporter.
     */
    public ScheduleTask(
            rt3 fileState,
            d61 scope,
            AppServices services,
            ef2 onDone,
            rt3 reminderState,
            rt3 endState,
            rt3 timeState,
            rt3 quota,
            rt3 debt,
            rt3 people,
            rt3 today,
            rt3 locale,
            rt3 filterState,
            rt3 account,
            rt3 navigator
    ) {
        this.source = 1;
        this.fileState = fileState;
        this.owner = scope;
        this.services = services;
        this.onDone = onDone;
        this.reminderState = reminderState;
        this.endState = endState;
        this.timeState = timeState;
        this.quota = quota;
        this.debt = debt;
        this.people = people;
        this.today = today;
        this.locale = locale;
        this.filterState = filterState;
        this.account = account;
        this.navigator = navigator;
    }

    // Mode 0 adds the debt detail items to the list scope; mode 1 starts FileExporter once a file is set and the flag is true.
    @Override
    public final Object l(Object o) {
        switch (this.source) {
            case 0: {
                DebtInfo debtInfo = (DebtInfo) this.owner;
                QuotaStatus quota = (QuotaStatus) this.quota;
                DebtRecord debtRecord = (DebtRecord) this.debt;
                List people = (List) this.people;
                LocalDate today = (LocalDate) this.today;
                String locale = (String) this.locale;
                TaskHandle account = (TaskHandle) this.account;
                ChatNavigator navigator = (ChatNavigator) this.navigator;
                // List mode needs o to be the LazyListScope; any other argument fails the cast.
                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) o;
                PaymentRowContent header = new PaymentRowContent(debtInfo, debtRecord, locale, quota, this.filterState, today, (byte) 0);
                // Each section goes through da3.b0 in a qy0 wrapper with its own constant. Unkeyed
                // items pass 3, and items with a string key pass 2.
                da3.b0(scope, null, new qy0(1817032086, true, header), 3);
                // Without details only the header is added.
                if (debtInfo.details != null) {
                    LoanScheduleContent schedule = new LoanScheduleContent(account, quota, this.services, debtRecord, today,
                            (ValueCallback) this.onDone, debtInfo, navigator, this.fileState, this.reminderState, (byte) 0);
                    da3.b0(scope, null, new qy0(899463629, true, schedule), 3);
                    // && binds before ||, so the action row is skipped when quota is a flagged
                    // FlaggedQuota, or when the type is "iou" and quota is null. A "card" record
                    // with a null quota still gets the row.
                    if (!(quota instanceof FlaggedQuota && ((FlaggedQuota) quota).flagged
                            || i03.s(debtRecord.type, "iou") && quota == null)) {
                        ContentLambda actions = new ContentLambda(debtRecord, account, this.services, today, (byte) 14);
                        da3.b0(scope, null, new qy0(-440723096, true, actions), 3);
                    }

                    // The schedule sections need a quota, while the summary below is added either
                    // way.
                    if (quota != null) {
                        // reminderSource goes to person headers, and endSource goes to repayment
                        // and event rows.
                        StateSetter reminderSource = new StateSetter(this.reminderState, (byte) 5);
                        StateSetter endSource = new StateSetter(this.endState, (byte) 6);
                        // The type tested from here on comes from debtInfo.record, not from the
                        // debtRecord field.
                        DebtRecord record = debtInfo.record;
                        ArrayList records = debtInfo.records;
                        String type = record.type;
                        // Becomes true only for an "iou" record whose config
                        // IouScheduler.isInstallment accepts.
                        boolean finalIouPlan = false;
                        if (i03.s(type, "iou") && IouScheduler.isInstallment(record.config)) {
                            finalIouPlan = true;
                        }

                        ScheduleHeaderContent scheduleHeader = new ScheduleHeaderContent(record, finalIouPlan, (byte) 3);
                        da3.b0(scope, "schedule", new qy0(-56447682, true, scheduleHeader), 2);
                        // A plain iou lists only repayments. An installment iou, and every other
                        // type, gets per-person groups followed by either repayments or unmatched
                        // charges.
                        if (i03.s(type, "iou") && !finalIouPlan) {
                            ArrayList allRepays = new ArrayList<>();
                            for (Object item : records) {
                                if (i03.s(((LedgerEntry) item).kind, "repay")) {
                                    allRepays.add(item);
                                }
                            }

                            // The "norepay" placeholder appears only when no repay entry exists.
                            if (allRepays.isEmpty()) {
                                da3.b0(scope, "norepay", StatementInserter.codecTwentyOne, 2);
                            }

                            for (Object item : allRepays) {
                                LedgerEntry entry = (LedgerEntry) item;
                                // Repayment keys get an "e" suffix; event rows use "ev" and person
                                // headers an "o" prefix.
                                String key = StringConcat.concat(entry.key, "e");
                                RepaymentRowContent row = new RepaymentRowContent(entry, locale, endSource, (byte) 0);
                                da3.b0(scope, key, new qy0(-1045322997, true, row), 2);
                            }
                        } else {
                            // A null lookup result shows as a payment of 0 on every person header.
                            Integer paymentAmount = ViewModelLookup.findIntValue(debtInfo, quota, today);
                            int payment;
                            if (paymentAmount != null) {
                                payment = paymentAmount;
                            } else {
                                payment = 0;
                            }

                            // Charges are the prepay and rate entries, in record order.
                            ArrayList charges = new ArrayList<>();
                            for (Object item : records) {
                                LedgerEntry entry = (LedgerEntry) item;
                                if (i03.s(entry.kind, "prepay") || i03.s(entry.kind, "rate")) {
                                    charges.add(item);
                                }
                            }

                            // Prepay and rate entries grouped under the person id they refer to
                            LinkedHashMap chargesByPerson = new LinkedHashMap<>();
                            // Entries are grouped by sequence in first-seen order. A group whose
                            // sequence equals no person id is never fetched by the person loop
                            // below.
                            for (Object item : charges) {
                                Integer sequence = ((LedgerEntry) item).sequence;
                                Object group = chargesByPerson.get(sequence);
                                if (group == null) {
                                    ArrayList newGroup = new ArrayList<>();
                                    chargesByPerson.put(sequence, newGroup);
                                    group = newGroup;
                                }

                                ((List) group).add(item);
                            }

                            // Card records iterate fv0.T0(people) instead of people as given;
                            // either way the elements must be RepaymentEntry for the cast.
                            for (RepaymentEntry person : (Iterable<RepaymentEntry>) (i03.s(type, "card") ? fv0.T0(people) : people)) {
                                String key = IntConcat.concat("o", person.id);
                                PersonHeaderContent personHeader = new PersonHeaderContent(person, locale, payment, reminderSource);
                                da3.b0(scope, key, new qy0(746938604, true, personHeader), 2);
                                // person.id is boxed to an Integer, so it matches the sequence
                                // keys by value: id 7 finds the group stored under sequence 7.
                                List group = (List) chargesByPerson.get(person.id);
                                if (group != null) {
                                    for (LedgerEntry entry : (Iterable<LedgerEntry>) group) {
                                        String entryKey = StringConcat.concat(entry.key, "ev");
                                        EventRowContent row = new EventRowContent((byte) 0, endSource, entry);
                                        da3.b0(scope, entryKey, new qy0(1961122969, true, row), 2);
                                    }
                                }
                            }

                            // An installment iou shows a "repays" header only when repayments
                            // exist, the reverse of the "norepay" case above.
                            if (finalIouPlan) {
                                ArrayList allRepays = new ArrayList<>();
                                for (Object item : records) {
                                    if (i03.s(((LedgerEntry) item).kind, "repay")) {
                                        allRepays.add(item);
                                    }
                                }

                                if (!allRepays.isEmpty()) {
                                    da3.b0(scope, "repays", StatementInserter.codecTwentyTwo, 2);
                                }

                                for (Object item : allRepays) {
                                    LedgerEntry entry = (LedgerEntry) item;
                                    String key = StringConcat.concat(entry.key, "e");
                                    // Variant byte 1 here, against 0 for the plain iou rows.
                                    RepaymentRowContent row = new RepaymentRowContent(entry, locale, endSource, (byte) 1);
                                    da3.b0(scope, key, new qy0(-2095421438, true, row), 2);
                                }
                            } else {
                                // h0 only sets the list's initial capacity.
                                ArrayList personIds = new ArrayList<>(CollectionFunctions.h0(people, 10));
                                for (RepaymentEntry person : (Iterable<RepaymentEntry>) people) {
                                    personIds.add(Integer.valueOf(person.id));
                                }

                                Set validIds = fv0.h1(personIds);
                                ArrayList allPrepays = new ArrayList<>();
                                // This pass rescans all records rather than reusing charges. It
                                // keeps the prepay or rate entries for which fv0.u0(validIds,
                                // sequence) is false.
                                for (Object item : records) {
                                    LedgerEntry entry = (LedgerEntry) item;
                                    if (!i03.s(entry.kind, "prepay") && !i03.s(entry.kind, "rate")
                                            || fv0.u0((Iterable) validIds, entry.sequence)) {
                                        continue;
                                    }
                                    allPrepays.add(item);
                                }

                                if (!allPrepays.isEmpty()) {
                                    // One "orphans" header comes before these rows, which use
                                    // variant byte 1 instead of the 0 used under person headers.
                                    da3.b0(scope, "orphans", StatementInserter.codecTwentyThree, 2);
                                    for (Object item : allPrepays) {
                                        LedgerEntry entry = (LedgerEntry) item;
                                        String key = StringConcat.concat(entry.key, "ev");
                                        EventRowContent row = new EventRowContent((byte) 1, endSource, entry);
                                        da3.b0(scope, key, new qy0(-2060597501, true, row), 2);
                                    }
                                }
                            }
                        }
                    }

                    // Added last for any record with details, whether or not there is a quota.
                    SummaryContent summary = new SummaryContent(debtRecord, account, this.services, today, this.timeState);
                    da3.b0(scope, null, new qy0(934287566, true, summary), 3);
                }

                return o66.a;
            }
            default: {
                d61 scope = (d61) this.owner;
                rt3 quotaState = (rt3) this.quota;
                rt3 debtState = (rt3) this.debt;
                rt3 peopleState = (rt3) this.people;
                rt3 todayState = (rt3) this.today;
                rt3 localeState = (rt3) this.locale;
                rt3 filter = (rt3) this.filterState;
                rt3 accountState = (rt3) this.account;
                rt3 navigatorState = (rt3) this.navigator;
                // Export mode needs a Boolean argument; a null one fails when unboxed.
                boolean savedPath = (Boolean) o;
                // The file is read at call time, so a file set later is seen by later calls.
                File file = (File) this.fileState.getValue();
                // Nothing starts when no file is set or the flag is false, and the call still
                // returns o66.a.
                if (file != null && savedPath) {
                    f24.i0(scope, null, null, new FileExporter(this.services, file, this.onDone, this.reminderState, scope,
                            this.endState, this.timeState, quotaState, debtState, peopleState, todayState, localeState,
                            filter, accountState, navigatorState, null), 3);
                }

                return o66.a;
            }
        }
    }
}
