/*
 * Turns Chinese chat-card text, suggestion prompts, summaries and provider error messages into
 * English when the UI language is "en", and returns the input largely unchanged for any other
 * language. The static initializer builds the regex patterns and lookup tables once, and the
 * public methods only read them. Entry points either read LocaleProvider.currentLanguage()
 * themselves or take a language argument. They share small helpers: parseDate for ISO dates,
 * formatMonthDay and formatDayCount for English dates and counts, and toPossessive for "X的Y"
 * names. translateSummary tries its patterns in a fixed order and falls back to toPossessive.
 * buildSuggestionText rebuilds an English prompt from the card fields and the table of English
 * prompts.
 */
package unnamed;

import ai.welneren.agent.ChatCard;
import ai.welneren.agent.Suggestion;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Presentation translations for chat cards, summaries and generated card suggestions.
 */
public final class CardText {
    /**
     * Matches a leading bracketed tag naming where the user opened something from, capturing
     * between 1 and 6 characters of that source.
     */
    public static final RegexPattern OPENED_FROM_PATTERN;
    public static final RegexPattern EXPIRED_DAYS_PATTERN;
    /**
     * Used only on the status part that DUE_STATUS_PATTERN has already split off, to read the day
     * count out of it.
     */
    public static final RegexPattern DUE_IN_DAYS_PATTERN;
    public static final RegexPattern BIRTHDAY_PATTERN;
    public static final RegexPattern REMINDER_PATTERN;
    /**
     * The date-and-amount tail is optional, so an unmatched month group comes back empty;
     * translateSummary uses that to emit only the quoted title.
     */
    public static final RegexPattern QUOTED_TITLE_PATTERN;
    public static final RegexPattern DUE_STATUS_PATTERN;
    public static final RegexPattern BIRTHDAY_DATE_PATTERN;
    public static final RegexPattern BIRTHDAY_PREFIX_PATTERN;
    public static final RegexPattern AGE_PATTERN;
    /**
     * Maps each Chinese suggestion label to its English chip text. Several Chinese wordings share
     * one English label, so lookups succeed for any of them.
     */
    public static final Map<String, String> SUGGESTION_LABELS;
    /**
     * Keys are a subset of the labels. A label found here is the only way a non-plan card gets an
     * English prompt rebuilt in buildSuggestionText; other labels keep the suggestion's own text.
     */
    public static final Map<String, String> SUGGESTION_PROMPTS;
    /**
     * Chinese prompt endings that buildSuggestionText strips from a person suggestion's text, so
     * that the "TA 的情况：" details in front of them can be reused.
     */
    public static final List<String> DEFAULT_PROMPTS;
    public static final RegexPattern RENEW_PATTERN;
    public static final RegexPattern GIFT_PATTERN;
    /**
     * Each entry pairs an activity-log pattern with a formatter object. The last pattern, for a
     * generic operation on a quoted name, also matches texts that earlier entries cover, so in a
     * first-match scan the list order decides which formatter wins.
     */
    public static final List<ValuePair> ACTIVITY_PATTERNS;
    /**
     * Several Chinese wordings map to each error type, so translateMessage can resolve any of them
     * to the one English message for that type.
     */
    public static final Map<String, ProviderErrorType> ERROR_MESSAGES;
    /**
     * Suffixes that follow a provider name in an invalid-key message. translateMessage strips the
     * matching suffix and keeps the text in front of it as the provider name.
     */
    public static final List<String> API_KEY_SUFFIXES;

