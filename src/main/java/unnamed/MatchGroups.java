package unnamed;

import java.util.regex.Matcher;

/** The group values of a match under another name. */
public final class MatchGroups extends GroupValueList {

    public MatchGroups(Matcher matcher) {
        super(matcher);
    }
}
