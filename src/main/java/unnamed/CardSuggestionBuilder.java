/*
 * Turns reminders and people into chat cards with suggested follow-up actions. Each card is
 * wrapped with two texts: a prompt phrased as if the user opened it from a given origin, and a
 * history summary of what was shown. The person path works out the next birthday, the days left
 * and the age, then offers gift, greeting and reminder suggestions. The reminder path resolves the
 * next occurrence of a possibly repeating reminder. Both paths finish in buildCardResult, and the
 * short public methods only forward to them under other names.
 */
package unnamed;

import ai.welneren.agent.ChatCard;
import ai.welneren.agent.Suggestion;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public abstract class CardSuggestionBuilder {

    /**
     * Anchored at the start, this matches the prompt prefix that buildCardResult writes, but only
     * when the origin is one to six characters long.
     */
    public static final RegexPattern CLICK_PATTERN = new RegexPattern("^\\[用户从.{1,6}点开] ");

    public static final Intent2 buildCardResult(String origin, String prompt, ChatCard card, String summary) {
        // The length check below drops the options clause from the summary when this join yields
        // nothing, for example when a card has no suggestions.
        String suggestionsText = CollectionUtils.joinToString(card.suggestions, " / ", null, null, new EntityQueries((byte) 15), 30);
        String historySummary = HashUtils.concat3("[知己展示了卡片] ", summary, suggestionsText.length() > 0 ? "。可选操作：".concat(suggestionsText) : "");
        // With origin "提醒" and prompt "X", the result is "[用户从提醒点开] X", which CLICK_PATTERN
        // recognises.
        String otterCall = Concatenator.plus(HashUtils.concat3("[用户从", origin, "点开] "), prompt);
        return new Intent2(card, otterCall, historySummary);
    }

    /** The names the Kotlin card jobs call (ReminderSuggestionJob). */
    public static Intent2 build(String origin, String prompt, ChatCard card, String summary) {
        return buildCardResult(origin, prompt, card, summary);
    }

    public static Intent2 reminderCard(ReminderEntity reminder, LocalDate today, String origin) {
        return buildReminderCard(reminder, today, origin);
    }

    public static Intent2 personCard(PersonEntity person, LocalDate today, String origin) {
        return buildPersonCard(person, today, origin);
    }

    public static String formatDate(LocalDate date) {
        return formatChineseDate(date);
    }

    public static final String describeDaysLeft(long daysLeft) {
        // A negative count is negated before formatting, so -2 reads as two days overdue; zero
        // gets the due-today text and 5 gives "5 天后到期".
        return daysLeft < 0 ? HashUtils.wrapLong(-daysLeft, "已过期 ", " 天") : daysLeft == 0 ? "今天到期" : daysLeft + " 天后到期";
    }

    public static final String formatChineseDate(LocalDate localDate) {
        // Nothing is zero-padded, so 5 March gives "3月5日".
        return localDate.getMonthValue() + "月" + localDate.getDayOfMonth() + "日";
    }

    public static final Intent2 buildPersonCard(PersonEntity person, LocalDate today, String origin) {
        String notes = person.note;
        boolean lunar = person.lunarBirthday;
        Integer birthDay = person.birthDay;
        Integer birthMonth = person.birthMonth;
        String relation = person.relation;
        String name = person.name;
        // A birthday is computed only when both month and day are set; otherwise next, daysLeft
        // and age stay null, and the birthday pieces and the reminder suggestion are left out.
        LocalDate next = (birthMonth == null || birthDay == null) ? null : BirthdayCalc.nextBirthday(today, birthMonth, birthDay, lunar);
        Long daysLeft = next != null ? Long.valueOf(ChronoUnit.DAYS.between(today, next)) : null;
        Number age = next != null ? BirthdayCalc.ageOn(person.birthYear, next, lunar) : null;
        // The relation is appended only when it is non-blank and differs from the name, which
        // avoids a header that repeats the name.
        String header = Concatenator.concat(name, (StringUtils.isBlank(relation) || relation.equals(name)) ? "" : HashUtils.concat3("（我的", relation, "）"));
        // daysLeft is always set when next is set, so this reads "还有 N 天", or "就是今天" at zero; for
        // example "5月10日过 30 岁生日，还有 3 天".
        String birthdayText = next != null ? HashUtils.concat5(formatChineseDate(next), "过", age != null ? HashUtils.wrapInt(age.intValue(), " ", " 岁") : "", "生日，", daysLeft == null || daysLeft.longValue() != 0 ? "还有 " + daysLeft + " 天" : "就是今天") : null;
        String notesText = !StringUtils.isBlank(notes) ? notes : null;
        // Null parts are filtered out first, so details joins only the parts that exist, and the
        // final "。" is added only if something remains.
        String details = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{birthdayText, notesText != null ? "TA 的情况：".concat(notesText) : null}), "。", null, null, null, 62);
        String context = header.concat(details.length() > 0 ? details.concat("。") : "");
        RowList createBuffer = StatementInserter.createBuffer();
        createBuffer.add(new Suggestion("想想礼物", "ask", context.concat("结合你记得的关于 TA 的信息，帮我想 3 个合适的礼物，说说理由和大概价位。"), null, null, null, 56));
        createBuffer.add(new Suggestion("写段祝福", "ask", context.concat("帮我写一段真诚、不落俗套的生日祝福，可以直接发给 TA。"), null, null, null, 56));
        if (next != null) {
            // Suggest preparing three days ahead, but never earlier than today.
            LocalDate prepareDate = (LocalDate) Comparisons.maxOf(today, next.minusDays(3L));
            // With today on 9 May and the birthday on 10 May, minusDays gives 7 May, so the max
            // picks today.
            createBuffer.add(new Suggestion("提醒我提前准备", "remind", null, prepareDate.toString(), HashUtils.concat3("给", name, "准备生日礼物"), null, 36));
        }
        RowList sealBuffer = StatementInserter.sealBuffer(createBuffer);
        // The subtitle joins relation, birthday and age with " · " and is null when all three are
        // absent; the same join is evaluated twice.
        ChatCard chatCard = new ChatCard("person", person.id, person.name, next != null ? next.toString() : null, null, null, null, CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{!StringUtils.isBlank(relation) ? relation : null, next != null ? formatChineseDate(next) + "生日" : null, age != null ? age.intValue() + " 岁" : null}), " · ", null, null, null, 62).length() == 0 ? null : CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{!StringUtils.isBlank(relation) ? relation : null, next != null ? formatChineseDate(next) + "生日" : null, age != null ? age.intValue() + " 岁" : null}), " · ", null, null, null, 62), null, sealBuffer, null, null, false, null, 64368);
        // Without a birthday, the prompt is just the name followed by "的生日".
        return buildCardResult(origin, name + "的生日" + (daysLeft != null ? daysLeft.longValue() == 0 ? "就是今天" : "还有 " + daysLeft + " 天" : ""), chatCard, Concatenator.concatAll("亲友「", name, "」", CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{!StringUtils.isBlank(relation) ? relation : null, birthdayText, !StringUtils.isBlank(notes) ? notes : null}), "，", "：", null, null, 60)));
    }

    public static final Intent2 buildReminderCard(ReminderEntity reminder, LocalDate today, String origin) {
        LocalDate date = reminder.date;
        Object parsed;
        try {
            // Any exception from parsing the stored repeat value, including one for an
            // unrecognised name, is caught here instead of escaping.
            parsed = Recurrence.valueOf(reminder.repeat);
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        // Unknown repeat values fall back to no repetition.
        Recurrence repeat = (Recurrence) (parsed instanceof FailureResult ? Recurrence.NONE : parsed);
        LocalDate nextOccurrence = DocumentExpiryUtils.nextOccurrence(today, date, repeat);
        // If no next occurrence is found, the card falls back to the reminder's stored date.
        LocalDate due = nextOccurrence == null ? date : nextOccurrence;
        Integer timeMinutes = reminder.time;
        // A reminder without a time defaults to 540 minutes, that is nine hours.
        int minutes = timeMinutes != null ? timeMinutes.intValue() : 540;
        String formatTimeOfDay = DocumentExpiryUtils.formatTimeOfDay(minutes);
        String title = reminder.title;
        String when = HashUtils.concat3(formatChineseDate(due), " ", formatTimeOfDay);
        String note = reminder.note;
        String noteText = !StringUtils.isBlank(note) ? note : null;
        // The card carries a single "ask" suggestion that embeds the title, time and optional
        // note. The summary also tells the history that the card offers complete, postpone one day
        // and delete.
        return buildCardResult(origin, HashUtils.concat5("提醒：", title, "（", when, "）"), new ChatCard("reminder", reminder.id, title, due.toString(), formatTimeOfDay, null, null, StringUtils.isBlank(note) ? null : note, null, StatementInserter.singletonList(new Suggestion("问问怎么安排", "ask", HashUtils.builder("我有个提醒「", title, "」在 ", when, noteText != null ? "，备注：".concat(noteText) : "").append("。帮我看看怎么安排比较好，需要提前准备什么。").toString(), null, null, null, 56)), null, null, false, null, 64352), HashUtils.builder("提醒「", title, "」（", when, noteText != null ? "，备注：".concat(noteText) : "").append("）；卡片上可以完成 / 推迟一天 / 删除").toString());
    }
}
