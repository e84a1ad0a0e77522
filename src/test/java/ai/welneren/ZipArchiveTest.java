/*
 * Decodes a fixed encrypted archive from Base64 and checks that ZipArchive reads the entry
 * bill.txt with the right password. It also checks that a wrong or missing password yields a
 * distinct error kind. The helper failure converts the exception from readEntry into its
 * ErrorKindException kind, so each case compares a single enum value with assertSame.
 */
package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ErrorKindException;
import unnamed.ZipArchive;
import unnamed.ZipEntry;
import unnamed.ZipError;

/** A WinZip AES-256 archive (made by 7-Zip, password Secret12) is opened by the app's zip reader. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipArchiveTest {
    private static final byte[] AES_ZIP = Base64.getDecoder().decode(
            "UEsDBDMAAQBjAHEcj10AAAAAMQAAABUAAAAIAAsAYmlsbC50eHQBmQcAAgBBRQMAABMECG3EQOSHjC0faL6Rydi3iuMu74dztOxZKrG7YsODXtRZFb84KYMhc/01p9r48/hQSwECPwMzAAEAYwBxHI9dAAAAADEAAAAVAAAACAAvAAAAAAAAACCApIEAAAAAYmlsbC50eHQKACAAAAAAAAEAGADNJmZXRYzdAQAAAAAAAAAAAAAAAAAAAAABmQcAAgBBRQMAAFBLBQYAAAAAAQABAGUAAABiAAAAAAA=");

    @Test
    public void aesEntryOpensWithItsPasswordOnly() {
        ZipArchive archive = new ZipArchive(AES_ZIP);
        ZipEntry entry = archive.findEntry("bill.txt");
        assertEquals("账单 2024-03: 42.50", new String(archive.readEntry(entry, "Secret12"), StandardCharsets.UTF_8));
        // This password differs from the right one only in letter case, so matching must be
        // case-sensitive to give WRONG_PASSWORD.
        assertSame(ZipError.WRONG_PASSWORD, failure(archive, entry, "secret12"));
        // A null password is reported as NEEDS_PASSWORD, not WRONG_PASSWORD.
        assertSame(ZipError.NEEDS_PASSWORD, failure(archive, entry, null));
    }

    private static ZipError failure(ZipArchive archive, ZipEntry entry, String password) {
        try {
            archive.readEntry(entry, password);
        } catch (Exception e) {
            // The cast expects readEntry to throw ErrorKindException; any other exception becomes
            // a ClassCastException and fails the test.
            return ((ErrorKindException) e).kind;
        }
        // fail always throws AssertionError, so the return below is never reached; it is there
        // only because the method must return a value.
        fail("read without the right password");
        return null;
    }
}
