package unnamed;

import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.sync.Op;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Kinds 9, 14, 15, 19, 22, 23, 24, 26 of DispatchLambda4 (the person summary, its default, went back): nothing in the project creates them;
 * They wait here until their creators exist.
 */
public final class DispatchLambda4Unreached implements ef2 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda4Unreached(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object l(Object input) {
        switch (kind) {
            case 9: {
                MutableItemList ivInput = (MutableItemList) target;
                NoteItem ivNote = (NoteItem) argument;
                NoteItem updatedNote = (NoteItem) input;
                // This finds the index of the first note whose a matches ivNote.a under i03.s, or
                // -1 if none does.
                Iterator iterator = ivInput.iterator();
                int index = 0;
                while (true) {
                    ItemListIterator iv = (ItemListIterator) iterator;
                    if (!iv.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (i03.s(((NoteItem) iv.next()).a, ivNote.a)) {
                        break;
                    }
                    index++;
                }
                // Only that first match is replaced. If nothing matches, the list is left
                // unchanged.
                if (index >= 0) {
                    ivInput.set(index, updatedNote);
                }
                return o66.a;
            }
            case 14: {
                zw5 previous = (zw5) target;
                ef2 onValueChange = (ef2) argument;
                zw5 next = (zw5) input;
                // previous is fixed when this callback is created, so every later value that i03.s
                // judges different is forwarded, not just the first change.
                if (!i03.s(previous, next)) {
                    onValueChange.l(next);
                }
                return o66.a;
            }
            case 15: {
                d61 scope = (d61) target;
                CoroutineScope2 action = (CoroutineScope2) argument;
                LaunchTrigger it4 = (LaunchTrigger) input;
                // Each trigger launches a new RetryJob in the captured scope. Earlier jobs are not
                // cancelled here.
                f24.i0(scope, null, null, new RetryJob(it4, action, null, (byte) 8), 3);
                return o66.a;
            }
            case 19: {
                // The throwable is ignored, and the pending request is handed to the delegate
                // either way.
                TaggedDelegate coordinator = (TaggedDelegate) target;
                RequestWrapper pendingRequest = (RequestWrapper) argument;
                Throwable pendingRequest2 = (Throwable) input;
                ((vt3) coordinator.delegate).k(pendingRequest);
                return o66.a;
            }
            case 22: {
                List cards = (List) target;
                ef2 onClick = (ef2) argument;
                da3 defaultLifecycle = (da3) input;
                ComposeSwitchFunction function14 = new ComposeSwitchFunction((byte) 21);
                // The size is read once here, while key, type and content all index the same
                // captured list.
                int size = cards.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(function14, cards, (byte) 5);
                ItemTypeLambda itemType = new ItemTypeLambda(cards, (byte) 1);
                CardItemLambda itemContent = new CardItemLambda(cards, onClick, (byte) 0);
                defaultLifecycle.c0(size, itemKey, itemType, new qy0(2039820996, true, itemContent));
                return o66.a;
            }
            case 23: {
                Request request = (Request) target;
                ef2 onToggle = (ef2) argument;
                boolean it5 = ((Boolean) input).booleanValue();
                // An accepted toggle runs the request. A rejected one passes a localized message
                // to onToggle instead.
                if (it5) {
                    request.a();
                } else {
                    LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                    String message = LocalizedContextHolder.getString2(2131689894);
                    onToggle.l(message);
                }
                return o66.a;
            }
            case 24: {
                ArrayList rekeyOps = (ArrayList) target;
                OpSink localSink = (OpSink) argument;
                Iterable $this$partition$iv = (List) input;
                // Rekey ops are collected aside; all others go to the local sink and are returned.
                List remoteOps = new ArrayList();
                // Input order is kept in both outputs. rekeyOps is only appended to, so it keeps
                // ops from every earlier call.
                for (Object element$iv : $this$partition$iv) {
                    if (i03.s(((Op) element$iv).b, "rekey")) {
                        rekeyOps.add(element$iv);
                    } else {
                        localSink.c((Op) element$iv);
                        remoteOps.add(element$iv);
                    }
                }
                return remoteOps;
            }
            case 26: {
                final Document requireDocument = (Document) target;
                final k90 redBrush = (k90) argument;
                q63 drawLayout3 = (q63) input;
                drawLayout3.a();
                // The red fill is drawn only while s or t holds true.
                if (((Boolean) requireDocument.s.getValue()).booleanValue() || ((Boolean) requireDocument.t.getValue()).booleanValue()) {
                    xo1.Z(drawLayout3, redBrush, 0L, 0L, 0.0f, null, 126);
                }
                return o66.a;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
