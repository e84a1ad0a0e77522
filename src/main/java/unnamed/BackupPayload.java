package unnamed;

import ai.welneren.data.BackupData;

import java.io.File;
import java.util.List;

/** What a backup carries: the exported rows and the files they refer to. */
public final class BackupPayload {
    public final BackupData data;
    public final List<File> files;

    public BackupPayload(BackupData data, List<File> files) {
        this.data = data;
        this.files = files;
    }
}
