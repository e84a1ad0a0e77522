/*
 * Holds four untyped references and a case number, and turns each invoke call into the work of
 * that case: launching a coroutine task, updating mutable state holders, adding items to a list
 * scope, or formatting a document card. The constructors only store their arguments and differ in
 * parameter order and types, so each case can be built from its own values; the extra byte or
 * boolean in two of them only separates the overloads. invoke casts the fields and its argument to
 * the types its case expects, so an instance built for one case and given another case's input
 * throws ClassCastException. Cases 9, 10 and 17 return objects, while every other case, and any
 * unknown case number, returns UnitValue.INSTANCE.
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

/** Kinds 4, 5, 6, 8, 9, 10, 17, 18, 21, 22, 23, 25, 26 of ScreenCallback: nothing in the project creates them; they wait here until their creators exist. */
public final class ScreenCallbackUnreached implements Callback {
    /**
     * Picks the branch of invoke; a constructor sets it once, and it cannot change afterwards
     * because the field is final.
     */
    public final byte caseId;
    /**
     * The four reference fields have no fixed meaning: each case casts them to its own types, so
     * the same field holds a scope in one case and a list or a map in another.
     */
    public final Object scope;
    public final Object second;
    public final Object callback;
    public final Object context;

    /**
     * Fixes caseId at 18, the result handler that starts a provider task on true.
     */
    public ScreenCallbackUnreached(Callback callback, CoroutineScope scope, Settings2 second, Context context) {
        // Case 18 reads callback, scope, second and context back as exactly these parameter types.
        this.caseId = 18;
        this.callback = callback;
        this.scope = scope;
        this.second = second;
        this.context = context;
    }

