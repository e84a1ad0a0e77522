package unnamed;

import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.ReminderEntity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

/**
 * Kinds 7, 8, 13 of PerformTask: nothing in the project creates them; they wait here until their creators exist.
 */
public final class PerformTaskUnreached implements Continuable {
    public final byte type;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    // The first two objects are stored in swapped slots compared to the other constructor.
    public PerformTaskUnreached(byte type, Object arg1, Object arg0, Object arg2, boolean unused) {
        this.type = type;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
    }

    public PerformTaskUnreached(Object arg0, Object arg1, Object arg2, byte type) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object execute() {
        switch (type) {
            case 7:  return execute7();
            case 8:  return execute8();
            case 13:  return execute13();
            default:  return Unit.INSTANCE;
        }
    }
    private Object execute7() {
        Object result = Unit.INSTANCE;
        Context context = (Context) arg1;
        Request request = (Request) arg0;
        ActivityResultLauncher sink = (ActivityResultLauncher) arg2;
        // Only a result of 0 sends the request. Any other result launches the RECORD_AUDIO
        // permission request instead, and nothing is sent.
        if (Hashes.checkPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            request.send();
        } else {
            sink.launch("android.permission.RECORD_AUDIO");
        }
        return result;
    }
    private Object execute8() {
        Object result = Unit.INSTANCE;
        MutableState innerState = (MutableState) arg0;
        ChatViewModel viewModel = (ChatViewModel) arg1;
        MutableState flagState = (MutableState) arg2;
        // The text is read before the field is cleared, so the text sent is the one typed.
        // flagState is set before sending.
        String str = (String) innerState.getValue();
        flagState.setValue(Boolean.TRUE);
        ChatViewModel.sendTextDefault(viewModel, str, null, 6);
        innerState.setValue("");
        return result;
    }
    private Object execute13() {
        Object result = Unit.INSTANCE;
        ThrottleGate gate = (ThrottleGate) arg0;
        ActivityResultLauncher sink = (ActivityResultLauncher) arg1;
        ((MutableState) arg2).setValue(Boolean.FALSE);
        if (gate.isAllowed()) {
            gate.start(true);
        } else {
            sink.launch("android.permission.READ_CONTACTS");
        }
        return result;
    }
}
