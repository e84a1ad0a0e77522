package unnamed;

/** Told how many of a backup's files are written or restored so far, out of how many. */
public interface BackupProgress {
    void onProgress(int done, int total);
}
