/*
 * Checks that CircleKeys derives the circle id, encryption key and auth key deterministically from
 * a 32-byte key, so two devices holding the same key agree. It also checks that one changed bit
 * changes the id and that a key of another length is refused.
 */
package ai.welneren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.CircleKeys;

/** A family circle's id, content key and join credential all come from its shared 32-byte key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleKeysTest {

    @Test
    public void everyDeviceDerivesTheSameCircleFromTheKey() {
        // A fixed, repeatable byte pattern (i * 7, cast to byte), so both instances start from
        // identical input.
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (i * 7);
        }
        CircleKeys mine = new CircleKeys(key);
        // A cloned array gives equal bytes in a separate object, so agreement cannot come from
        // sharing one array.
        CircleKeys theirs = new CircleKeys(key.clone());
        assertEquals(mine.circleId, theirs.circleId);
        assertArrayEquals(mine.encKey, theirs.encKey);
        assertEquals(mine.authKey, theirs.authKey);

        assertEquals(32, mine.circleId.length());
        // The auth key is URL-safe Base64 of 32 bytes and must differ from the encryption key.
        byte[] auth = Base64.getUrlDecoder().decode(mine.authKey);
        assertEquals(32, auth.length);
        assertFalse(Arrays.equals(auth, mine.encKey));

        // Flipping the lowest bit of the first byte must give a different circle id.
        key[0] ^= 1;
        assertNotEquals(mine.circleId, new CircleKeys(key).circleId);
    }

    @Test(expected = IllegalArgumentException.class)
    public void aKeyOfAnotherLengthIsRefused() {
        // A 16-byte key must throw IllegalArgumentException.
        new CircleKeys(new byte[16]);
    }
}
