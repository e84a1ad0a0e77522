/*
 * Gives the outlined Badge and AccountCircle icons, each wrapped in a new su2 per call.
 */
package unnamed;

/** The material outlined Badge and AccountCircle icons. */
public final class AccountIcons {
    /**
     * No instances: callers reach the icons through the static getters.
     */
    private AccountIcons() {
    }

    public static su2 getBadgeIcon() {
        return new su2(androidx.compose.material.icons.outlined.BadgeKt.getBadge(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    public static su2 getAccountCircleIcon() {
        return new su2(androidx.compose.material.icons.outlined.AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
