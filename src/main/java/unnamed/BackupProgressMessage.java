package unnamed;

import ai.welneren.R;

/**
 * The backup write's progress (CloudSyncTask, given RestoreBackupWork's message state, which holds the in-progress
 * text while the work runs): each report puts the in-progress text with the files written so far, out of how many,
 * into the state.
 */
public final class BackupProgressMessage implements BackupProgress {
    public final MutableState2 state;

    public BackupProgressMessage(MutableState2 state) {
        this.state = state;
    }

    @Override
    public void onProgress(int done, int total) {
        state.setValue(ResourceStrings.getString(R.string.backup_restore_in_progress) + " " + done + "/" + total);
    }
}
