package unnamed;

import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.MemoryEntity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Kinds 1, 3, 20 of TaskRunner2 (with the typed constructor of 3): nothing in the project creates them; they wait here until their creators exist. */
public final class TaskRunner2Unreached implements Action {
    public final byte kind;
    public final Object state;
    public final Object scope;
    public final Object callback;
    public final Object source;

    /**
     * Fixes kind 3. The callback sits in source and the note in scope, matching the casts in that
     * branch.
     */
    public TaskRunner2Unreached(Callback function1, NoteItem noteItem, String str, AccountEntry accountEntry) {
        this.kind = (byte) 3;
        this.source = function1;
        this.scope = noteItem;
        this.callback = str;
        this.state = accountEntry;
    }

    /**
     * Unlike the next constructor, second goes to callback and the callback to source. Kinds 0 and
     * 21 read their slots in this order.
     */
    public TaskRunner2Unreached(Object scope, Object first, Object second, Callback callback, byte tmpKind) {
        this.kind = tmpKind;
        this.scope = scope;
        this.state = first;
        this.callback = second;
        this.source = callback;
    }

    /**
     * Fills slots in the order scope, state, source, callback. Arguments must follow the order in
     * which the chosen kind's branch casts them.
     */
    public TaskRunner2Unreached(Object first, Object second, Object third, Object fourth, byte tmpKind) {
        this.kind = tmpKind;
        this.scope = first;
        this.state = second;
        this.source = third;
        this.callback = fourth;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                ((ActionRunner) this.scope).run((Action) this.state, (RunParams) this.source, (Direction) this.callback);
                return UnitValue.INSTANCE;
            case 3: {
                Callback callback2 = (Callback) this.source;
                NoteItem note = (NoteItem) this.scope;
                String str3 = (String) this.callback;
                callback2.invoke(NoteItem.copyWith(note, null, null, str3, ((AccountEntry) this.state).id, str3, 111));
                return UnitValue.INSTANCE;
            }
            case 20: {
                LaunchScope scope11 = (LaunchScope) this.scope;
                AppServices services9 = (AppServices) this.state;
                MemoryEntity memoryEntity = (MemoryEntity) this.source;
                MutableState2 showExisting5 = (MutableState2) this.callback;
                CoroutineLauncher.launch(scope11, null, null, new EntityJob(services9, memoryEntity, showExisting5, null, (byte) 14), 3);
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind + " is one of TaskRunner2");
        }
    }
}
