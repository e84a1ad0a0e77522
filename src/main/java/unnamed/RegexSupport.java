package unnamed;

import java.util.regex.Matcher;

/** Kotlin's regex search step. */
public final class RegexSupport {

    private RegexSupport() {
    }

    /** The next match at or after from, or null. */
    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher, input) : null;
    }
}
