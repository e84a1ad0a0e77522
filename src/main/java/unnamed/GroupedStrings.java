package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read inside its own replace group (StringSteps.l) under the names the files call it by. */
public final class GroupedStrings {

    private GroupedStrings() {
    }

    public static String l(Composer composer, int key, int id, Composer resources, boolean isNode) {
        return StringSteps.l(composer, key, id, resources, isNode);
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer resources, boolean isNode) {
        return StringSteps.l(composer, key, id, resources, isNode);
    }

    public static String groupedString(Composer composer, int key, int id, Composer resources, boolean isNode) {
        return StringSteps.l(composer, key, id, resources, isNode);
    }
}
