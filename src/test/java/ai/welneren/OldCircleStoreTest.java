/*
 * Tests OldCircleStore with Robolectric-backed preferences and a clock the tests move: the now
 * array is what the store's Action returns. Circles are written with replaceCircle and read with
 * loadCircles and findCircle, and the raw preference string is checked for encryption and for
 * removal once nothing is left.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.welneren.sync.OldCircle;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.AndroidKeyStoreStub;
import unnamed.Action;
import unnamed.Crypto;
import unnamed.OldCircleStore;
import unnamed.PrefsCipher;

/** Circles a device left stay in its preferences, encrypted, for 30 days, one entry per circle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OldCircleStoreTest {
    private static final long DAY = 86_400_000L;
    /**
     * This is a one-element array so that the anonymous Action can read a value the tests keep
     * changing. It starts at day 100.
     */
    private final long[] now = {100 * DAY};
    private SharedPreferences prefs;
    private OldCircleStore store;

    @Before
    public void setUp() {
        AndroidKeyStoreStub.install();
        Application app = ApplicationProvider.getApplicationContext();
        prefs = app.getSharedPreferences("welneren.family", 0);
        store = new OldCircleStore(prefs, new PrefsCipher("welneren.family"), new Action() {
            @Override
            public Object invoke() {
                return now[0];
            }
        });
    }

    private static OldCircle circle(int seed, long at, String cursor) {
        byte[] key = new byte[32];
        // Only the first byte differs between seeds, which gives each seed its own key and so its
        // own circle id.
        key[0] = (byte) seed;
        return new OldCircle(Crypto.toBase64(key), at, cursor, null, null, null, null, null, Collections.emptyList(), false, null, null, null);
    }

    @Test
    public void aCircleIsKeptEncryptedOncePerIdUntilItIsThirtyDaysOld() {
        OldCircle first = circle(1, now[0], "a");
        store.replaceCircle(first);
        store.replaceCircle(circle(2, now[0] - 10 * DAY, "b"));
        store.replaceCircle(circle(1, now[0], "c"));

        String stored = prefs.getString("oldCircles", null);
        assertFalse(stored.contains("cursor"));
        assertEquals(2, store.loadCircles().size());
        String id = first.decodeKey().circleId;
        assertEquals("c", store.findCircle(id).cursor);

        // At day 125 the circle dated day 90 is 35 days old and drops out, while the day-100
        // entry, at 25 days old, stays.
        now[0] += 25 * DAY;
        assertEquals(1, store.loadCircles().size());
        assertEquals("c", store.findCircle(id).cursor);

        // At day 131 the remaining entry is 31 days old, so nothing is left and the stored string
        // itself is gone.
        now[0] += 6 * DAY;
        assertTrue(store.loadCircles().isEmpty());
        assertNull(prefs.getString("oldCircles", null));
    }

    @Test
    public void storageThisKeyCannotOpenReadsAsNoCircles() {
        store.replaceCircle(circle(3, now[0], "a"));
        // The blob was encrypted under another cipher name, so this store cannot open it and has
        // to report no circles rather than fail.
        prefs.edit().putString("oldCircles", new PrefsCipher("another").encrypt("[]x")).apply();
        assertTrue(store.loadCircles().isEmpty());
    }
}
