package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.Regex;

/** Kotlin's Regex, with the compiled java.util.regex pattern the files read as pattern. */
public class RegexPattern {
    public final Regex regex;
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    /** With java.util.regex flags (0 for none). */
    public RegexPattern(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
        this.regex = new Regex(this.pattern);
    }

    public final boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** The input with every match taken out. */
    public final String removeMatches(CharSequence input) {
        return regex.replace(input, "");
    }

    public final String stripMatches(CharSequence input) {
        return regex.replace(input, "");
    }

    /** The first match in the input, or null. */
    public static RegexMatch find(RegexPattern regex, CharSequence input) {
        return RegexSupport.findMatch(regex.pattern.matcher(input), 0, input);
    }

    public static RegexMatch match(RegexPattern regex, CharSequence input) {
        return find(regex, input);
    }

    /** The match of the whole input, or null. */
    public static RegexMatch matchEntire(RegexPattern regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }
}
