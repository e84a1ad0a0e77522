package unnamed;

import androidx.compose.runtime.Composer;

/** A string resource read inside a replace group of its own (Strings.groupString) under another name. */
public final class GroupStrings {
    private GroupStrings() {
    }

    public static String groupedString(Composer composer, int key, int id, Composer unused, boolean unusedFlag) {
        return Strings.groupString(composer, key, id, unused, unusedFlag);
    }
}
