/*
 * Each getElderlyIcon call wraps the material outlined Elderly icon in a new su2.
 */
package unnamed;

/** The material outlined Elderly icon. */
public final class ElderlyIcons {
    private ElderlyIcons() {
    }

    public static su2 getElderlyIcon() {
        return new su2(androidx.compose.material.icons.outlined.ElderlyKt.getElderly(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
