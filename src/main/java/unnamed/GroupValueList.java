package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The text of each group of a match, group 0 first; "" for a group that took no part. */
public class GroupValueList extends AbstractList implements MatchGroupList {
    private final Matcher matcher;

    public GroupValueList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public final Object get(int index) {
        String value = matcher.group(index);
        return value != null ? value : "";
    }

    @Override
    public final int size() {
        return matcher.groupCount() + 1;
    }
}
