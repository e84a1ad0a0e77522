/*
 * Each getGroupIcon call builds a new wrapper around the outlined Group vector, and nothing is
 * cached.
 */
package unnamed;

/** The material outlined Group icon. */
public final class GroupIcons {
    private GroupIcons() {
    }

    public static su2 getGroupIcon() {
        return new su2(androidx.compose.material.icons.outlined.GroupKt.getGroup(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
