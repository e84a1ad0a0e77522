/*
 * Runs one of many small UI actions, chosen by a kind byte fixed at construction, with four
 * untyped slots holding that action's inputs. Constructors differ only in how their arguments map
 * to scope, state, callback and source. invoke switches on kind and casts the slots to the types
 * that branch expects, so a slot of the wrong type fails with ClassCastException only when
 * invoked. Most branches launch a job on a LaunchScope through CoroutineLauncher.launch. The
 * others copy text, share photo files, gate a sheet, report a year and month or build a chat
 * prompt, and every branch that returns gives UnitValue.INSTANCE.
 */
package unnamed;

import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.MoodEntity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class TaskRunner2 implements Action {
    /**
     * Selects the invoke branch; being final, one instance always runs the same branch.
     */
    public final byte kind;
    /**
     * The four slots carry no fixed type: each branch decides what state, scope, callback and
     * source hold, e.g. scope is a LaunchScope for kind 10 but a Context for kind 7.
     */
    public final Object state;
    public final Object scope;
    public final Object callback;
    public final Object source;

    public TaskRunner2(LaunchScope coroutineScope, MutableState2 mutableState, AppServices appServices, Action action) {
        // Slot order here is the one case 10 reads: scope, text state in source, services in
        // state, action in callback.
        this.kind = (byte) 10;
        this.scope = coroutineScope;
        this.source = mutableState;
        this.state = appServices;
        this.callback = action;
    }

    public TaskRunner2(Context context, LaunchScope coroutineScope, String str, AssetFieldEntity assetFieldEntity) {
        // Fixed kind 2; case 2 reads the context from state and the entity from source.
        this.kind = (byte) 2;
        this.state = context;
        this.scope = coroutineScope;
        this.callback = str;
        this.source = assetFieldEntity;
    }

    @Override
    public Object invoke() {
        // Kinds 1, 3 and 20 are in TaskRunner2Unreached; any other value without a branch is no kind of this holder.
        switch (this.kind) {
            case 0: {
                // Kind 0 launches an IntentJob with services, the Callback from source and the
                // string from callback; invoke returns right after the launch call.
                LaunchScope scope = (LaunchScope) this.scope;
                AppServices services = (AppServices) this.state;
                Callback callback = (Callback) this.source;
                String str = (String) this.callback;
                CoroutineLauncher.launch(scope, null, null, new IntentJob(services, callback, str, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.state;
                LaunchScope scope2 = (LaunchScope) this.scope;
                String str2 = (String) this.callback;
                AssetFieldEntity entity = (AssetFieldEntity) this.source;
                // Only the entity's value is passed, not the entity, together with the string held
                // in callback.
                AppUtil.copySensitiveText(context, scope2, str2, entity.value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                LaunchScope scope3 = (LaunchScope) this.scope;
                AppServices services2 = (AppServices) this.state;
                AccountEntry accountEntry = (AccountEntry) this.source;
                Action action = (Action) this.callback;
                // Kind 4 launches an IntentJob carrying the account entry and the Action from
                // callback.
                CoroutineLauncher.launch(scope3, null, null, new IntentJob(services2, accountEntry, action, null, (byte) 8), 3);
                return UnitValue.INSTANCE;
            }
            case 7: {
                Context context5 = (Context) this.scope;
                ValuePair names = (ValuePair) this.state;
                String familyId = (String) this.callback;
                Callback done = (Callback) this.source;
                // Only the second element of the pair is used, as a list of file paths; the
                // getClass calls throw NullPointerException if the context, list or family id is
                // null.
                List paths = (List) names.second;
                context5.getClass();
                paths.getClass();
                familyId.getClass();
                List filterList = new ArrayList();
                // Keeps only paths that name existing regular files, so missing files and
                // directories are dropped before any copying.
                for (Object element : paths) {
                    String path = (String) element;
                    File file = new File(path);
                    if (file.isFile()) {
                        filterList.add(element);
                    }
                }
                // With nothing to share, the user sees a toast and done still receives
                // SHARE_PHOTO; each of the three returns in this branch invokes done that way.
                if (filterList.isEmpty()) {
                    Toast.makeText(context5, context5.getString(2131690744), Toast.LENGTH_SHORT).show();
                    done.invoke(CardAction.SHARE_PHOTO);
                    return UnitValue.INSTANCE;
                }
                File shareDir = new File(context5.getCacheDir(), "share");
                // The share directory is emptied and recreated, so copies from an earlier share
                // never mix with this one.
                FileOps.deleteRecursively(shareDir);
                shareDir.mkdirs();
                int count = filterList.size();
                List targetNames;
                LocalizedContextHolder localizedContextHolder = LocalizedContextHolder.INSTANCE;
                String title = LocalizedContextHolder.getString2(2131691056);
                // count is at least 1 here, so this branch means a single file with an unnumbered
                // name.
                if (count <= 1) {
                    String baseName = CoroutineLauncher.buildName(familyId, title);
                    targetNames = ListFactory.listOf(baseName + ".jpg");
                } else {
                    // Each value i from the range yields a numbered name, e.g. i = 2 gives base +
                    // "-2.jpg", where base comes from buildName(familyId, title).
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
                // Names and source paths are paired in order, so the first name goes to the first
                // surviving file.
                List pairedTargets = CollectionUtils.zip(targetNames, filterList);
                List successfulUris = new ArrayList();
                Iterator targetsIter = pairedTargets.iterator();
                while (targetsIter.hasNext()) {
                    ValuePair entry = (ValuePair) targetsIter.next();
                    String targetName = (String) entry.first;
                    String sourcePath = (String) entry.second;
                    Object result = null;
                    try {
                        File dest = new File(shareDir, targetName);
                        FileOps.copy(new File(sourcePath), dest, 4);
                        // The URI authority is the package name plus ".files"; FileProvider throws
                        // IllegalArgumentException when dest lies outside the paths that provider
                        // is set up for, and the catch below takes it.
                        String authority = context5.getPackageName() + ".files";
                        result = FileProvider.getUriForFile(context5, authority, dest);
                    } catch (Throwable error1) {
                        result = new Failure(error1);
                    }
                    // A Failure becomes null, so one failed copy or lookup is skipped while the
                    // remaining pairs are still processed.
                    if (result instanceof Failure) {
                        result = null;
                    }
                    Uri uri = (Uri) result;
                    if (uri != null) {
                        successfulUris.add(uri);
                    }
                }
                // Failures can remove every file, so emptiness is checked again, with the same
                // toast and callback.
                ArrayList uriList = new ArrayList(successfulUris);
                if (uriList.isEmpty()) {
                    Toast.makeText(context5, context5.getString(2131690744), Toast.LENGTH_SHORT).show();
                    done.invoke(CardAction.SHARE_PHOTO);
                    return UnitValue.INSTANCE;
                }
                // One URI uses SEND with a single stream extra; two or more use SEND_MULTIPLE with
                // the whole list.
                Intent intent = uriList.size() == 1 ? new Intent("android.intent.action.SEND") : new Intent("android.intent.action.SEND_MULTIPLE");
                if (uriList.size() == 1) {
                    Uri first = (Uri) uriList.get(0);
                    intent.putExtra("android.intent.extra.STREAM", (Parcelable) first);
                } else {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uriList);
                }
                intent.setType("image/jpeg");
                intent.putExtra("android.intent.extra.TITLE", familyId);
                intent.addFlags(1);
                Intent chooser = Intent.createChooser(intent, context5.getString(2131691057, familyId));
                Intent granted = chooser.addFlags(1);
                context5.startActivity(granted);
                // done runs only after startActivity returns, so an exception from startActivity
                // skips it.
                done.invoke(CardAction.SHARE_PHOTO);
                return UnitValue.INSTANCE;
            }
            case 8: {
                Callback callback3 = (Callback) this.source;
                LazyHolder remoteProvidersState = (LazyHolder) this.scope;
                MutableState2 settingsState = (MutableState2) this.state;
                MutableState2 sheetState = (MutableState2) this.callback;
                // Up to 8 providers pass; at 9 or more the formatted error, with 9 as its
                // argument, goes to the callback and the sheet stays closed.
                int providerCount = ((List) remoteProvidersState.getValue()).size();
                if (providerCount >= 9) {
                    LocalizedContextHolder localizedContextHolder2 = LocalizedContextHolder.INSTANCE;
                    String errMsg = LocalizedContextHolder.getString2(2131689890, 9);
                    callback3.invoke(errMsg);
                    return UnitValue.INSTANCE;
                }
                Settings2 settings2 = (Settings2) settingsState.getValue();
                // The unsupported-vision message is reported but, unlike the limit check, does not
                // return, so the sheet opens either way.
                if (LocaleOps.equal(settings2.visionSupported, Boolean.FALSE)) {
                    LocalizedContextHolder localizedContextHolder3 = LocalizedContextHolder.INSTANCE;
                    String errMsg2 = LocalizedContextHolder.getString2(2131689897);
                    callback3.invoke(errMsg2);
                }
                sheetState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Callback callback4 = (Callback) this.source;
                MutableState2 startYearState = (MutableState2) this.scope;
                MutableState2 startMonthState = (MutableState2) this.state;
                MutableState2 showState = (MutableState2) this.callback;
                // Both values are read when invoke runs, so the latest picks are sent as the pair
                // (year, month); showState is cleared only after the callback returns.
                int startYear = ((Number) startYearState.getValue()).intValue();
                int startMonth = ((Number) startMonthState.getValue()).intValue();
                callback4.invoke(new ValuePair(Integer.valueOf(startYear), Integer.valueOf(startMonth)));
                showState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 10: {
                LaunchScope scope4 = (LaunchScope) this.scope;
                MutableState2 state4 = (MutableState2) this.source;
                AppServices services3 = (AppServices) this.state;
                Action action2 = (Action) this.callback;
                // The text is read and trimmed at invoke time, so CommitJob gets the current value
                // as StringUtils.trim leaves it.
                String note2 = StringUtils.trim((String) state4.getValue()).toString();
                CoroutineLauncher.launch(scope4, null, null, new CommitJob(services3, note2, action2, null, (byte) 5), 3);
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Kinds 11, 12, 13 and 18 share one pattern: launch a job with services, the
                // entity from source and the showExisting state from callback; only the job class
                // and its byte differ.
                LaunchScope scope5 = (LaunchScope) this.scope;
                AppServices services4 = (AppServices) this.state;
                ExpenseEntity expenseEntity = (ExpenseEntity) this.source;
                MutableState2 showExisting = (MutableState2) this.callback;
                CoroutineLauncher.launch(scope5, null, null, new ClearStateJob(services4, expenseEntity, showExisting, null, (byte) 1), 3);
                return UnitValue.INSTANCE;
            }
            case 12: {
                LaunchScope scope6 = (LaunchScope) this.scope;
                AppServices services5 = (AppServices) this.state;
                HealthRecordEntity healthRecordEntity = (HealthRecordEntity) this.source;
                MutableState2 showExisting2 = (MutableState2) this.callback;
                CoroutineLauncher.launch(scope6, null, null, new IntentJob(services5, healthRecordEntity, showExisting2, null, (byte) 25), 3);
                return UnitValue.INSTANCE;
            }
            case 13: {
                LaunchScope scope7 = (LaunchScope) this.scope;
                AppServices services6 = (AppServices) this.state;
                MealEntity mealEntity = (MealEntity) this.source;
                MutableState2 showExisting3 = (MutableState2) this.callback;
                CoroutineLauncher.launch(scope7, null, null, new IntentJob(services6, mealEntity, showExisting3, null, (byte) 24), 3);
                return UnitValue.INSTANCE;
            }
            case 14: {
                LaunchScope scope8 = (LaunchScope) this.scope;
                InboxEntity inboxEntity = (InboxEntity) this.source;
                ChatNavigator nav = (ChatNavigator) this.callback;
                AppServices services7 = (AppServices) this.state;
                // The InboxJob launch comes first, then the navigation target is chosen from the
                // entity's kind.
                CoroutineLauncher.launch(scope8, null, null, new InboxJob(services7, inboxEntity, null, (byte) 0), 3);
                // A "family_merge" item goes to the "family" route; any other kind sends a draft
                // built from refId, kind, title, body and prompt plus a fixed label.
                if (LocaleOps.equal(inboxEntity.kind, "family_merge")) {
                    nav.navigateTo("family");
                } else {
                    String type = inboxEntity.kind;
                    String source = inboxEntity.title;
                    String identifier = inboxEntity.body;
                    String remoteMsgId = inboxEntity.prompt;
                    long eventId = inboxEntity.refId;
                    nav.sendDraft(eventId, type, source, identifier, remoteMsgId, "消息");
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                LaunchScope scope9 = (LaunchScope) this.scope;
                AppServices services8 = (AppServices) this.state;
                MoodEntity moodEntity = (MoodEntity) this.source;
                MutableState2 showExisting4 = (MutableState2) this.callback;
                CoroutineLauncher.launch(scope9, null, null, new EntityJob(services8, moodEntity, showExisting4, null, (byte) 2), 3);
                return UnitValue.INSTANCE;
            }
            case 19: {
                ChatNavigator viewModel = (ChatNavigator) this.scope;
                MutableState2 carrierState = (MutableState2) this.state;
                MutableState2 issuerState = (MutableState2) this.source;
                MutableState2 numberState = (MutableState2) this.callback;
                LocalizedContextHolder localizedContextHolder4 = LocalizedContextHolder.INSTANCE;
                String carrier = (String) carrierState.getValue();
                String issuerPart = "";
                // A blank issuer leaves issuerPart empty; otherwise the normalized issuer is
                // formatted through a string resource before joining the prompt.
                if (!StringUtils.isBlank((String) issuerState.getValue())) {
                    String issuerName = (String) issuerState.getValue();
                    String trimmedIssuer = TextFormatter.normalize(issuerName);
                    issuerPart = LocalizedContextHolder.getString2(2131690676, trimmedIssuer);
                }
                String numberValue = (String) numberState.getValue();
                // A blank number is replaced by a fallback string resource, so the prompt's third
                // argument is never blank, e.g. with issuer and number both blank the arguments
                // are carrier, "" and that fallback.
                String numberPart = StringUtils.isBlank(numberValue) ? LocalizedContextHolder.getString2(2131690674) : numberValue;
                String prompt = LocalizedContextHolder.getString2(2131690675, carrier, issuerPart, numberPart);
                ChatNavigator.sendMessage(viewModel, prompt, null, false, 14);
                return UnitValue.INSTANCE;
            }
            case 21: {
                LaunchScope scope12 = (LaunchScope) this.scope;
                AppServices services10 = (AppServices) this.state;
                CloudLinkAsk statusAsk = (CloudLinkAsk) this.callback;
                Callback callback5 = (Callback) this.source;
                // Kind 21 passes services, the CloudLinkAsk from callback and the Callback from
                // source to an EntityJob.
                CoroutineLauncher.launch(scope12, null, null, new EntityJob(services10, statusAsk, callback5, null, (byte) 16), 3);
                return UnitValue.INSTANCE;
            }
            // Any other kind, including a negative byte such as (byte) 200, which is -56, fails
            // here with that value in the message.
            default:
                // The default branch (WorkManager's foreground updater, a library copy) is in TaskRunner2Copies.
                throw new IllegalStateException("No branch of kind " + this.kind);
        }
    }

    public TaskRunner2(LaunchScope coroutineScope, InboxEntity inboxEntity, ChatNavigator chatNavigator, AppServices appServices) {
        // Fixed kind 14; the slot order matches what case 14 reads.
        this.kind = (byte) 14;
        this.scope = coroutineScope;
        this.source = inboxEntity;
        this.callback = chatNavigator;
        this.state = appServices;
    }

    public TaskRunner2(Callback function1, LazyHolder lazy, MutableState2 mutableState, MutableState2 mutableState2, byte tmpKind) {
        // The caller supplies the kind; this order puts the LazyHolder in scope and the two states
        // in state and callback, the layout case 8 reads.
        this.kind = tmpKind;
        this.source = function1;
        this.scope = lazy;
        this.state = mutableState;
        this.callback = mutableState2;
    }

    public TaskRunner2(Object scope, Object first, Object second, Callback callback, byte tmpKind) {
        // The caller supplies the kind; the Callback always lands in source, where cases 0, 7, 8,
        // 9 and 21 read it.
        this.kind = tmpKind;
        this.scope = scope;
        this.state = first;
        this.callback = second;
        this.source = callback;
    }

    public TaskRunner2(Object first, Object second, Object third, Object fourth, byte tmpKind) {
        // Arguments fill scope, state, source and callback in that order, the order in which cases
        // 4, 11, 12, 13, 18 and 19 read them.
        this.kind = tmpKind;
        this.scope = first;
        this.state = second;
        this.source = third;
        this.callback = fourth;
    }
}
