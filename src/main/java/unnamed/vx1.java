package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** The real string resource functions under the obfuscated names the files call. */
public final class vx1 {
    private vx1() {
    }

    /** stringResource(id). */
    /** The real lazy (LazyKt.lazy): a connector tool's parameters, built on first use. */
    public static kotlin.Lazy U(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static String a0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String b0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String Q(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /**
     * The real FlowRow: modifier, horizontal and vertical arrangement, the items' vertical alignment,
     * the most items in a row and the most rows (defaults bits 3 to 5 leave those three at theirs).
     */
    public static void g(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Vertical itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(ModifierAdapter.real(modifier), horizontalArrangement, verticalArrangement,
                itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** The account screen's line between its key status and its cards (AppKit's SectionDivider). */
    public static void k(int changed, Composer composer) {
        AppKitKt.SectionDivider(null, 0f, composer, changed, 3);
    }

    /** The image icon (the real Icons.Outlined.Image). */
    public static su2 C() {
        return new su2(androidx.compose.material.icons.outlined.ImageKt.getImage(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
