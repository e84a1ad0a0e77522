package ai.welneren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ai.welneren.data.BackupData;
import ai.welneren.data.EncryptedBackup;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.MemoryEntity;
import android.app.Application;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.BackupCodec;
import unnamed.BackupManager;
import unnamed.BackupPayload;
import unnamed.Pair;
import unnamed.WrongPasswordException;

/** A backup written with a password reads back, rows and photos, with it and with no other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupCodecTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aBackupOpensWithItsPasswordOnly() throws Exception {
        File photo = new File(tmp.newFolder("files"), "passport.jpg");
        byte[] pixels = new byte[100_000];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (byte) (i * 31);
        }
        Files.write(photo.toPath(), pixels);
        List none = Collections.emptyList();
        BackupData data = new BackupData(1, "2025-03-01T10:00",
                List.of(new MemoryEntity(3, 0, "likes green tea", "fact", "chat")),
                List.of(new DocumentEntity("passport", "Passport")),
                none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none, none);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BackupCodec.writeBackup(new BackupPayload(data, List.of(photo)), out, "correct horse", "1.0", (done, total) -> { });

        File restoreDir = tmp.newFolder("restored");
        Pair restored = BackupCodec.restoreBackup(new ByteArrayInputStream(out.toByteArray()), "correct horse", restoreDir,
                (done, total) -> { });
        assertEquals(1, ((EncryptedBackup.Manifest) restored.first).files.size());
        BackupData back = (BackupData) BackupManager.INSTANCE.getJson()
                .decodeFromString(BackupData.Companion.serializer(), (String) restored.second);
        assertEquals(data.memories, back.memories);
        assertEquals(data.documents, back.documents);
        assertArrayEquals(pixels, Files.readAllBytes(new File(restoreDir, "passport.jpg").toPath()));

        try {
            BackupCodec.restoreBackup(new ByteArrayInputStream(out.toByteArray()), "wrong horse", tmp.newFolder("other"),
                    (done, total) -> { });
            fail("opened with a wrong password");
        } catch (WrongPasswordException expected) {
        }
    }
}
