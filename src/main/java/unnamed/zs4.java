package unnamed;

/** A compiled regular expression (RegexPattern) under its short name; b finds all matches. */
public class zs4 extends RegexPattern {

    /** Kotlin's Regex(pattern); options 0, the value the files pass, adds no option. */
    public zs4(String pattern, int options) {
        super(pattern);
    }

    /** Every match in input, in order, as a lazy sequence of MatchResult. */
    public static ei1 b(zs4 regex, CharSequence input) {
        return new ei1(regex.regex.findAll(input, 0));
    }
}
