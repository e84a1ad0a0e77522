package unnamed;

/** The person card's birthday and age part patterns (CardText's) under the names the label lookup reads. */
public final class LabelPatterns {
    /** "3月5日生日". */
    public static final RegexPattern BIRTHDAY_PRIMARY = CardText.BIRTHDAY_DATE_PATTERN;
    /** "生日 3月5日". */
    public static final RegexPattern BIRTHDAY_SECONDARY = CardText.BIRTHDAY_PREFIX_PATTERN;
    /** "58 岁". */
    public static final RegexPattern AGE = CardText.AGE_PATTERN;

    private LabelPatterns() {
    }
}
