package unnamed;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.UncheckedIOException;

/**
 * Click actions and a stream source, picked by kind. 16: a family
 * member's row selects that member (FamilyMembersContent); 29: opens the content at a uri, each time
 * it is asked, for PhotoFileManager.decodeScaledBitmap (TaskContinuation2 8); 6: the sync intro's
 * "Later" (DialogContentHandler 0) closes the intro for now.
 */
public final class Listener2 implements Continuable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public Listener2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                ((MutableState2) second).setValue(Boolean.FALSE);
                return Unit2.INSTANCE;
            case 16:
                ((MutableState2) second).setValue(first);
                return Unit2.INSTANCE;
            case 29:
                try {
                    return ((PhotoFileManager) first).context.getContentResolver().openInputStream((Uri) second);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            default:
                throw new IllegalStateException("Listener2 kind " + kind);
        }
    }
}
