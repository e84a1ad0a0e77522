package unnamed;

/** Kotlin's Regex.find under the name the files call. */
public final class PatternMatcher {

    private PatternMatcher() {
    }

    /** The first match in the input, or null. */
    public static PatternMatch match(RegexPattern regex, CharSequence input) {
        RegexMatch match = RegexPattern.find(regex, input);
        return match != null ? new PatternMatch(match) : null;
    }
}
