/*
 * Builds one sorted list of dated schedule items from a start date, documents with expiry dates,
 * people with birthdays and recurring reminders. Each source has its own loop that adds to a
 * shared result list, using offsets in days before a target date. Items must fall in a window from
 * the start date to 400 days after it. Text is English or Chinese, chosen once through
 * ReminderTexts from the current language tag. Document and birthday keys combine the id, target
 * date and offset, so each target and offset pair has one key.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventScheduler {

    public static final List BIRTHDAY_OFFSETS = ListFactory.listOf(new Long[]{7L, 1L, 0L});

    public static List buildSchedule(LocalDate localDate, List list, List list2, ArrayList arrayList) {
        String str = LocaleProvider.languageTag();
        List listOf;
        ReminderTexts reminderTexts = new ReminderTexts(str);
        LocalDate plusDays = localDate.plusDays(400L);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        boolean z;
        while (true) {
            boolean hasNext = it.hasNext();
            z = reminderTexts.english;
            if (!hasNext) {
                break;
            }
            Document document = (Document) it.next();
            LocalDate localDate2 = document.expiry;
            String str2 = document.type;
            long j = document.id;
            if (localDate2 != null) {
                List list3 = RelationNames.all;
                String f = RelationNames.displayName(str2, document.label, document.holder, document.relation, str);
                // An expiry before the start date gives a single item dated on the start date. For
                // example, an expiry 10 days earlier reads "Expired 10 days ago".
                if (localDate2.isBefore(localDate)) {
                    long between = ChronoUnit.DAYS.between(localDate2, localDate);
                    arrayList2.add(new ScheduleItem("doc:" + j + ":expired:" + localDate2, localDate, f.concat(z ? " has expired" : "已过期"), z ? TextJoin.join("Expired ", DateFormats.plural(between, "day", "days"), " ago. Renew it soon.") : TextJoin.joinCount(between, "已过期 ", " 天，建议尽快办理换领。"), "document", document.id));
                } else {
                    long between2 = ChronoUnit.DAYS.between(localDate, localDate2);
                    // Some document types get notices further in advance
                    if (ScheduleRules.hasLongNotice(str2)) {
                        listOf = ListFactory.listOf(new Long[]{180L, 90L, 30L, 7L, 0L});
                    } else {
                        listOf = ListFactory.listOf(new Long[]{30L, 7L, 1L, 0L});
                    }
                    List list4 = listOf;
                    // Collects the positive offsets whose notice date has already passed. The
                    // lists run from largest to smallest, so the last one collected is the nearest
                    // missed notice.
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = list4.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        long longValue = ((Number) next).longValue();
                        if (longValue > 0 && localDate2.minusDays(longValue).isBefore(localDate)) {
                            arrayList3.add(next);
                        }
                    }
                    Long l2 = (Long) CollectionOps.lastOrNull(arrayList3);
                    // Catch-up: if a notice was missed and today is not itself an offset day, one
                    // item is added on the start date. With offsets 30, 7, 1, 0 and an expiry 20
                    // days away, only 30 has passed and 20 is not in the list, so an item "expires
                    // in 20 days" keyed with offset 30 is added.
                    if (l2 != null && !list4.contains(Long.valueOf(between2))) {
                        long longValue2 = l2.longValue();
                        if (between2 > 0) {
                            arrayList2.add(new ScheduleItem("doc:" + j + ":" + localDate2 + ":" + longValue2, localDate, reminderTexts.expiresIn(between2, f), ScheduleRules.documentBody(str2, between2, localDate2, z), "document", document.id));
                        }
                    }
                    Iterator MutablePropertyReference = list4.iterator();
                    while (MutablePropertyReference.hasNext()) {
                        long longValue3 = ((Number) MutablePropertyReference.next()).longValue();
                        LocalDate minusDays = localDate2.minusDays(longValue3);
                        // Each offset whose notice date lies inside the window gets its own item,
                        // and offset 0 uses the "expires today" title. In the example above,
                        // offsets 7, 1 and 0 qualify and the passed offset 30 does not, so its key
                        // belongs only to the catch-up item.
                        if (!minusDays.isBefore(localDate) && !minusDays.isAfter(plusDays)) {
                            arrayList2.add(new ScheduleItem("doc:" + j + ":" + localDate2 + ":" + longValue3, minusDays, longValue3 == 0 ? f.concat(z ? " expires today" : "今天到期") : reminderTexts.expiresIn(longValue3, f), ScheduleRules.documentBody(str2, longValue3, localDate2, z), "document", document.id));
                        }
                    }
                }
            }
        }
        Iterator it4 = list2.iterator();
        while (true) {
            if (!it4.hasNext()) {
                break;
            }
            PersonInfo person = (PersonInfo) it4.next();
            int i = person.month;
            long j2 = person.id;
            boolean z2 = person.self;
            boolean z3 = person.lunar;
            // ageOn may return null, and then the body text leaves out the age.
            LocalDate G = BirthdayCalc.nextBirthday(localDate, i, person.day, z3);
            Integer p = BirthdayCalc.ageOn(person.year, G, z3);
            long between3 = ChronoUnit.DAYS.between(localDate, G);
            String concat = (p != null ? z ? "Turning ".concat(p.toString()).concat(". ") : p.toString().concat(" 岁生日。") : "").concat(z2 ? z ? "Happy birthday! Want me to help plan the day?" : "生日快乐！要我帮你安排一下这一天吗？" : z ? "Want some ideas for a message or a gift?" : "要我帮你想想祝福语或礼物吗？");
            List<Long> list5 = BIRTHDAY_OFFSETS;
            ArrayList arrayList4 = new ArrayList();
            // Birthday catch-up checks only 7 and 1. A birthday 3 days away has missed the 7-day
            // notice, so an item keyed with 7 is dated on the start date.
            for (Object obj : (Iterable) ListFactory.listOf(new Long[]{7L, 1L})) {
                if (G.minusDays(((Number) obj).longValue()).isBefore(localDate)) {
                    arrayList4.add(obj);
                }
            }
            Long l3 = (Long) CollectionOps.lastOrNull(arrayList4);
            if (l3 != null && !list5.contains(Long.valueOf(between3))) {
                long longValue4 = l3.longValue();
                if (between3 > 0) {
                    arrayList2.add(new ScheduleItem("bday:" + j2 + ":" + G + ":" + longValue4, localDate, between3 == 1 ? reminderTexts.birthdayTomorrow(person) : reminderTexts.birthdayIn(person, between3), concat, "birthday", person.id));
                }
            }
            for (Object obj2 : list5) {
                long longValue5 = ((Number) obj2).longValue();
                LocalDate minusDays2 = G.minusDays(longValue5);
                if (!minusDays2.isBefore(localDate) && !minusDays2.isAfter(plusDays)) {
                    String str3;
                    if (longValue5 == 0) {
                        // On the day itself, only the English text says "your birthday" for the
                        // self entry; the Chinese text always uses the name.
                        if (!z) {
                            str3 = "今天是" + person.name + "的生日";
                        } else if (z2) {
                            str3 = "Today is your birthday";
                        } else {
                            str3 = "Today is " + person.name + "'s birthday";
                        }
                    } else {
                        str3 = longValue5 == 1 ? reminderTexts.birthdayTomorrow(person) : reminderTexts.birthdayIn(person, longValue5);
                    }
                    long j3 = person.id;
                    arrayList2.add(new ScheduleItem("bday:" + j2 + ":" + G + ":" + longValue5, minusDays2, str3, concat, "birthday", j3));
                }
            }
        }
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            ScheduledReminder reminder = (ScheduledReminder) it5.next();
            LocalDate M = ScheduleRules.nextOccurrence(localDate, reminder.anchor, reminder.repeat);
            // A reminder is dropped when nextOccurrence returns null or the date lies past the
            // window.
            if (M != null && !M.isAfter(plusDays)) {
                arrayList2.add(new ScheduleItem("rem:" + reminder.id + ":" + M, M, reminder.title, reminderTexts.reminderHint, "reminder", reminder.id));
            }
        }
        // Sorted by a chain of three comparators, applied in order.
        return CollectionOps.sortedWith(arrayList2, SortOrders.chain(new TaggedFunction((byte) 17), new TaggedFunction((byte) 18), new TaggedFunction((byte) 19)));
    }
}