    static {
        Pattern.compile("(\\d{1,2})月(\\d{1,2})日");
        OPENED_FROM_PATTERN = new RegexPattern("^\\[用户从(.{1,6})点开]");
        EXPIRED_DAYS_PATTERN = new RegexPattern("^已过期 (\\d+) 天$");
        DUE_IN_DAYS_PATTERN = new RegexPattern("^(\\d+) 天后到期$");
        BIRTHDAY_PATTERN = new RegexPattern("^(.+)的生日(就是今天|还有 (\\d+) 天)?$");
        REMINDER_PATTERN = new RegexPattern("^提醒：(.+)（(\\d{1,2})月(\\d{1,2})日 (\\d{1,2}:\\d{2})）$");
        QUOTED_TITLE_PATTERN = new RegexPattern("^「(.+)」(?:：(\\d{1,2})月(\\d{1,2})日 (.+))?$");
        DUE_STATUS_PATTERN = new RegexPattern("^(.+) (今天到期|\\d+ 天后到期|已过期 \\d+ 天)$");
        BIRTHDAY_DATE_PATTERN = new RegexPattern("^(\\d{1,2})月(\\d{1,2})日生日$");
        BIRTHDAY_PREFIX_PATTERN = new RegexPattern("^生日 (\\d{1,2})月(\\d{1,2})日$");
        AGE_PATTERN = new RegexPattern("^(\\d+) 岁$");

        SUGGESTION_LABELS = MapBuilders.mapOf(
                new ValuePair("已续办·更新到期日", "Renewed · update expiry"),
                new ValuePair("已续保·更新到期日", "Renewed · update expiry"),
                new ValuePair("设个续办提醒", "Remind me to renew"),
                new ValuePair("设个续保提醒", "Remind me to renew"),
                new ValuePair("问问怎么续办", "Ask how to renew"),
                new ValuePair("问问怎么续保划算", "Ask how to renew for less"),
                new ValuePair("想想礼物", "Gift ideas"),
                new ValuePair("写段祝福", "Write a birthday wish"),
                new ValuePair("提醒我提前准备", "Remind me to prepare"),
                new ValuePair("问问怎么安排", "Ask how to plan it"),
                new ValuePair("帮我看看", "Take a look"),
                new ValuePair("问问安布布", "Ask Ambrio"),
                new ValuePair("问问知己", "Ask Ambrio"),
                new ValuePair("问问安布", "Ask Ambrio"),
                new ValuePair("已还", "Paid"),
                new ValuePair("明天再提醒", "Remind me tomorrow"),
                new ValuePair("对方已还清", "They paid it back"),
                new ValuePair("我已还清", "Paid off"),
                new ValuePair("帮我想想怎么开口", "Help me bring it up"),
                new ValuePair("问问怎么还更划算", "Ask how to repay for less"),
                new ValuePair("保存为还款计划", "Save as repayment plan"));

        SUGGESTION_PROMPTS = MapBuilders.mapOf(
                new ValuePair("问问怎么续办", "How do I renew it? What do I need to prepare, where do I go, and how long does it take?"),
                new ValuePair("问问怎么续保划算", "What's the best way to renew this insurance? Which coverage and prices should I compare?"),
                new ValuePair("想想礼物", "Based on what you remember about them, suggest 3 good gifts, with reasons and rough prices."),
                new ValuePair("写段祝福", "Write a sincere, fresh birthday message I can send them directly."),
                new ValuePair("问问怎么安排", "How should I plan for it, and what should I prepare ahead of time?"),
                new ValuePair("帮我看看", "Take a look at this and tell me how to handle it."));

        DEFAULT_PROMPTS = ListBuilders.listOf(new String[]{
                "结合你记得的关于 TA 的信息，帮我想 3 个合适的礼物，说说理由和大概价位。",
                "帮我写一段真诚、不落俗套的生日祝福，可以直接发给 TA。"});

        RENEW_PATTERN = new RegexPattern("^续(办|保)(.+)$");
        GIFT_PATTERN = new RegexPattern("^给(.+)准备生日礼物$");

        ACTIVITY_PATTERNS = ListBuilders.listOf(
                new ValuePair(new RegexPattern("^用户把 (\\S*)「(.+?)」闹钟关闭了$"), new TextLambdas((byte) 4)),
                new ValuePair(new RegexPattern("^用户重新开启了 (\\S*)「(.+?)」闹钟$"), new MatchLambdas((byte) 12)),
                new ValuePair(new RegexPattern("^用户删除了 (\\S*)「(.+?)」闹钟$"), new MatchLambdas((byte) 23)),
                new ValuePair(new RegexPattern("^用户打开系统时钟查看了 (\\S*)「(.+?)」闹钟$"), new MatchLambdas((byte) 26)),
                new ValuePair(new RegexPattern("^用户操作了 (\\S*)「(.+?)」闹钟$"), new MatchLambdas((byte) 27)),
                new ValuePair(new RegexPattern("^用户把提醒「(.+?)」（(.*)）标记为已完成$"), new MatchLambdas((byte) 28)),
                new ValuePair(new RegexPattern("^用户把提醒「(.+?)」（(.*)）推迟到 (.*)$"), new MatchLambdas((byte) 29)),
                new ValuePair(new RegexPattern("^用户删除了提醒「(.+?)」（(.*)）$"), new TextLambdas((byte) 0)),
                new ValuePair(new RegexPattern("^用户操作了提醒「(.+?)」（(.*)）$"), new TextLambdas((byte) 1)),
                new ValuePair(new RegexPattern("^用户打开系统日历查看了日程「(.+?)」（(.*)）$"), new TextLambdas((byte) 2)),
                new ValuePair(new RegexPattern("^用户操作了日程「(.+?)」$"), new TextLambdas((byte) 5)),
                new ValuePair(new RegexPattern("^用户撤销了记账「(.+)」$"), new TextLambdas((byte) 6)),
                new ValuePair(new RegexPattern("^用户查看了记账「(.+)」$"), new TextLambdas((byte) 7)),
                new ValuePair(new RegexPattern("^用户操作了记账「(.+)」$"), new TextLambdas((byte) 8)),
                new ValuePair(new RegexPattern("^用户删除了档案「(.+?)」$"), new MatchLambdas((byte) 6)),
                new ValuePair(new RegexPattern("^用户解锁后查看了「(.+?)」的机密字段$"), new MatchLambdas((byte) 7)),
                new ValuePair(new RegexPattern("^用户解锁后复制了「(.+?)」的机密字段$"), new MatchLambdas((byte) 8)),
                new ValuePair(new RegexPattern("^用户打开数字资产库查看了「(.+?)」$"), new MatchLambdas((byte) 9)),
                new ValuePair(new RegexPattern("^用户验证身份后查看了「(.+?)」的完整号码(?:（(.+)）)?$"), new MatchLambdas((byte) 10)),
                new ValuePair(new RegexPattern("^用户验证身份后复制了「(.+?)」的号码(?:（(.+)）)?$"), new MatchLambdas((byte) 11)),
                new ValuePair(new RegexPattern("^用户验证身份后查看了「(.+?)」的照片$"), new MatchLambdas((byte) 13)),
                new ValuePair(new RegexPattern("^用户验证身份后分享了「(.+?)」的照片$"), new MatchLambdas((byte) 14)),
                new ValuePair(new RegexPattern("^用户打开档案库查看了「(.+?)」$"), new MatchLambdas((byte) 15)),
                new ValuePair(new RegexPattern("^用户删除了亲友「(.+?)」$"), new MatchLambdas((byte) 16)),
                new ValuePair(new RegexPattern("^用户查看了亲友「(.+?)」$"), new MatchLambdas((byte) 17)),
                new ValuePair(new RegexPattern("^用户拨打了「(.+?)」的电话$"), new MatchLambdas((byte) 18)),
                new ValuePair(new RegexPattern("^用户操作了「(.+?)」的通话卡片$"), new MatchLambdas((byte) 19)),
                new ValuePair(new RegexPattern("^用户在「(.+?)」卡片上设了提醒「(.+?)」（(.*)）$"), new MatchLambdas((byte) 20)),
                new ValuePair(new RegexPattern("^用户选择「(.+?)」，打开了「(.+?)」的编辑页$"), new MatchLambdas((byte) 21)),
                new ValuePair(new RegexPattern("^用户在「(.+?)」卡片上标记了已还(?:（第 (\\d+) 期）)?$"), new MatchLambdas((byte) 22)),
                new ValuePair(new RegexPattern("^用户选择明天再提醒「(.+?)」$"), new MatchLambdas((byte) 24)),
                new ValuePair(new RegexPattern("^用户操作了「(.+?)」$"), new MatchLambdas((byte) 25)));

        ERROR_MESSAGES = MapBuilders.mapOf(
                new ValuePair("还没有配置 API Key，请到「设置 → 模型」填写。", ProviderErrorType.NO_KEY),
                new ValuePair("还没有选择模型，请到「设置 → 模型」选择。", ProviderErrorType.NO_MODEL),
                new ValuePair("API Key 无效或已过期，请检查「设置 → 模型」。", ProviderErrorType.AUTH),
                new ValuePair("还没有配置 API Key，请到「我的 → 模型设置」填写。", ProviderErrorType.NO_KEY),
                new ValuePair("还没有选择模型，请到「我的 → 模型设置」选择。", ProviderErrorType.NO_MODEL),
                new ValuePair("API Key 无效或已过期，请检查「模型设置」。", ProviderErrorType.AUTH),
                new ValuePair("还没有配置 API Key，请到「我的 → 模型」填写。", ProviderErrorType.NO_KEY),
                new ValuePair("还没有选择模型，请到「我的 → 模型」选择。", ProviderErrorType.NO_MODEL),
                new ValuePair("API Key 无效或已过期，请检查「模型」设置。", ProviderErrorType.AUTH));

        API_KEY_SUFFIXES = ListBuilders.listOf(new String[]{
                " 的 API Key 无效或已过期，请检查「我的 → AI 模型」。",
                " 的 API Key 无效或已过期，请检查「我的 → 设置 → 模型」。",
                " 的 API Key 无效或已过期，请检查「设置 → 模型」。",
                " 的 API Key 无效或已过期，请检查「模型设置」。",
                " 的 API Key 无效或已过期，请检查「模型」设置。"});
    }

