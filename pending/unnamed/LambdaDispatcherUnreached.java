package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.R;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.Unit;

/** Kinds 0, 6, 7, 8, 9, 10, 15, 18 of LambdaDispatcher: nothing in the project creates them; they wait here until their creators exist. */
public final class LambdaDispatcherUnreached implements Function1 {

    public final Object second;
    public final Object third;
    public final Object first;
    public final byte kind;

    /**
     * Here the function goes into first and obj2 into third. This differs from the Object-only
     * constructor, so callers must use the constructor whose slot order their case expects.
     */
    public LambdaDispatcherUnreached(Object obj, Object obj2, Function1 function1, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = function1;
    }

    public LambdaDispatcherUnreached(Function1 function1, Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = function1;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * obj2 goes into first and obj3 into third, the reverse of the Function1-first constructor.
     */
    public LambdaDispatcherUnreached(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            PersonEntity entity = null;
            Object obj = null;
            // The default case uses this as the running row index.
            int i = 0;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.third;
            Object obj3 = this.first;
            Object obj4 = this.second;
            switch (this.kind) {
                case 0: {
                    ComposeHost host = (ComposeHost) obj4;
                    Function1 callback = (Function1) obj3;
                    Action onDispose = (Action) obj2;
                    ActionHandler handler = new ActionHandler(callback, (byte) 0);
                    // The observer is registered before the handle that holds it is returned.
                    host.getLifecycle().addObserver(handler);
                    return new DisposeHandle(onDispose, host, handler, (byte) 0);
                }
                case 6: {
                    MutableItemList mutableItemList2 = (MutableItemList) obj4;
                    String str2 = (String) obj3;
                    MutableState2 mutableState22 = (MutableState2) obj2;
                    String str3 = (String) arg;
                    // This is a linear search by id, leaving -1 when no item matches. The list is
                    // then left unchanged, but the state is still cleared.
                    ListIterator listIterator = mutableItemList2.listIterator();
                    int index = 0;
                    while (true) {
                        if (!listIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Objects2.equal(((NoteItem) listIterator.next()).id, str2)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        mutableItemList2.set(index, NoteItem.copy((NoteItem) mutableItemList2.get(index), null, null, str3, null, null, 495));
                    }
                    mutableState22.setValue(null);
                    return unit;
                }
                case 7: {
                    String label = (String) obj4;
                    ResultWrapper resultWrapper = new ResultWrapper((CoroutineScope) obj3, (CoroutineScope2) obj2, (byte) 21);
                    ((Sink) arg).set(Consts.CLICK, new AccessibilityAction(label, resultWrapper));
                    return unit;
                }
                case 8: {
                    Request request = (Request) obj4;
                    // The listener is attached before the request is wrapped and returned.
                    request.listener = new Holder2((ChatViewModel) obj3, (MutableState2) obj2, (byte) 0);
                    return new Wrapper2(request, (byte) 6);
                }
                case 9: {
                    SyncEngine3 syncEngine3 = (SyncEngine3) obj4;
                    CircleKeys circleKeys = (CircleKeys) obj3;
                    ConcurrentLinkedQueue errors = (ConcurrentLinkedQueue) obj2;
                    Pair pair = (Pair) arg;
                    String str4 = (String) pair.first;
                    File file = new File((String) pair.second);
                    // Paths that are not regular files, including missing ones, are skipped
                    // without an error.
                    if (file.isFile()) {
                        try {
                            // SyncException is raised by the relay call without being declared
                            if (false) {
                                throw (SyncException) null;
                            }
                            RelayClient relayClient = syncEngine3.relay;
                            // The whole file is read into memory and encrypted with the circle key
                            // before upload.
                            relayClient.putBlob(circleKeys, str4, CryptoUtils.encrypt(circleKeys.encKey, Files.readBytes(file)));
                        } catch (SyncException e) {
                            // HTTP 413 means the payload was too large. Such a blob is logged and
                            // skipped, while every other failure goes into the shared queue, which
                            // accepts adds from several threads.
                            if (e.statusCode == 413) {
                                Log.w("WelnerenSync", "blob too large, skipped: " + str4);
                            } else {
                                errors.add(e);
                            }
                        } catch (Exception e2) {
                            errors.add(e2);
                        }
                    }
                    return unit;
                }
                case 10: {
                    Throttle throttle = (Throttle) obj4;
                    Function1 showMessage = (Function1) obj3;
                    Counter counter = (Counter) obj2;
                    boolean booleanValue = (Boolean) arg;
                    // The counter goes up on every result, granted or not, and a refusal also
                    // shows the access message.
                    counter.setCount(counter.getCount() + 1);
                    throttle.setActive(true);
                    if (!booleanValue) {
                        showMessage.invoke(LocalizedContextHolder.getString(R.string.notifications_access_required));
                    }
                    return unit;
                }
                case 15: {
                    LinkedHashMap people = (LinkedHashMap) obj4;
                    Long ownerId = (Long) obj3;
                    Set set = (Set) obj2;
                    DocumentEntity documentEntity = (DocumentEntity) arg;
                    Long sortKey;
                    // Documents that sort last get Long.MAX_VALUE. Documents of the owner, with no
                    // person, or whose person is not in the map get 0, and the rest get their
                    // person's id.
                    if (DocumentSorting.sortsLast(people, ownerId, set, documentEntity)) {
                        sortKey = Long.MAX_VALUE;
                    } else {
                        Number personId = documentEntity.personId;
                        if (personId != null) {
                            long longValue = personId.longValue();
                            if (ownerId != null && longValue == ownerId.longValue()) {
                                personId = null;
                            }
                            if (personId != null) {
                                entity = (PersonEntity) people.get(personId.longValue());
                                obj = entity;
                            }
                        }
                        sortKey = obj != null ? entity.id : 0L;
                    }
                    return sortKey;
                }
                case 18: {
                    MutableItemList mutableItemList3 = (MutableItemList) obj4;
                    ListEntry listEntry = (ListEntry) obj3;
                    EntryOwner entryOwner = (EntryOwner) obj2;
                    // The entry is added first, and the returned handle receives the owner, the
                    // entry and the list.
                    mutableItemList3.add(listEntry);
                    return new DisposeHandle(entryOwner, listEntry, mutableItemList3, (byte) 2);
                }
                default:
                    return unit;
            }
        } catch (Throwable th6) {
            // Every throwable from any case leaves through here unchanged. The throw keyword only
            // tells the compiler this path ends.
            throw rethrow(th6);
        }
    }

    /**
     * The cast to T is unchecked, so the original throwable is thrown unchanged, even a checked
     * one, without being declared or wrapped. This method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
