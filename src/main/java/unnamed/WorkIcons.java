/*
 * Wraps the Material outlined Work icon in a new su2 on every call.
 */
package unnamed;

/** The material outlined Work icon. */
public final class WorkIcons {
    private WorkIcons() {
    }

    public static su2 getWorkIcon() {
        return new su2(androidx.compose.material.icons.outlined.WorkKt.getWork(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
