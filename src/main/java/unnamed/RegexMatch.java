package unnamed;

import java.util.regex.Matcher;

/** A match of a RegexPattern, as Kotlin's MatchResult over the matcher that found it. */
public class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The text of each group, group 0 first; "" for a group that took no part. */
    public MatchGroups groupValues() {
        return new MatchGroups(matcher);
    }

    /** The groups' values, as groupValues. */
    public MatchGroups groups() {
        return groupValues();
    }

    /** The indices the whole match covers. */
    public IntRange range() {
        return new IntRange(matcher.start(), matcher.end() - 1);
    }
}
