package unnamed;

import java.util.List;

/** Kotlin's MatchResult.groupValues under the name the files cast to (GroupValueList is one). */
public interface MatchGroupList extends List {
}
