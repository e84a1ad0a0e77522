package unnamed;

import androidx.compose.material.icons.Icons;

/** The daily briefing's icon. */
public final class BriefingIcons {
    private BriefingIcons() {
    }

    /** The material outlined WbSunny icon (the morning's briefing). */
    public static su2 icon() {
        return new su2(androidx.compose.material.icons.outlined.WbSunnyKt.getWbSunny(Icons.Outlined.INSTANCE));
    }
}
