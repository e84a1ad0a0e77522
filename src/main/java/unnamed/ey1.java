package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Short names: a the real Image of a painter; r a Room query's flow over its tables (Painting.createFlow). */
public final class ey1 {
    private ey1() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                         float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, ModifierAdapter.real(modifier), alignment, contentScale, alpha,
                colorFilter, composer, changed, defaults);
    }

    public static FlowAdapter r(androidx.room.RoomDatabase database, String[] tableNames, kotlin.jvm.functions.Function1 query) {
        return Painting.createFlow(database, tableNames, query);
    }

    /** The suggestion chips' arrow, built on first use. */
    public static su2 d;

    /** The history icon (the real Icons.Outlined.History). */
    public static su2 z() {
        return new su2(androidx.compose.material.icons.outlined.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
