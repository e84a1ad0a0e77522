/*
 * Checks two uses of the X25519 helper. First, scalarBaseMult and sharedSecret must reproduce
 * fixed expected values and give the same secret from both sides. Second, a random 32-byte key
 * sealed to one public key must open only with the matching private key. Both tests call the
 * static helpers directly and share only the three fixed byte arrays below.
 */
package ai.welneren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import javax.crypto.AEADBadTagException;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.CipherParams;
import unnamed.X25519Cipher;

/** Two devices agree on a key over X25519 and seal a 32-byte key for each other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class X25519CipherTest {
    // RFC 7748, section 6.1.
    private static final byte[] ALICE = Hex.decode("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
    private static final byte[] BOB = Hex.decode("5dab087e624a8a4b79e17f8b83800ee66f3bb1292618b6fd1c2f8b27ff88e0eb");
    /**
     * Expected public key for BOB. The first test asserts that scalarBaseMult(BOB) gives these
     * bytes, and the second test seals to them as the recipient.
     */
    private static final byte[] BOB_PUBLIC = Hex.decode("de9edb7d7b7dc1b4d35b61c2ece435373f8343c85b78674dadfc7e146f882b4f");

    @Test
    public void bothSidesDeriveTheSameSecret() {
        byte[] alicePublic = X25519Cipher.scalarBaseMult(ALICE);
        assertEquals("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a", Hex.toHexString(alicePublic));
        assertArrayEquals(BOB_PUBLIC, X25519Cipher.scalarBaseMult(BOB));
        byte[] shared = X25519Cipher.sharedSecret(ALICE, BOB_PUBLIC);
        assertEquals("4a5d9d5ba4ce2de1728e3bf480350f25e07e21c947d19e3376f09b3c1e161742", Hex.toHexString(shared));
        // Swapping roles must give identical bytes: Bob's scalar with Alice's public key equals
        // Alice's scalar with Bob's public key.
        assertArrayEquals(shared, X25519Cipher.sharedSecret(BOB, alicePublic));
    }

    @Test
    public void onlyTheRecipientOpensASealedKey() throws Exception {
        byte[] key = new byte[32];
        X25519Cipher.random.nextBytes(key);
        byte[] salt = {1, 2, 3};
        byte[] sealed = X25519Cipher.seal(key, new CipherParams(BOB_PUBLIC, salt), "welneren/test", 0);
        // The sealed length is pinned at 93 bytes for a 32-byte key, so any change to the sealed
        // layout fails here.
        assertEquals(93, sealed.length);
        // Bob's scalar pairs with BOB_PUBLIC, and the same salt and label are passed, so the
        // original key bytes come back.
        assertArrayEquals(key, X25519Cipher.decrypt(sealed, BOB, salt, "welneren/test"));
        try {
            X25519Cipher.decrypt(sealed, ALICE, salt, "welneren/test");
            // AssertionError is an Error, not an Exception, so the catch below does not trap it
            // and the test fails if decrypt succeeds.
            throw new AssertionError("opened with another key");
        } catch (Exception e) {
            assertTrue(e instanceof AEADBadTagException);
        }
    }
}
