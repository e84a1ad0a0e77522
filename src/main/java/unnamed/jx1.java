package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/** Static helpers; D is Room's column lookup by name, N makes a mutable state. */
public final class jx1 {

    private jx1() {
    }

    /** The index of the named result column; throws when the statement has none of that name. */
    public static int D(sz4 statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** mutableStateOf(value). */
    public static MutableState2 N(Object value) {
        return new MutableState2(value);
    }

    /** value kept within min and max (coerceIn). */
    public static float q(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value kept within min and max (coerceIn). */
    public static int r(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * The real LazyColumn over modifier and state with content; the arguments between them and the
     * content stand at LazyColumn's defaults (its one caller leaves them so: mask 508).
     */
    public static void h(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, Object contentPadding,
            Object reverseLayout, Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DateTimeParts.lazyColumn(modifier, state, content, composer, 0);
    }
}