    /**
     * Builds an English alarm title: an optional schedule, then the word alarm, then the
     * description in curly quotes, with the generic Chinese description replaced by "Alarm". For
     * example, schedule "7:00" and description "Wake" give 7:00 alarm “Wake”, and an empty
     * schedule drops the prefix and its space.
     */
    public static String formatAlarmTitle(String schedule, String description) {
        String empty;
        String displayDescription;
        // The trailing space is added only for a non-empty schedule, so an empty schedule does not
        // leave a leading blank.
        if (schedule.length() > 0) {
            empty = schedule.concat(" ");
        } else {
            empty = "";
        }
        if (LocaleOps.equalsSafe(description, "闹钟")) {
            displayDescription = "Alarm";
        } else {
            displayDescription = description;
        }
        return Concatenator.concat(empty, "alarm \u201c", displayDescription, "\u201d");
    }

    /**
     * Builds the suggestion text saved with a generated card. Outside English it returns the
     * suggestion's own text; in English it rebuilds the prompt from the card data where it can.
     */
    public static String buildSuggestionText(ChatCard card, Suggestion suggestion) {
        // today is read once, so every day count in this call is measured from the same day.
        LocalDate today = LocalDate.now();
        String language = LocaleProvider.currentLanguage();
        String type = card.type;
        String note = card.note;
        String dateText = card.date;
        String title = card.title;
        String label = suggestion.label;
        String coreText = suggestion.prompt;
        // A suggestion without its own prompt falls back to its label, which is also what
        // non-English callers get back.
        if (coreText == null) {
            coreText = label;
        }
        if (language.equals("en")) {
            boolean isPlan = LocaleOps.equalsSafe(type, "plan");
            String detail = "";
            if (isPlan) {
                Number amount = card.amount;
                // The amount is scaled to hundredths and rounded before formatting; for example,
                // 12.5 becomes 1250. A missing amount leaves amountText null, and each message
                // substitutes its own wording.
                String amountText = amount != null ? RepaymentText.formatYuan(Math.round(amount.doubleValue() * 100.0)) : null;
                LocalDate dueDate = parseDate(dateText);
                String plainDue = dueDate != null ? formatMonthDay(dueDate) : null;
                String quoted = HashUtils.join("“", title, "”");
                // Matches the label by hash first, then confirms it with equals, because different
                // strings can share a hash. Any label that fails both checks falls through to the
                // generic plan prompt.
                switch (label.hashCode()) {
                    case -237346784:
                        if (label.equals("帮我想想怎么开口")) {
                            // Prompt for a loan the user is owed: quoted title, outstanding
                            // amount, an optional due clause, then a request for a tactful
                            // reminder message.
                            return HashUtils.newBuilder(quoted, " still has ", amountText != null ? amountText : "an amount", " outstanding",
                                    plainDue != null ? ", due back ".concat(plainDue) : detail)
                                    .append(". Help me write a tactful message that reminds them to pay it back without hurting the relationship.")
                                    .toString();
                        }
                        break;
                    case 664199798:
                        if (label.equals("保存为还款计划")) {
                            return "Save the loan I just calculated as a repayment plan and remind me before each payment is due.";
                        }
                        break;
                    case 1278015387:
                        if (label.equals("问问怎么还更划算")) {
                            return HashUtils.joinWith(quoted, ": this statement is ", amountText != null ? amountText : "an unknown amount",
                                    plainDue != null ? ", due ".concat(plainDue) : detail,
                                    ". Help me work out the cheapest way to repay it and whether I should use installments.");
                        }
                        break;
                    default:
                        break;
                }
                // Default plan prompt for every other label: next payment amount, or "amount not
                // set", an optional due date, and a request about planning and prepaying.
                return HashUtils.joinWith(quoted, ": next payment ", amountText != null ? amountText : "amount not set",
                        plainDue != null ? ", due ".concat(plainDue) : detail,
                        ". Help me plan for it and tell me whether I should prepay.");
            }
            // Non-plan cards get an English rebuild only when the label has a fixed English
            // prompt. Otherwise execution falls to the final return and the original text is kept.
            String prompt = SUGGESTION_PROMPTS.get(label);
            if (prompt != null) {
                List emptyList = EmptyItems.LIST;
                // Each case builds the context sentence in detail; for types not listed, detail
                // stays empty and only the English prompt is returned.
                switch (type.hashCode()) {
                    case -991716523: {
                        if (!type.equals("person")) {
                            break;
                        }
                        // A person note is " · "-separated. For example, "Mom · 52 岁" splits into
                        // ["Mom", "52 岁"], giving relation "Mom" and age "52". A null note behaves
                        // like an empty list.
                        List parts = note != null ? StringUtils.split(note, new String[]{" · "}) : null;
                        if (parts == null) {
                            parts = emptyList;
                        }
                        // The first part counts as the relation only if it is not blank, a
                        // birthday date or an age; otherwise the note carries no relation.
                        String relation = (String) CollectionUtils.first(parts);
                        if (relation == null || StringUtils.isBlank(relation)
                                || RegexPattern.find(BIRTHDAY_DATE_PATTERN, relation) != null
                                || RegexPattern.find(AGE_PATTERN, relation) != null) {
                            relation = null;
                        }
                        String age = null;
                        Iterator partIterator = parts.iterator();
                        // Stops at the first part that matches the age pattern and takes its
                        // number as the age.
                        while (age == null && partIterator.hasNext()) {
                            RegexMatch ageMatch = RegexPattern.find(AGE_PATTERN, (String) partIterator.next());
                            age = ageMatch != null ? (String) ((GroupValueList) ageMatch.groupValues()).get(1) : null;
                        }
                        // A relation equal to the card title is dropped, which avoids output such
                        // as "Mom (my Mom)".
                        if (relation != null && relation.equals(title)) {
                            relation = null;
                        }
                        String possessor = relation != null ? HashUtils.join(" (my ", relation, ")") : "";
                        String name = Concatenator.concatTwo(title, possessor);
                        LocalDate birthday = parseDate(dateText);
                        String birthdayLine = "";
                        if (birthday != null) {
                            long days = ChronoUnit.DAYS.between(today, birthday);
                            String monthDay = formatMonthDay(birthday);
                            // With an age the line reads " turns 52 on <date>", and without one it
                            // reads " has a birthday on <date>". The day count adds ", which is
                            // today" for 0 or ", in N days" for a future date, and nothing for a
                            // past one.
                            birthdayLine = (age != null ? Concatenator.concat(" turns ", age, " on ", monthDay)
                                    : " has a birthday on ".concat(monthDay))
                                    .concat(days == 0L ? ", which is today" : days > 0L ? ", in ".concat(formatDayCount(days)) : "");
                        }
                        String matchedPrompt = null;
                        // Finds which default Chinese prompt the suggestion text ends with. Only
                        // such texts carry the extra details section handled below.
                        Iterator promptIterator = DEFAULT_PROMPTS.iterator();
                        while (promptIterator.hasNext()) {
                            String candidate = (String) promptIterator.next();
                            if (StringExtensions.endsWith(coreText, candidate, false)) {
                                matchedPrompt = candidate;
                                break;
                            }
                        }
                        // With the default prompt removed, the text ahead of it may hold a "TA
                        // 的情况：" section. The words after that marker, minus a trailing full stop,
                        // become the "About them" sentence.
                        String base = matchedPrompt != null ? StringUtils.removeSuffix(coreText, matchedPrompt) : null;
                        String about = null;
                        if (base != null) {
                            int infoIndex = StringUtils.indexOf(base, "TA 的情况：", 0, false, 6);
                            if (infoIndex >= 0) {
                                // 7 is the length of the "TA 的情况：" marker
                                about = StringUtils.removeSuffix(base.substring(infoIndex + 7), "。");
                                if (StringUtils.isBlank(about)) {
                                    about = null;
                                }
                            }
                        }
                        if (about != null) {
                            detail = " About them: ".concat(ensureSentenceEnd(about));
                        }
                        // Assembles name, birthday line and a full stop, then appends any "About
                        // them" sentence, so the result is a complete English lead-in.
                        detail = Concatenator.concat(name, birthdayLine, ".", detail);
                        break;
                    }
                    case -518602638: {
                        if (!type.equals("reminder")) {
                            break;
                        }
                        LocalDate date = parseDate(dateText);
                        String datePart = date != null ? " on ".concat(formatMonthDay(date)) : null;
                        String time = card.time;
                        // Joins the present date and time parts with no separator. A card with
                        // both gives " on <date> at 09:30", and a card with neither gives an empty
                        // string.
                        String when = CollectionUtils.joinToString(
                                ArrayUtils.filterNotNull(new String[]{datePart, time != null ? " at ".concat(time) : null}),
                                "", null, null, null, 62);
                        // A blank note counts as no note, so ", note:" is added only when there is
                        // real text.
                        if (note != null) {
                            if (StringUtils.isBlank(note)) {
                                note = null;
                            }
                            if (note != null) {
                                detail = ", note: ".concat(note);
                            }
                        }
                        detail = HashUtils.newBuilder("I have a reminder “", title, "”", when, detail).append(".").toString();
                        break;
                    }
                    case 3387378: {
                        if (!type.equals("note")) {
                            break;
                        }
                        // A null note is replaced with an empty string so that the blank check
                        // below drops it with the other empty parts.
                        String[] parts = {title, note == null ? "" : note};
                        ArrayList kept = new ArrayList<>();
                        for (int i = 0; i < 2; i++) {
                            String part = parts[i];
                            if (!StringUtils.isBlank(part)) {
                                kept.add(part);
                            }
                        }
                        // Title and note that are not blank are joined with a single space; if
                        // both are blank, detail stays empty and the prompt stands alone.
                        detail = CollectionUtils.joinToString(kept, " ", null, null, new TextLambdas((byte) 3), 30);
                        break;
                    }
                    case 861720859:
                        if (type.equals("document")) {
                            String subject = toPossessive(title, "en");
                            String owner = card.owner;
                            List owners;
                            if (owner != null) {
                                // Owners come from the card's " · "-separated owner field, with
                                // blank parts removed.
                                Iterable ownerParts = StringUtils.split(owner, new String[]{" · "});
                                ArrayList kept = new ArrayList<>();
                                owners = kept;
                                for (Object part : ownerParts) {
                                    if (!StringUtils.isBlank((String) part)) {
                                        kept.add(part);
                                    }
                                }
                            } else {
                                owners = null;
                            }
                            if (owners == null) {
                                owners = emptyList;
                            }
                            // With no owners the subject becomes "My …". With two or more, the
                            // first two owners' possessive prefixes are removed and the subject is
                            // rebuilt as "My A B's …". With exactly one owner the subject is left
                            // as it is.
                            if (owners.isEmpty()) {
                                subject = Concatenator.prefixed("My ", subject);
                            } else if (owners.size() >= 2) {
                                Object first = owners.get(0);
                                Object second = owners.get(1);
                                String rest = StringUtils.removePrefix(StringUtils.removePrefix(subject, owners.get(0) + "'s "), owners.get(1) + "'s ");
                                subject = "My " + first + " " + second + "'s " + rest;
                            }
                            String holder;
                            if (note != null) {
                                // The note is localized part by part, then its " · " separators
                                // are replaced with commas. A blank result adds no parenthetical.
                                String details = CollectionUtils.joinToString(
                                        StringUtils.split(localizeJoinedParts(note, "en"), new String[]{" · "}), ", ", null, null, null, 62);
                                if (StringUtils.isBlank(details)) {
                                    details = null;
                                }
                                holder = details != null ? HashUtils.join(" (", details, ")") : "";
                            } else {
                                holder = "";
                            }
                            LocalDate expiry = parseDate(dateText);
                            if (expiry != null) {
                                // The day count picks the wording: 0 gives "expires today", a
                                // positive count gives "expires on … (in N days)", and a negative
                                // count is negated so the text reads "N days ago".
                                long days = ChronoUnit.DAYS.between(today, expiry);
                                if (days == 0L) {
                                    detail = HashUtils.join(" expires today (", formatMonthDay(expiry), ")");
                                } else if (days > 0L) {
                                    detail = HashUtils.joinWith(" expires on ", formatMonthDay(expiry), " (in ", formatDayCount(days), ")");
                                } else {
                                    detail = HashUtils.joinWith(" expired on ", formatMonthDay(expiry), " (", formatDayCount(-days), " ago)");
                                }
                            }
                            // Assembled document context: subject, optional holder parenthetical,
                            // optional expiry clause and a full stop.
                            detail = subject + holder + detail + ".";
                        }
                        break;
                    default:
                        break;
                }
                // Without context the fixed English prompt is returned alone; otherwise the
                // context and the prompt are joined with a space.
                if (detail.length() == 0) {
                    return prompt;
                }
                return HashUtils.join(detail, " ", prompt);
            }
        }
        return coreText;
    }

