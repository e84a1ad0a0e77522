package unnamed;

import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** Static helpers; the database ones are Room's observable queries as the files' flow type; an icon. */
public final class Painting {
    private Painting() {
    }

    /** The material outlined Fingerprint icon (the vault settings' biometric row). */
    public static su2 getIcon() {
        return new su2(androidx.compose.material.icons.outlined.FingerprintKt.getFingerprint(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** The material outlined PersonOutline icon. */
    public static su2 getPersonOutlineIcon() {
        return new su2(androidx.compose.material.icons.outlined.PersonOutlineKt.getPersonOutline(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /**
     * The ids of the documents that match a search (NoteSearchCoroutine), best first: the query's
     * words (split at whitespace) are looked for in each document's text, ignoring case; a document scores its weight for
     * each word found, and one that holds none is left out. Equal scores put the most recently changed (least old at now) first.
     */
    public static List<Long> rank(String query, List<SearchDocument> documents, long now) {
        String[] words = query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<long[]> scored = new ArrayList<>();
        for (SearchDocument document : documents) {
            String text = document.text.toLowerCase(Locale.ROOT);
            long score = 0;
            for (String word : words) {
                if (!word.isEmpty() && text.contains(word)) {
                    score += document.weight;
                }
            }
            if (score > 0) {
                scored.add(new long[]{document.id, score, now - document.updatedAt});
            }
        }
        scored.sort((a, b) -> a[1] != b[1] ? Long.compare(b[1], a[1]) : Long.compare(a[2], b[2]));
        List<Long> ids = new ArrayList<>();
        for (long[] entry : scored) {
            ids.add(entry[0]);
        }
        return ids;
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

    /** Offset(x, y) as its packed long (the real OffsetKt.Offset). */
    public static long packFloats(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    /** The Image composable (the real foundation Image of a painter; default bits as the real one). */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
            androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
