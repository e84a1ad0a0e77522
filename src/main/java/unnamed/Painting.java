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

    public static FlowAdapter observeQuery(RoomDatabase database, String[] tableNames, Function1 query) {
        return createFlow(database, tableNames, query);
    }
}