    /**
     * Returns the ISO input unchanged unless the language is "en" and the text parses as a date;
     * then it gives the English month and day, a comma and the year.
     */
    public static String formatDateWithYear(String isoDate, String language) {
        LocalDate date = parseDate(isoDate);
        if (!language.equals("en") || date == null) {
            return isoDate;
        }
        return formatMonthDay(date) + ", " + date.getYear();
    }

    /**
     * Splits the value on " · ", converts each part with a language-bound converter, and rejoins
     * the parts with " · ". Any language other than "en" keeps the value unchanged.
     */
    public static String localizeJoinedParts(String value, String language) {
        if (!language.equals("en")) {
            return value;
        }
        return CollectionUtils.joinToString(StringUtils.split(value, new String[]{" · "}), " · ", null, null, new DaoOperation(language, (byte) 3), 30);
    }

    /**
     * Builds the English card headline. Documents use the possessive form, the generic alarm title
     * becomes "Alarm", expenses go through ExpenseText, and loan-estimate plans are rebuilt. Every
     * other title, and any language but "en", comes back unchanged.
     */
    public static String cardTitle(ChatCard card) {
        String language = LocaleProvider.currentLanguage();
        String type = card.type;
        String title = card.title;
        if (!language.equals("en")) {
            return title;
        }
        if (LocaleOps.equalsSafe(type, "document")) {
            return toPossessive(title, language);
        }
        if (LocaleOps.equalsSafe(type, "alarm") && LocaleOps.equalsSafe(title, "闹钟")) {
            return "Alarm";
        }
        if (LocaleOps.equalsSafe(type, "expense")) {
            return ExpenseText.translate(title, language);
        }
        if (LocaleOps.equalsSafe(type, "plan")) {
            // A loan-estimate title carries a repayment method label and, as an optional suffix, a
            // first-month marker.
            if (StringExtensions.startsWith(title, "贷款试算 · ", false)) {
                boolean first = StringExtensions.endsWith(title, "（首月）", false);
                String methodLabel = StringUtils.removeSuffix(StringUtils.removePrefix(title, "贷款试算 · "), "（首月）");
                RepaymentMethod method = null;
                // Finds the repayment method whose Chinese name equals the label. An unknown label
                // keeps the original title, so no half-translated headline is produced.
                Iterator methodIterator = RepaymentMethod.ALL.iterator();
                while (methodIterator.hasNext()) {
                    RepaymentMethod candidate = (RepaymentMethod) methodIterator.next();
                    if (RepaymentText.translateMethod(candidate, "zh").equals(methodLabel)) {
                        method = candidate;
                        break;
                    }
                }
                if (method == null) {
                    return title;
                }
                return HashUtils.join("Loan estimate · ", RepaymentText.translateMethod(method, language), first ? " (first month)" : "");
            }
            return title;
        }
        return title;
    }

