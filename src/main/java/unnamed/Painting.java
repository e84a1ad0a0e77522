package unnamed;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function1;

/** Static helpers; the database ones are Room's observable queries as the files' flow type; an icon. */
public final class Painting {
    private Painting() {
    }

    /** The material outlined PersonOutline icon. */
    public static su2 getPersonOutlineIcon() {
        return new su2(androidx.compose.material.icons.outlined.PersonOutlineKt.getPersonOutline(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** Runs the query now and again after every write to one of the tables (FlowQueries). */
    public static FlowAdapter createFlow(RoomDatabase database, String[] tableNames, Function1 query) {
        return FlowAdapter.of(FlowQueries.createFlow(database, tableNames, query));
    }

    public static FlowAdapter observe(RoomDatabase database, String[] tableNames, Function1 query) {
        return createFlow(database, tableNames, query);
    }

    public static FlowAdapter observeTables(RoomDatabase database, String[] tableNames, Function1 query) {
        return createFlow(database, tableNames, query);
    }

    public static FlowAdapter observeQuery(RoomDatabase database, String[] tableNames, Function1 query) {
        return createFlow(database, tableNames, query);
    }

    /** The Image composable (the real foundation Image of a painter; default bits as the real one). */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