    /**
     * Fits cases such as 8, which reads second as a Context and context as a MutableState,
     * matching the parameter types here.
     */
    public ScreenCallbackUnreached(CoroutineScope scope, Context second, Object callback, MutableState context, byte caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.second = second;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Stores the same four fields in another parameter order; what each field holds depends only
     * on the order used by the caller.
     */
    public ScreenCallbackUnreached(MutableState context, Object second, Object scope, MutableState callback, byte caseId) {
        this.caseId = caseId;
        this.context = context;
        this.second = second;
        this.scope = scope;
        this.callback = callback;
    }

    public ScreenCallbackUnreached(Object second, Object context, Object scope, Object callback, byte caseId) {
        this.caseId = caseId;
        this.second = second;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * The variant byte is not stored; it only gives this overload a signature apart from the
     * five-argument one, so the fields can be passed in this order.
     */
    public ScreenCallbackUnreached(Object second, Object scope, Object context, Object callback, byte caseId, byte variant) {
        this.caseId = caseId;
        this.second = second;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
    }

    /**
     * The boolean works the same way as the byte above: it separates the overload and is then
     * dropped.
     */
    public ScreenCallbackUnreached(Object second, Object context, Object callback, Object scope, byte caseId, boolean variant) {
        this.caseId = caseId;
        this.second = second;
        this.context = context;
        this.callback = callback;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        // result stays null and the last line returns done instead, so a caseId that matches no
        // case still yields UnitValue.INSTANCE.
        Object result = null;
        UnitValue done = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 4: {
                ChatViewModel viewModel = (ChatViewModel) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Settings2 settings = (Settings2) this.context;
                Callback onDone = (Callback) this.callback;
                List picked = (List) o;
                List attached = (List) viewModel.attachments.getValue();
                // At most nine attachments in total.
                int remaining = 9 - attached.size();
                // Clamped at zero. With 7 attached, 2 slots remain; with 11 attached, 0 remain,
                // never a negative count.
                int slots = remaining < 0 ? 0 : remaining;
                // The launch gets the picked list, the slot count, the settings, onDone and the
                // view model; invoke returns done right after scheduling it.
                Coroutines.launch(coroutineScope, null, null, new AttachmentTask(picked, slots, settings, onDone, viewModel, null), 3);
                return done;
            }
            case 5: {
                Callback3 menuState = (Callback3) this.second;
                ArrangementMeasureScope density = (ArrangementMeasureScope) this.scope;
                MutableState offsetState = (MutableState) this.context;
                MutableState expandedState = (MutableState) this.callback;
                // The tap offset keeps x as float bits in the high 32 bits, which is why the shift
                // and intBitsToFloat come before toDp; the menu state is set to 0 before the new
                // position is stored.
                Offset offset = (Offset) o;
                ((IntSetter) menuState).set(0);
                // Packs the tap's x in dp with a fixed y of 4dp.
                long packed = (long) Float.floatToRawIntBits(density.toDp(Float.intBitsToFloat((int) (offset.packedValue >> 32)))) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(4.0F);
                List entries = MenuItems.entries;
                // The offset is written before expandedState becomes true, so the menu already has
                // its new position when it is marked expanded.
                offsetState.setValue(new DpOffset(packed));
                expandedState.setValue(Boolean.TRUE);
                return done;
            }
            case 6: {
                String query = (String) this.second;
                String hint = (String) this.context;
                Callback onBuilt = (Callback) this.callback;
                TextFormatter formatter = (TextFormatter) this.scope;
                // o is the list scope under construction; exactly one item is added to it before
                // onBuilt runs.
                ListScope listScope = (ListScope) o;
                // Only an empty query with no hint shows the placeholder. A hint alone still
                // builds the results item.
                if (query.length() == 0 && hint == null) {
                    ListScope.addItem(listScope, null, SearchSingletons.emptyResult, 3);
                } else {
                    ItemContent results = new ItemContent(formatter, hint, query, (byte) 4);
                    ListScope.addItem(listScope, null, new ComposableBlock(-684050117, true, results), 3);
                }
                // Runs after the item is added in both branches, so onBuilt can append to the same
                // list.
                onBuilt.invoke(listScope);
                return done;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Context appContext = (Context) this.second;
                Callback onImported = (Callback) this.callback;
                MutableState state = (MutableState) this.context;
                Uri uri = (Uri) o;
                // A null uri launches no import.
                if (uri != null) {
                    // appContext, the uri, onImported and state all go to the import task; this
                    // case changes no state itself.
                    Coroutines.launch(coroutineScope, null, null, new UriImportTask(appContext, uri, onImported, state, null), 3);
                }
                return done;
            }
            case 9: {
                LinkedHashMap people = (LinkedHashMap) this.second;
                Long ownerId = (Long) this.context;
                LocalDate date = (LocalDate) this.scope;
                Set tags = (Set) this.callback;
                // Called once for each document; people is only read here, never changed, so one
                // map can serve every call.
                DocumentEntity entity = (DocumentEntity) o;
                Number personId = entity.personId;
                PersonEntity person;
                if (personId != null) {
                    // The lookup boxes the id as a Long, so a hit needs Long keys. With ownerId 5,
                    // personId 5 gives no person, 7 gives people.get(7), and an id absent from the
                    // map gives null.
                    long longValue = personId.longValue();
                    // A document of the owner links to no other person.
                    if (ownerId != null && longValue == ownerId.longValue()) {
                        personId = null;
                    }
                    if (personId != null) {
                        person = (PersonEntity) people.get(personId.longValue());
                    } else {
                        person = null;
                    }
                } else {
                    person = null;
                }
                // The person is null when there is no link, when the id is the owner's own, or
                // when the id is not in people.
                return CardFormatsKt.format(entity, person, date, DocumentSearchSuspend.collect(people, ownerId, tags, entity));
            }
            case 10: {
                Map people = (Map) this.second;
                Long ownerId = (Long) this.context;
                LocalDate date = (LocalDate) this.scope;
                Set tags = (Set) this.callback;
                DocumentEntity entity = (DocumentEntity) o;
                Number personId = entity.personId;
                PersonEntity person;
                if (personId != null) {
                    // A null ownerId treats no id as the owner's, so every linked id is looked up
                    // in people.
                    long longValue = personId.longValue();
                    // A document of the owner links to no other person.
                    if (ownerId != null && longValue == ownerId.longValue()) {
                        personId = null;
                    }
                    if (personId != null) {
                        person = (PersonEntity) people.get(personId.longValue());
                    } else {
                        person = null;
                    }
                } else {
                    person = null;
                }
                // Same rules as case 9, but over any Map and with DocumentLookupCoroutine doing
                // the collect step.
                return CardFormatsKt.format(entity, person, date, DocumentLookupCoroutine.collect(people, ownerId, tags, entity));
            }
            case 17: {
                MutableState first = (MutableState) this.context;
                Settings2 settings = (Settings2) this.second;
                MutableState secondState = (MutableState) this.scope;
                MessageHost messageHost = (MessageHost) this.callback;
                // Only builds the disposer from the two states, the settings and the message host;
                // nothing is changed at the time of the call.
                return new ScreenDisposer(first, settings, secondState, messageHost);
            }
            case 18: {
                Callback onResult = (Callback) this.callback;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Settings2 settings = (Settings2) this.second;
                Context appContext = (Context) this.context;
                // True starts the provider task. False reports a resource string to onResult
                // instead.
                if ((Boolean) o) {
                    Coroutines.launch(coroutineScope, null, null, new ProviderTask(settings, onResult, appContext, null, (byte) 4), 3);
                } else {
                    ResourceStrings strings = ResourceStrings.INSTANCE;
                    onResult.invoke(ResourceStrings.text(2131690670));
                }
                return done;
            }
            case 21: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Context appContext = (Context) this.second;
                AtomicBoolean cancelled = (AtomicBoolean) this.callback;
                MutableState state = (MutableState) this.context;
                // The same AtomicBoolean is handed to every task this instance launches, so one
                // flag value is shared by all of them.
                List files = (List) o;
                Coroutines.launch(coroutineScope, null, null, new FileTask(appContext, files, cancelled, state, null), 3);
                return done;
            }
            case 22: {
                Context appContext = (Context) this.second;
                MutableState pendingPath = (MutableState) this.context;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState message = (MutableState) this.callback;
                boolean granted = (Boolean) o;
                // The path is read into a local before pendingPath is cleared, so the value
                // survives the reset below.
                String path = (String) pendingPath.getValue();
                // Cleared first, as in case 3, so a later result cannot reuse this path.
                pendingPath.setValue(null);
                if (granted && path != null) {
                    // Both branches launch on the same scope; on success the scope itself is also
                    // passed into the file task.
                    Coroutines.launch(coroutineScope, null, null, new FileTask(appContext, path, coroutineScope, message, null), 3);
                } else {
                    // The message also goes through a coroutine, and it is sent when the path is
                    // null as well as on denial.
                    String text = appContext.getString(2131690751);
                    Coroutines.launch(coroutineScope, null, null, new MessageTask(text, message, null, (byte) 1), 3);
                }
                return done;
            }
            case 23: {
                String current = (String) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState editing = (MutableState) this.context;
                Settings2 settings = (Settings2) this.callback;
                String chosen = (String) o;
                // Editing ends on every result, including null or an unchanged choice. Only a new
                // non-null choice is saved.
                editing.setValue(null);
                // equals is exact and case-sensitive: with current "a", a result "b" or "A"
                // launches a save, while "a" or null only ends editing.
                if (chosen != null && !chosen.equals(current)) {
                    Coroutines.launch(coroutineScope, null, null, new SettingsTask(settings, chosen, null, (byte) 27), 3);
                }
                return done;
            }
            case 25: {
                Iterable categories = (List) this.second;
                Settings2 settings = (Settings2) this.context;
                ProviderActions actions = (ProviderActions) this.callback;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ListScope listScope = (ListScope) o;
                // The header goes first, ahead of every category, so it appears even when
                // categories is empty.
                ListScope.addItem(listScope, null, LifecycleSpecs.categoriesHeader, 3);
                // Each category gets its title, then the pages of its kind in settings order. A
                // category with no matching pages gets only its title.
                for (Pair pair : (Iterable<Pair>) categories) {
                    PageKind kind = (PageKind) pair.first;
                    String title = (String) pair.second;
                    TitleContent titleContent = new TitleContent(title, (byte) 4);
                    ListScope.addItem(listScope, null, new ComposableBlock(799103892, true, titleContent), 3);
                    // The full page list is scanned once per category, so the work grows with the
                    // number of categories times the number of pages.
                    ArrayList pages = (ArrayList) settings.pages.items;
                    ArrayList matching = new ArrayList<>();
                    int size = pages.size();
                    int i = 0;
                    while (i < size) {
                        Object page = pages.get(i);
                        i++;
                        // Kinds are matched with ==, by identity and not by equals.
                        if (((PageResolver) page).kind == kind) {
                            matching.add(page);
                        }
                    }
                    int matchingSize = matching.size();
                    int j = 0;
                    while (j < matchingSize) {
                        Object page = matching.get(j);
                        j++;
                        PageResolver resolver = (PageResolver) page;
                        // Every row shares the same actions, scope and settings; only the resolver
                        // differs from row to row.
                        SectionContent row = new SectionContent(actions, resolver, coroutineScope, settings, (byte) 17);
                        ListScope.addItem(listScope, null, new ComposableBlock(934416201, true, row), 3);
                    }
                }
                return done;
            }
            case 26: {
                ArrayList groups = (ArrayList) this.second;
                MutableState profile = (MutableState) this.context;
                DocumentActions actions = (DocumentActions) this.scope;
                CardStyle style = (CardStyle) this.callback;
                ListScope listScope = (ListScope) o;
                StateSectionContent header = new StateSectionContent(profile, (byte) 28);
                // Only these two items carry fixed keys. The footer and all group items use null.
                ListScope.addItem(listScope, "profile-header", new ComposableBlock(-955803162, true, header), 2);
                ListScope.addItem(listScope, "doc-cards", LifecycleSpecs.docCards, 2);
                ListScope.addItem(listScope, null, LifecycleSpecs.docCardsFooter, 3);
                // groups is walked by index in list order; an empty list leaves only the three
                // fixed items.
                int size = groups.size();
                int i = 0;
                // Each group adds a title followed by a single item that holds all of its
                // documents.
                while (i < size) {
                    Object group = groups.get(i);
                    i++;
                    Pair pair = (Pair) group;
                    String title = (String) pair.first;
                    List documents = (List) pair.second;
                    TitleContent titleContent = new TitleContent(title, (byte) 6);
                    ListScope.addItem(listScope, null, new ComposableBlock(-1198058353, true, titleContent), 3);
                    // All documents of a group go into one item, so the list gets one entry per
                    // group however many documents it holds.
                    ItemContent cards = new ItemContent(documents, actions, style, (byte) 22);
                    ListScope.addItem(listScope, null, new ComposableBlock(-1250078586, true, cards), 3);
                }
                return done;
            }
        }
        // Reached for any caseId not listed above: nothing is done and the unit value is returned.
        return done;
    }
}