    /**
     * Rewrites only the leading date token, the text before the first space, when it parses as an
     * ISO date. The rest of the value, including its separating space, is appended unchanged.
     */
    public static String localizeLeadingDate(String value, String lang) {
        if (!lang.equals("en")) {
            return value;
        }
        String date = StringUtils.substringBefore(value, ' ');
        LocalDate localDate = parseDate(date);
        return localDate != null ? formatDateWithYear(date, lang).concat(value.substring(date.length())) : value;
    }

    /**
     * The default new-chat title gets a fixed English name; any other title is translated as a
     * summary.
     */
    public static String translateChatTitle(String title) {
        String language = LocaleProvider.currentLanguage();
        if (!language.equals("en")) {
            return title;
        }
        if (title.equals("新对话")) {
            return "New chat";
        }
        return translateSummary(title, language);
    }

    /**
     * Parses an ISO yyyy-MM-dd string. A null input, or any failure thrown while parsing, gives
     * null, so callers check only for null.
     */
    public static LocalDate parseDate(String value) {
        if (value == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = LocalDate.parse(value);
        } catch (Throwable th) {
            parsed = new FailureResult(th);
        }
        if (parsed instanceof FailureResult) {
            return null;
        }
        return (LocalDate) parsed;
    }

    /**
     * Delegates singular and plural wording of a day count to DateFormats, passing the count
     * along.
     */
    public static String formatDayCount(long count) {
        return DateFormats.formatCount(count, "day", "days");
    }

