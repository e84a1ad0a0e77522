/*
 * Writes a ClipPayload's data to the host's clipboard, or empties the clipboard when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardSink {
    public final ContextProvider host;

    public ClipboardWriter(ContextProvider provider) {
        this.host = provider;
    }

    public final void setClip(ClipPayload clip) {
        if (clip == null) {
            // clearPrimaryClip exists from API 28; older releases are cleared by setting an empty
            // plain-text clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                this.host.getClipboardManager().clearPrimaryClip();
            } else {
                this.host.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            this.host.getClipboardManager().setPrimaryClip(clip.data);
        }
    }
}
