/*
 * Bundles four captured objects and a case number into one Callback, so one class can serve many
 * screens. invoke switches on caseId, casts the captured fields and its single argument to that
 * case's types, and performs one action. Cases 0, 11 and 24 add items to a ListScope. Cases 2, 3,
 * 19 and 20 update state, launch work or show a toast. The default branch adds a custom provider
 * to MutablePreferences. Every field is final and set only by a constructor, so an instance runs
 * the same case on every call.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.settings.CustomProvider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlinx.serialization.KSerializer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance runs one of many callbacks, chosen by caseId in invoke. The field names say
 * nothing about what they hold: each case casts the fields to its own types, so a constructor must
 * put each argument in the field its case reads.
 * The library kinds are in ScreenCallbackCopies, with the constructors that fix kinds 12 and 13;
 * the kinds nothing creates are in ScreenCallbackUnreached. QuadLambda is its name on the plan detail's switch (kind 19), AccountListContent on the account page's list (kind 0).
 */
public class ScreenCallback implements Callback {
    /**
     * Selects the branch in invoke. Only 0, 2, 3, 11, 19, 20 and 24 have their own branch; every
     * other value runs the default provider branch.
     */
    public final byte caseId;
    public final Object scope;
    public final Object second;
    public final Object callback;
    public final Object context;