    /**
     * Resolves an English name in three steps. First, an exact document-type key gives its label.
     * Second, "<possessor>的<key>" gives "<possessor>'s <label>". Third, a generic "A的B" gives "A's
     * B". Text that fits none of these, and any language other than "en", is returned unchanged.
     */
    public static String toPossessive(String value, String lang) {
        if (!lang.equals("en")) {
            return value;
        }
        IdDocumentType exact = null;
        Iterator typeIterator = IdDocumentTypes.types.iterator();
        while (typeIterator.hasNext()) {
            IdDocumentType candidate = (IdDocumentType) typeIterator.next();
            if (LocaleOps.equalsSafe(candidate.key, value)) {
                exact = candidate;
                break;
            }
        }
        if (exact != null) {
            return exact.label;
        }
        IdDocumentType suffixed = null;
        Iterator suffixIterator = IdDocumentTypes.types.iterator();
        while (suffixIterator.hasNext()) {
            IdDocumentType candidate = (IdDocumentType) suffixIterator.next();
            // The length check requires at least one character before "的", so a bare "的<key>" does
            // not produce an empty possessor.
            if (StringExtensions.endsWith(value, "的" + candidate.key, false) && value.length() > candidate.key.length() + 1) {
                suffixed = candidate;
                break;
            }
        }
        if (suffixed != null) {
            return HashUtils.join(StringUtils.removeSuffix(value, "的" + suffixed.key), "'s ", suffixed.label);
        }
        int marker = StringUtils.indexOfChar(value, '的', 0, 6);
        // A 的 at the very start or end leaves one side empty, so the text is kept as it is. The
        // same happens when no 的 is found.
        if (marker <= 0 || marker >= value.length() - 1) {
            return value;
        }
        String property = value.substring(marker + 1);
        // Leave the text as it is while the part after 的 still holds Chinese characters
        for (int index = 0; index < property.length(); index++) {
            char ch = property.charAt(index);
            // The range U+4E00 to U+9FFF is the main CJK Unified Ideographs block.
            if ('\u4e00' <= ch && ch < '\ua000') {
                return value;
            }
        }
        String possessor = value.substring(0, marker);
        return HashUtils.join(possessor, "'s ", property);
    }

    /**
     * Formats month and day in English through DateFormats; the year is added only by
     * formatDateWithYear.
     */
    public static String formatMonthDay(LocalDate date) {
        return DateFormats.formatMonthDayLocalized(date.getMonthValue(), date.getDayOfMonth(), "en");
    }

    /**
     * Adds a full stop unless the text already ends with Western or full-width sentence
     * punctuation. An empty string becomes ".".
     */
    public static String ensureSentenceEnd(String text) {
        if (text.length() > 0) {
            boolean endsWithPunctuation = StringUtils.containsChar(".!?。！？", StringUtils.lastChar(text));
            if (endsWithPunctuation) {
                return text;
            }
        }
        return text.concat(".");
    }

