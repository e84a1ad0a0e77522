package unnamed;

import java.io.File;

/**
 * The body of SyncEngine.fetchBlob, in one transaction: copies the synced file of a blob hash to
 * destPath when it is here (true), or queues the hash for download (false).
 */
public final class BlobFetch implements kotlin.jvm.functions.Function1 {
    public final String destPath;
    public final SyncEngine engine;
    public final String hash;
    public final byte kind;

    public BlobFetch(String destPath, SyncEngine engine, String hash, kotlin.coroutines.Continuation continuation, byte kind) {
        this.destPath = destPath;
        this.engine = engine;
        this.hash = hash;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        File blob = engine.fileForHash(hash);
        if (blob.isFile()) {
            kotlin.io.FilesKt.copyTo(blob, new File(destPath), true, 8192);
            return Boolean.TRUE;
        }
        engine.db().execSQL("INSERT OR IGNORE INTO " + engine.tables.table("blob_in") + " (hash) VALUES (?)", new Object[]{hash});
        return Boolean.FALSE;
    }
}
