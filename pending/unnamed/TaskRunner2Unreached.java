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

/** Kinds 1, 3, 7, 20 of TaskRunner2 (with the typed constructor of 3): nothing in the project creates them; they wait here until their creators exist. */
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
            case 7: {
                Context context5 = (Context) this.scope;
                ValuePair names = (ValuePair) this.state;
                String familyId = (String) this.callback;
                Callback done = (Callback) this.source;
                List paths = (List) names.second;
                context5.getClass();
                paths.getClass();
                familyId.getClass();
                // Only paths naming existing regular files go on. Missing files and directories
                // are dropped without a message.
                List filterList = new ArrayList();
                for (Object element : paths) {
                    String path = (String) element;
                    File file = new File(path);
                    if (file.isFile()) {
                        filterList.add(element);
                    }
                }
                // With nothing to share, the toast is shown and done still receives SHARE_PHOTO,
                // as it does on every exit.
                if (filterList.isEmpty()) {
                    Toast.makeText(context5, context5.getString(2131690744), Toast.LENGTH_SHORT).show();
                    done.invoke(CardAction.SHARE_PHOTO);
                    return UnitValue.INSTANCE;
                }
                // The share folder is wiped and recreated on every call, so files from an earlier
                // share are removed first.
                File shareDir = new File(context5.getCacheDir(), "share");
                FileOps.deleteRecursively(shareDir);
                shareDir.mkdirs();
                int count = filterList.size();
                List targetNames;
                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String title = LocalizedContextHolder.getString2(2131691056);
                // One file is named "<name>.jpg". Several files are numbered from 1, so three give
                // "<name>-1.jpg", "<name>-2.jpg" and "<name>-3.jpg".
                if (count <= 1) {
                    String baseName = CoroutineLauncher.buildName(familyId, title);
                    targetNames = ListFactory.listOf(baseName + ".jpg");
                } else {
                    NumberProgression range = new NumberRange(1, count, 1);
                    int capacity = CollectionSizes.sizeOrDefault(range, 10);
                    ArrayList numberedNames = new ArrayList(capacity);
                    Iterator it = range.iterator();
                    while (((ProgressionIterator) it).hasNext) {
                        int i = ((IntIteratorBase) it).nextInt();
                        String baseName2 = CoroutineLauncher.buildName(familyId, title);
                        String fileName = baseName2 + "-" + i + ".jpg";
                        numberedNames.add(fileName);
                    }
                    targetNames = numberedNames;
                }
                // Both lists have count entries, and the order of the filtered list decides the
                // numbering.
                List pairedTargets = CollectionUtils.zip(targetNames, filterList);
                List successfulUris = new ArrayList();
                Iterator targetsIter = pairedTargets.iterator();
                while (targetsIter.hasNext()) {
                    ValuePair entry = (ValuePair) targetsIter.next();
                    String targetName = (String) entry.first;
                    String sourcePath = (String) entry.second;
                    Object result = null;
                    // A failure to copy or to get a content URI is caught per file. That file is
                    // skipped and the rest are still shared.
                    try {
                        File dest = new File(shareDir, targetName);
                        FileOps.copy(new File(sourcePath), dest, 4);
                        // getUriForFile needs a FileProvider declared with this exact authority
                        // and a path covering the share folder. Otherwise it throws
                        // IllegalArgumentException, which the catch turns into a skipped file.
                        String authority = context5.getPackageName() + ".files";
                        result = FileProvider.getUriForFile(context5, authority, dest);
                    } catch (Throwable error1) {
                        result = new Failure(error1);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    Uri uri = (Uri) result;
                    if (uri != null) {
                        successfulUris.add(uri);
                    }
                }
                ArrayList uriList = new ArrayList(successfulUris);
                // Reached when every copy failed; it shows the same toast and makes the same
                // callback as the empty-input case.
                if (uriList.isEmpty()) {
                    Toast.makeText(context5, context5.getString(2131690744), Toast.LENGTH_SHORT).show();
                    done.invoke(CardAction.SHARE_PHOTO);
                    return UnitValue.INSTANCE;
                }
                // One URI uses SEND with a single STREAM extra. Two or more use SEND_MULTIPLE with
                // a list, which receivers read differently.
                Intent intent = uriList.size() == 1 ? new Intent("android.intent.action.SEND") : new Intent("android.intent.action.SEND_MULTIPLE");
                if (uriList.size() == 1) {
                    Uri first = (Uri) uriList.get(0);
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) first);
                } else {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                }
                intent.setType("image/jpeg");
                intent.putExtra("android.intent.extra.TITLE", familyId);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. It is set on both the inner intent and
                // the chooser, so the picked app can read the content URIs.
                intent.addFlags(1);
                Intent chooser = Intent.createChooser(intent, context5.getString(2131691057, familyId));
                Intent granted = chooser.addFlags(1);
                context5.startActivity(granted);
                // done runs right after the chooser starts, not after the user picks a target.
                done.invoke(CardAction.SHARE_PHOTO);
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
