/*
 * Builds the daily notice sentences and picks the language once, in the constructor. Only the
 * exact code "en" gives English; any other value, null included, gives Chinese.
 */
package unnamed;

/** The daily notices' texts, in English for the language "en" and in Chinese otherwise. */
public final class ReminderTexts {
    public final boolean english;
    public final String reminderHint;

    public ReminderTexts(String language) {
        this.english = "en".equals(language);
        this.reminderHint = english ? "Tap to see the reminder." : "点我查看提醒。";
    }

    public String expiresIn(long days, String name) {
        // English pluralises the count through DateFormats.formatCount, while Chinese inserts the
        // raw number.
        return english ? name + " expires in " + DateFormats.formatCount(days, "day", "days") : name + "还有 " + days + " 天到期";
    }

    public String birthdayTomorrow(PersonInfo person) {
        if (!english) {
            return "明天是" + person.name + "的生日";
        }
        // Only the English text uses the second person for the owner's own birthday; the Chinese
        // text always uses the name.
        return person.self ? "Your birthday is tomorrow" : person.name + "'s birthday is tomorrow";
    }

    public String birthdayIn(PersonInfo person, long days) {
        if (!english) {
            return person.name + "的生日还有 " + days + " 天";
        }
        return (person.self ? "Your birthday" : person.name + "'s birthday") + " is in " + DateFormats.formatCount(days, "day", "days");
    }
}