    /**
     * Assigns each argument to the field of the same name. The typed parameters only narrow what
     * callers may pass, because invoke still casts every field itself.
     */
    public ScreenCallback(CoroutineScope scope, Context second, Object callback, MutableState context, byte caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.second = second;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Stores the same fields as the other overloads; only the parameter order and static types
     * differ, so a caller must pick the overload whose order matches its arguments.
     */
    public ScreenCallback(MutableState context, Object second, Object scope, MutableState callback, byte caseId) {
        this.caseId = caseId;
        this.context = context;
        this.second = second;
        this.scope = scope;
        this.callback = callback;
    }

    public ScreenCallback(Object second, Object context, Object scope, Object callback, byte caseId) {
        this.caseId = caseId;
        this.second = second;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * The trailing byte is not stored. It gives this overload a signature distinct from the
     * five-argument one, whose scope and context parameters come in the opposite order.
     */
    public ScreenCallback(Object second, Object scope, Object context, Object callback, byte caseId, byte variant) {
        this.caseId = caseId;
        this.second = second;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The boolean is not stored either. It separates this overload, which takes callback before
     * scope, from the byte-suffixed ones.
     */
    public ScreenCallback(Object second, Object context, Object callback, Object scope, byte caseId, boolean variant) {
        this.caseId = caseId;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.scope = scope;
    }

    /**
     * Most cases return UnitValue.INSTANCE. The type of o depends on the case.
     */
    @Override
    public final Object invoke(Object o) {
        // Stays null until the default branch succeeds, and is what that branch returns if the
        // number sequence runs out.
        Object result = null;
        UnitValue done = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 0: {
                LazyHolder syncState = (LazyHolder) this.second;
                MutableState cloudState = (MutableState) this.context;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Callback onAction = (Callback) this.callback;
                ListScope listScope = (ListScope) o;
                // The sync header is added before the branch on the email, so it heads the list
                // whether or not an account exists.
                StateContent header = new StateContent(syncState, (byte) 0);
                ListScope.addItem(listScope, null, new ComposableBlock(-313614227, true, header), 3);
                String accountId = ((CloudState) cloudState.getValue()).email;
                // A null email means no cloud account: the signed-out header and sign-in section
                // are added, plus a syncing indicator only while SyncStatus.syncing is true.
                // Otherwise a single account item is built from the email.
                if (accountId == null) {
                    ListScope.addItem(listScope, null, LifecycleSpecs.signedOutHeader, 3);
                    SectionContent signIn = new SectionContent(coroutineScope, onAction, cloudState, syncState, (byte) 1);
                    ListScope.addItem(listScope, null, new ComposableBlock(1285269595, true, signIn), 3);
                    if (((SyncStatus) syncState.getValue()).syncing) {
                        ListScope.addItem(listScope, null, LifecycleSpecs.syncingIndicator, 3);
                    }
                } else {
                    ItemContent account = new ItemContent(accountId, coroutineScope, cloudState, (byte) 1);
                    ListScope.addItem(listScope, null, new ComposableBlock(2118342985, true, account), 3);
                }
                return done;
            }
            case 2: {
                MutableState2 selection = (MutableState2) this.context;
                MutableState2 kindState = (MutableState2) this.second;
                MutableItemList selectionState = (MutableItemList) this.scope;
                MutableState2 pending = (MutableState2) this.callback;
                // o arrives as a boxed Integer; a null value would throw NullPointerException when
                // unboxed here.
                int index = (Integer) o;
                // Index 0 is the "none" entry. Any other index is shifted down by one into
                // PlatformRegistry.platforms, so index 3 selects platforms.get(2).
                if (index == 0) {
                    // Clears the selection and refreshes the entries for the current kind without
                    // applying a template.
                    selection.setValue(null);
                    VaultItemForms.refreshEntries(selectionState, (AssetKind) kindState.getValue(), "");
                } else {
                    VaultItemForms.applyTemplate(pending, selection, kindState, selectionState, (AssetType) PlatformRegistry.platforms.get(index - 1));
                }
                return done;
            }
            case 3: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.second;
                Context appContext = (Context) this.scope;
                MutableState pendingUri = (MutableState) this.context;
                LazyHolder onResult = (MutableState) this.callback;
                boolean granted = (Boolean) o;
                // The pending URI is read and cleared before branching, so each permission result
                // uses it once and a later result cannot relaunch the same URI.
                Uri uri = (Uri) pendingUri.getValue();
                pendingUri.setValue(null);
                // Launching needs both the grant and a stored URI. If either is missing, a long
                // toast from a string resource is shown and false is reported through the callback
                // held in onResult.
                if (granted && uri != null) {
                    launcher.launch(uri);
                } else {
                    Toast.makeText(appContext, appContext.getString(2131689833), 1).show();
                    ((Callback) onResult.getValue()).invoke(Boolean.FALSE);
                }
                return done;
            }
            case 11: {
                ChatNavigator chatNavigator = (ChatNavigator) this.second;
                MutableState first = (MutableState) this.context;
                MutableState secondState = (MutableState) this.scope;
                MutableState third = (MutableState) this.callback;
                ListScope listScope = (ListScope) o;
                // Adds a single section holding the navigator and three states; this case adds
                // nothing else to the list.
                SectionContent content = new SectionContent(chatNavigator, first, secondState, third);
                ListScope.addItem(listScope, null, new ComposableBlock(-2079660498, true, content), 3);
                return done;
            }
            case 19: {
                TaskHandle runner = (TaskHandle) this.second;
                AppServices settings = (AppServices) this.context;
                DebtRecord item = (DebtRecord) this.scope;
                LocalDate date = (LocalDate) this.callback;
                boolean enabled = (Boolean) o;
                // o is the new switch value, and the task receives it together with the record,
                // the settings and the date.
                runner.launch(new LogExpenseTask(settings, item, enabled, date, null));
                return done;
            }
            case 20: {
                Advance plan = (Advance) this.second;
                MutableState method = (MutableState) this.context;
                MutableState planState = (MutableState) this.scope;
                MutableState label = (MutableState) this.callback;
                String selected = (String) o;
                // The chosen method is stored for every value; only "huabei" also rewrites the
                // plan.
                method.setValue(selected);
                if (selected.equals("huabei")) {
                    // The plan state is replaced by a copy of the captured plan, not of
                    // planState's current value, using the fixed arguments passed to Advance.copy.
                    planState.setValue(Advance.copy(plan, "1", true, "10", false, null, 24));
                    // The resource text is filled in only when the label is blank, so a label
                    // already entered is kept.
                    if (Texts.isBlank((String) label.getValue())) {
                        ResourceStrings strings = ResourceStrings.INSTANCE;
                        label.setValue(ResourceStrings.text(2131690910));
                    }
                }
                return done;
            }
            case 24: {
                MutableState filter = (MutableState) this.context;
                LazyHolder memoriesState = (LazyHolder) this.second;
                MutableState selected = (MutableState) this.scope;
                MutableState footerState = (MutableState) this.callback;
                ListScope listScope = (ListScope) o;
                ListScope.addItem(listScope, null, LifecycleSpecs.memoriesHeader, 3);
                StateSectionContent filterBar = new StateSectionContent(filter, (byte) 25);
                ListScope.addItem(listScope, null, new ComposableBlock(162725587, true, filterBar), 3);
                Iterable memories = (List) memoriesState.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object item : memories) {
                    MemoryEntity memory = (MemoryEntity) item;
                    // No filter keeps every memory; otherwise only the chosen category.
                    if ((String) filter.getValue() != null && !Objects2.areEqual(memory.category, (String) filter.getValue())) {
                        continue;
                    }
                    filtered.add(item);
                }
                // The empty message depends on the filtered list, so a filter that matches nothing
                // shows it even when memories exist.
                if (filtered.isEmpty()) {
                    ListScope.addItem(listScope, null, LifecycleSpecs.emptyMemories, 3);
                }
                int size = filtered.size();
                int i = 0;
                int index = 0;
                while (i < size) {
                    Object item = filtered.get(i);
                    i++;
                    // index counts rows from 0. It goes negative only after int overflow, which is
                    // reported through CollectionsSupport before that row is built.
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsSupport.throwIndexOverflow();
                        throw null;
                    }
                    MemoryEntity memory = (MemoryEntity) item;
                    Long id = memory.memoryId;
                    NoteRow row = new NoteRow((byte) 6, index, memory, selected);
                    // Rows pass memoryId as the item key, while every other item passes null. For
                    // example, with three memories and a filter matching one, one row is added
                    // with index 0.
                    ListScope.addItem(listScope, id, new ComposableBlock(22626543, true, row), 2);
                    index = next;
                }
                // The footer checks the unfiltered list, so it appears whenever any memory exists,
                // even if the filter hid all of them.
                if (!((List) memoriesState.getValue()).isEmpty()) {
                    StateSectionContent footer = new StateSectionContent(footerState, (byte) 26);
                    ListScope.addItem(listScope, null, new ComposableBlock(733471662, true, footer), 3);
                }
                return done;
            }
            default: {
                ModelService store = (ModelService) this.second;
                ObjectBox newId = (ObjectBox) this.context;
                String name = (String) this.scope;
                String baseUrl = (String) this.callback;
                MutablePreferences prefs = (MutablePreferences) o;
                // o is the editable preferences; the current providers are decoded from it before
                // a new id is chosen.
                List providers = store.readCustomProviders(prefs);
                Integer first = 1;
                // Takes the first "custom_N" id that no provider uses yet.
                search:
                for (Iterator numbers = SequenceUtils.generate(new NextNumber((byte) 18), first).iterator(); numbers.hasNext();) {
                    Number number = (Number) numbers.next();
                    int intValue = number.intValue();
                    // An empty provider list accepts the first number at once.
                    if (!providers.isEmpty()) {
                        Iterator iterator = providers.iterator();
                        while (iterator.hasNext()) {
                            if (Objects2.areEqual(((CustomProvider) iterator.next()).id, "custom_" + intValue)) {
                                continue search;
                            }
                        }
                    }
                    String id = Strings2.concat("custom_", number.intValue());
                    // The chosen id goes into the shared ObjectBox, so it can be read outside this
                    // callback.
                    newId.value = id;
                    Preferences.Key key = PrefKeys.CUSTOM_PROVIDERS;
                    JsonCodec codec = JsonCodec.DEFAULT;
                    KSerializer serializer = store.customProvidersSerializer;
                    String trimmedName = Texts.trim(name).toString();
                    // A name that is empty after trimming falls back to the id, so a name of only
                    // spaces becomes "custom_3" in the example above.
                    String displayName = trimmedName.length() == 0 ? (String) newId.value : trimmedName;
                    String trimmedUrl = Texts.trim(baseUrl).toString();
                    // The whole list, the old providers plus the new one, is encoded with the
                    // serializer and replaces the value stored under CUSTOM_PROVIDERS.
                    prefs.set(key, codec.encode(serializer, ListUtils.plus(providers, new CustomProvider(id, displayName, trimmedUrl))));
                    // The trimmed base URL is also stored under the provider's own "base" key from
                    // ModelService.providerKey.
                    prefs.set(ModelService.providerKey((String) newId.value, "base"), Texts.trim(baseUrl).toString());
                    result = done;
                    return result;
                }
                // Reached only if the sequence ends with no free id; the failure is reported
                // through Errors.noSuchElement.
                Errors.noSuchElement("Sequence contains no element matching the predicate.");
                return result;
            }
        }
    }
}
