package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Room's connection helpers under the name the statement code calls them by. */
public final class tw1 {
    private tw1() {
    }

    /** collectAsState of a StateFlow (m02.J), as the chat screen reads its view model. */
    public static MutableState2 t(kotlinx.coroutines.flow.StateFlow flow, androidx.compose.runtime.Composer composer) {
        return m02.J(flow, composer);
    }

    /** collectAsState of a Flow from initial (m02.I). */
    public static MutableState2 s(kotlinx.coroutines.flow.Flow flow, Object initial, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return m02.I(flow, initial, composer, changed);
    }

    /** The real stateIn: the flow shared in scope from initial (the people store's state). */
    public static kotlinx.coroutines.flow.StateFlow W(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
            kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial);
    }

    /** The number of rows the connection's last statement changed. */
    public static int L(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