    /** Translates a known Chinese provider error message for the UI language. */
    public static String translateMessage(String message) {
        String language = LocaleProvider.currentLanguage();
        if (!language.equals("en")) {
            return message;
        }
        // Exact, known wordings are checked first; each maps directly to one error type's English
        // message.
        ProviderErrorType fixedType = ERROR_MESSAGES.get(message);
        if (fixedType != null) {
            return new ProviderException(fixedType, "", null, null, 12).getUserMessage("en");
        }
        String suffix = null;
        // Invalid-key messages that name a provider are recognized by their suffix. The text in
        // front of the suffix must be non-empty, and it is passed on as the provider name.
        Iterator suffixIterator = API_KEY_SUFFIXES.iterator();
        while (suffixIterator.hasNext()) {
            String candidate = (String) suffixIterator.next();
            if (StringExtensions.endsWith(message, candidate, false) && message.length() > candidate.length()) {
                suffix = candidate;
                break;
            }
        }
        if (suffix != null) {
            String providerName = StringUtils.removeSuffix(message, suffix);
            return new ProviderException(ProviderErrorType.AUTH, "", null, providerName, 4).getUserMessage("en");
        }
        // Compares the message with the Chinese text of every error type except BAD_REQUEST, and
        // returns the English text of the first exact match.
        EnumEntryList entries = ProviderErrorType.ALL;
        IndexedIterator entryIterator = new IndexedIterator(entries, (byte) 0);
        ProviderErrorType badRequest = ProviderErrorType.BAD_REQUEST;
        while (entryIterator.hasNext()) {
            ProviderErrorType type = (ProviderErrorType) entryIterator.next();
            if (type != badRequest) {
                ProviderException error = new ProviderException(type, "", null, null, 12);
                if (message.equals(error.getUserMessage("zh"))) {
                    return error.getUserMessage("en");
                }
            }
        }
        // BAD_REQUEST messages carry extra detail after their Chinese text, so they are matched by
        // prefix, and the remainder is carried into the English message.
        String zhPrefix = new ProviderException(badRequest, "", null, null, 12).getUserMessage("zh");
        if (StringExtensions.startsWith(message, zhPrefix, false)) {
            String rest = StringUtils.removePrefix(message, zhPrefix);
            return new ProviderException(badRequest, rest, null, null, 12).getUserMessage("en");
        }
        if (message.equals("回复在后台被中断，点重试继续。")) {
            return "Reply was interrupted in the background \u2014 tap Retry.";
        }
        if (StringExtensions.startsWith(message, "出错了：", false)) {
            return "Something went wrong: ".concat(StringUtils.removePrefix(message, "出错了："));
        }
        // Messages that match none of the checks keep their original wording.
        return message;
    }

    /**
     * Translates only the expense phrase before the first space and keeps the rest. A phrase with
     * no separate head comes back unchanged.
     */
    public static String translateLeadingPhrase(String phrase) {
        String head = StringUtils.substringBefore(phrase, ' ');
        if (head.equals(phrase)) {
            return phrase;
        }
        return ExpenseText.translate(head, "en").concat(phrase.substring(head.length()));
    }

    /**
     * Removes the first click-source tag for every language, then, for English, tries reminder,
     * birthday, quoted-title and due-status summaries in that order. Anything left goes through
     * toPossessive.
     */
    public static String translateSummary(String summary, String language) {
        RegexPattern clickTag = CardSuggestionBuilder.CLICK_PATTERN;
        String stripped = clickTag.pattern.matcher(summary).replaceFirst("");
        if (!language.equals("en")) {
            return stripped;
        }
        RegexMatch reminder = RegexPattern.find(REMINDER_PATTERN, stripped);
        if (reminder != null) {
            String content = (String) ((GroupValueList) reminder.groupValues()).get(1);
            String monthStr = (String) ((GroupValueList) reminder.groupValues()).get(2);
            String dayStr = (String) ((GroupValueList) reminder.groupValues()).get(3);
            String time = (String) ((GroupValueList) reminder.groupValues()).get(4);
            // For example, "提醒：X（M月D日 09:30）" becomes "Reminder: X (" plus the localized month and
            // day, then " 09:30)".
            return HashUtils.finish(HashUtils.newBuilder("Reminder: ", content, " (",
                    DateFormats.formatMonthDayLocalized(Integer.parseInt(monthStr), Integer.parseInt(dayStr), language), " "), time, ")");
        }
        RegexMatch birthdayMatch = RegexPattern.find(BIRTHDAY_PATTERN, stripped);
        if (birthdayMatch != null) {
            String name = (String) ((GroupValueList) birthdayMatch.groupValues()).get(1);
            // An unmatched optional group reads as empty. With no status group the result is just
            // "<name>'s birthday". With a status but no day count, the status was the "today"
            // form.
            if (((CharSequence) ((GroupValueList) birthdayMatch.groupValues()).get(2)).length() == 0) {
                return Concatenator.concatTwo(name, "'s birthday");
            }
            if (((CharSequence) ((GroupValueList) birthdayMatch.groupValues()).get(3)).length() == 0) {
                return Concatenator.concatTwo(name, "'s birthday is today");
            }
            return name + "'s birthday is in " + formatDayCount(Long.parseLong((String) ((GroupValueList) birthdayMatch.groupValues()).get(3)));
        }
        RegexMatch quotedMatch = RegexPattern.find(QUOTED_TITLE_PATTERN, stripped);
        if (quotedMatch != null) {
            String quotedTitle = (String) ((GroupValueList) quotedMatch.groupValues()).get(1);
            String monthText = (String) ((GroupValueList) quotedMatch.groupValues()).get(2);
            String dayText = (String) ((GroupValueList) quotedMatch.groupValues()).get(3);
            String amountText = (String) ((GroupValueList) quotedMatch.groupValues()).get(4);
            // With no month group the summary was a bare quoted title. Otherwise the date is
            // localized and the "amount not set" marker is translated.
            if (monthText.length() == 0) {
                return HashUtils.join("“", quotedTitle, "”");
            }
            String monthDayText = DateFormats.formatMonthDayLocalized(Integer.parseInt(monthText), Integer.parseInt(dayText), language);
            String amount = LocaleOps.equalsSafe(amountText, "金额未定") ? "amount not set" : amountText;
            return HashUtils.newBuilder("“", quotedTitle, "”: ", monthDayText, " ").append(amount).toString();
        }
        RegexMatch expiry = RegexPattern.find(DUE_STATUS_PATTERN, stripped);
        if (expiry != null) {
            String dueStatus = (String) ((GroupValueList) expiry.groupValues()).get(2);
            String status;
            // Splits the status into its three forms: due today, due in N days, and expired N days
            // ago. The matching day count is read from the pattern for each form.
            if (LocaleOps.equalsSafe(dueStatus, "今天到期")) {
                status = "expires today";
            } else if (DUE_IN_DAYS_PATTERN.matches(dueStatus)) {
                RegexMatch match = RegexPattern.find(DUE_IN_DAYS_PATTERN, dueStatus);
                status = "expires in ".concat(formatDayCount(Long.parseLong((String) ((GroupValueList) match.groupValues()).get(1))));
            } else if (EXPIRED_DAYS_PATTERN.matches(dueStatus)) {
                RegexMatch match = RegexPattern.find(EXPIRED_DAYS_PATTERN, dueStatus);
                status = HashUtils.join("expired ", formatDayCount(Long.parseLong((String) ((GroupValueList) match.groupValues()).get(1))), " ago");
            } else {
                status = null;
            }
            if (status != null) {
                // The subject before the status gets the same possessive treatment as a plain
                // title.
                return toPossessive((String) ((GroupValueList) expiry.groupValues()).get(1), language) + " " + status;
            }
        }
        return toPossessive(stripped, language);
    }

