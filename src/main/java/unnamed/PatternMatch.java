package unnamed;

/** A match of a RegexPattern (RegexMatch) under the name PatternMatcher hands out. */
public final class PatternMatch extends RegexMatch {

    public PatternMatch(RegexMatch match) {
        super(match.matcher, match.input);
    }
}
