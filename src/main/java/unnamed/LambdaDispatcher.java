/*
 * Runs one of several small UI callbacks, chosen by the kind byte, through a single invoke. Each
 * case casts the stored objects and the argument to the types it expects. It then updates state or
 * calls the stored callbacks, and returns Unit. Kind 1 reacts to a mode pick depending on sync
 * state, kind 3 stores text and signals two flags, kind 4 sets an asset kind and may rebuild blank
 * fields, and kind 5 swaps a note's attachment. Kind 14 handles a notification-access result, and
 * every other kind emits lazy list rows for notes. Throwables leave invoke unchanged, unchecked.
 */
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

/**
 * A single Function1 whose behaviour is picked by kind. What second, third and first hold, and
 * their types, depend on kind and must match the casts in the matching case of invoke.
 * The library kinds are in LambdaDispatcherCopies; the kinds nothing creates in LambdaDispatcherUnreached.
 */
public final class LambdaDispatcher implements ef2, UnaryFunction {

    public final Object second;
    public final Object third;
    public final Object first;
    public final byte kind;

    /**
     * The Function1 always lands in first here; the other slots keep their argument order.
     */
    public LambdaDispatcher(Object obj, Object obj2, Function1 function1, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = function1;
    }

    public LambdaDispatcher(Function1 function1, Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = function1;
        this.second = obj;
        this.third = obj2;
    }

    /**
     * Unlike the other two constructors, the second argument goes into first and the third into
     * third, so callers must place values in the slot their case reads.
     */
    public LambdaDispatcher(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /** Kind 1, the account page's mode pick, is held as an ef2 (StatementInserter.CloudSyncScreen: l) and a UnaryFunction (ContentLambda 1: invoke). */
    @Override
    public final Object l(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            PersonEntity entity = null;
            Object obj = null;
            // The default case uses this as the running row index.
            int i = 0;
            Unit unit = Unit.INSTANCE;
            // The three fields are read into locals once, and each case casts them to its own
            // types.
            Object obj2 = this.third;
            Object obj3 = this.first;
            Object obj4 = this.second;
            switch (this.kind) {
                case 1: {
                    AppServices appServices = (AppServices) obj4;
                    Function1 showMessage = (Function1) obj3;
                    ChatNavigator navigator = (ChatNavigator) obj2;
                    ModeOption option = (ModeOption) arg;
                    SyncStatus state = (SyncStatus) appServices.sync.state.getValue();
                    // The mode change only goes ahead when sync is idle and nothing is pending;
                    // otherwise the busy message is shown and the navigator stays open.
                    if (!state.syncing && state.pendingOps == 0) {
                        int messageId;
                        // The option's position picks one of three messages, so ordinal 1 selects
                        // the second id.
                        switch (option.ordinal()) {
                            case 0:
                                messageId = 2131689569;
                                break;
                            case 1:
                                messageId = 2131689570;
                                break;
                            case 2:
                                messageId = 2131689571;
                                break;
                            default:
                                Errors.noWhenBranchMatched();
                                return null;
                        }
                        showMessage.invoke(LocalizedContextHolder.getString(messageId));
                        // The navigator is finished only on the idle path, after the message is
                        // sent.
                        navigator.finish();
                    } else {
                        showMessage.invoke(LocalizedContextHolder.getString(2131689568));
                    }
                    return unit;
                }
                case 3: {
                    Function1 onChanged = (Function1) obj3;
                    Function1 onClosed = (Function1) obj4;
                    MutableState2 textState = (MutableState2) obj2;
                    String str = (String) arg;
                    // The text is stored before the callbacks run, so both see the new value;
                    // onChanged receives true and onClosed false.
                    textState.setValue(str);
                    onChanged.invoke(Boolean.TRUE);
                    onClosed.invoke(Boolean.FALSE);
                    return unit;
                }
                case 4: {
                    MutableItemList mutableItemList = (MutableItemList) obj4;
                    MutableState2 kindState = (MutableState2) obj3;
                    StateValue platformState = (MutableState2) obj2;
                    // The argument is a position in AssetKind.entries, so 2 picks the third kind;
                    // an index outside the list fails in get.
                    AssetKind assetKind = (AssetKind) AssetKind.entries.get((Integer) arg);
                    kindState.setValue(assetKind);
                    // Fields the user has already filled are kept; only an all-blank list is
                    // cleared and rebuilt for the new kind.
                    if (VaultItemForms.isBlankEntries(mutableItemList)) {
                        mutableItemList.clear();
                        AssetType assetType = PlatformRegistry.find((String) platformState.getValue());
                        String str = assetType != null ? assetType.template : null;
                        // An unknown platform yields no template, and an empty string is passed in
                        // its place.
                        mutableItemList.addAll(VaultItemForms.buildFieldsFor(assetKind, str == null ? "" : str));
                    }
                    return unit;
                }
                case 5:
                    ((Function1) obj3).invoke(NoteItem.copy((NoteItem) obj4, null, (Attachment) ((List) obj2).get((Integer) arg), null, null, null, 503));
                    return unit;
                case 14: {
                    AppServices appServices = (AppServices) obj4;
                    Function1 showMessage = (Function1) obj3;
                    Counter counter2 = (Counter) obj2;
                    boolean booleanValue2 = (Boolean) arg;
                    // The counter is bumped on every result, whether access was granted or not.
                    counter2.setCount(counter2.getCount() + 1);
                    if (booleanValue2) {
                        appServices.notificationAccess.setGranted(true);
                    } else {
                        showMessage.invoke(LocalizedContextHolder.getString(R.string.notifications_access_required));
                    }
                    return unit;
                }
                default: {
                    List list2 = (List) obj4;
                    MutableState2 mutableState23 = (MutableState2) obj3;
                    ChatNavigator navigator = (ChatNavigator) obj2;
                    LazyItemScope lazyScope = (LazyItemScope) arg;
                    // A header row is always emitted first, ahead of any placeholder or note rows.
                    LastColumnHeaderIcon header = new LastColumnHeaderIcon(mutableState23, (byte) 15);
                    LazyItemScope.item(lazyScope, null, new ComposableContent(70459876, true, header), 3);
                    // The placeholder row appears only when there are no notes.
                    if (list2.isEmpty()) {
                        LastColumnHeaderIcon emptyPlaceholder = new LastColumnHeaderIcon(mutableState23, (byte) 16);
                        LazyItemScope.item(lazyScope, null, new ComposableContent(-2115192855, true, emptyPlaceholder), 3);
                    }
                    for (Object item : list2) {
                        int i2 = i + 1;
                        // i goes negative only after int overflow, which stops the loop before a
                        // bad position is used.
                        if (i < 0) {
                            CollectionsUtil.throwIndexOverflow();
                            throw null;
                        }
                        NoteEntity noteEntity2 = (NoteEntity) item;
                        Long id = noteEntity2.id;
                        // Each row receives its zero-based position, the note and the navigator,
                        // so the first note is row 0.
                        NoteRow noteRow = new NoteRow((byte) 5, i, noteEntity2, navigator);
                        // Rows are keyed by note id so the lazy list can keep a row's identity
                        // when the order changes.
                        LazyItemScope.item(lazyScope, id, new ComposableContent(-1341094942, true, noteRow), 2);
                        i = i2;
                    }
                    return unit;
                }
            }
        } catch (Throwable th6) {
            throw rethrow(th6);
        }
    }

    /**
     * Because T is erased, the cast does nothing at runtime, so checked throwables pass through
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