    /**
     * In English, a card-ending string such as "尾号 1234" becomes "ending in 1234"; other text
     * passes through.
     */
    public static String translateCardEnding(String ending, String language) {
        return language.equals("en") && StringExtensions.startsWith(ending, "尾号 ", false)
                ? "ending in ".concat(StringUtils.removePrefix(ending, "尾号 "))
                : ending;
    }

    /**
     * English renewal prompts become "Renew <possessive name>", and gift prompts become "Get a
     * birthday gift for <name>". Other prompts, and any language but "en", stay as they are.
     */
    public static String translatePrompt(String prompt, String language) {
        if (language.equals("en")) {
            RegexMatch renew = RegexPattern.find(RENEW_PATTERN, prompt);
            if (renew != null) {
                return Concatenator.prefixed("Renew ", toPossessive((String) ((GroupValueList) renew.groupValues()).get(2), language));
            }
            RegexMatch gift = RegexPattern.find(GIFT_PATTERN, prompt);
            if (gift != null) {
                prompt = "Get a birthday gift for " + ((GroupValueList) gift.groupValues()).get(1);
            }
        }
        return prompt;
    }

    /**
     * An empty ending gives an empty string, so callers can append the result without checking.
     * Otherwise, for example, "尾号 1234" becomes " (ending in 1234)".
     */
    public static String formatParenthetical(String text) {
        if (text.length() == 0) {
            return "";
        }
        return HashUtils.join(" (", translateCardEnding(text, "en"), ")");
    }

    /** A vault item's or document's name in language lang (toPossessive), as the audit texts call it. */
    public static String localizedName(String name, String lang) {
        return toPossessive(name, lang);
    }

    /** The parenthetical card ending (formatParenthetical), as the audit texts call it. */
    public static String numberSuffix(String ending) {
        return formatParenthetical(ending);
    }

    /** An alarm's description with its schedule (formatAlarmTitle), as the audit texts call it. */
    public static String describeItem(String schedule, String description) {
        return formatAlarmTitle(schedule, description);
    }

    /** A reminder's title made from a suggestion (translatePrompt), as the audit texts call it. */
    public static String localizedTitle(String title, String lang) {
        return translatePrompt(title, lang);
    }

    /** A reminder time whose leading date is written out (localizeLeadingDate), as the audit texts call it. */
    public static String formatTime(String time, String lang) {
        return localizeLeadingDate(time, lang);
    }

    /** A card's headline (cardTitle), as the chat card row calls it. */
    public static String headline(ChatCard card) {
        return cardTitle(card);
    }

    /** A card's " · "-joined detail, part by part (localizeJoinedParts), as the chat card row calls it. */
    public static String detailText(String detail, String lang) {
        return localizeJoinedParts(detail, lang);
    }

    /** A card's date with its year (formatDateWithYear), as the chat card row calls it. */
    public static String dateText(String date, String lang) {
        // dateText and expiryText both produce the same year-qualified format.
        return formatDateWithYear(date, lang);
    }

    /** A document card's expiry date with its year (formatDateWithYear), as the chat card row calls it. */
    public static String expiryText(String date, String lang) {
        return formatDateWithYear(date, lang);
    }

    /** A card's date and time whose leading date is written out (localizeLeadingDate), as the chat card row calls it. */
    public static String timeText(String time, String lang) {
        return localizeLeadingDate(time, lang);
    }
}
