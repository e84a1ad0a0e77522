/*
 * Acts as one callback whose l method picks its work by kind. Kind 1 fills a lazy list with
 * document rows grouped by owner, and every other kind handles a picked restore file. The six
 * Object slots and state are reused by position across kinds, so whoever builds an instance must
 * put each value in the slot that l later casts it from. Both paths read Compose state values when
 * called, not when built.
 */
package unnamed;

import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.PersonEntity;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.lazy.LazyListScope;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callback shared by several screens; {@code kind} selects the behaviour and the
 * remaining fields hold the values it captured.
 */
public final class OwnerSyncLambda implements ef2 {
    /**
     * Only 1 reaches renderDocuments; any other value, including the 7 set by the first
     * constructor, takes the default branch to onRestoreFilePicked.
     */
    public final byte kind;
    public final Object first;
    public final rt3 state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes kind to 7 and places the restore dependencies in the slots the default branch reads.
     * state holds the pending restore request, first the message state, second the files
     * directory, third the services, fourth the context, fifth the coroutine scope and sixth the
     * settings callback.
     */
    public OwnerSyncLambda(d61 coroutineScope, rt3 mutableState, rt3 mutableState2, AppServices appServices, File file, Context context, ef2 function1) {
        this.kind = (byte) 7;
        this.fifth = coroutineScope;
        this.state = mutableState;
        this.first = mutableState2;
        this.third = appServices;
        this.second = file;
        this.fourth = context;
        this.sixth = function1;
    }

    /**
     * For kind 1, l expects first to be the person list, state the documents, second the
     * navigator, third the owners, fourth the selected owner id, fifth the unassigned keys and
     * sixth the date.
     */
    public OwnerSyncLambda(Object obj, rt3 mutableState, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, byte b) {
        this.kind = b;
        this.first = obj;
        this.state = mutableState;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    /**
     * Every kind returns o66.a (kind 5, in OwnerSyncLambdaCopies, returned requestProvider's handle).
     */
    @Override
    public final Object l(Object obj) {
        switch (this.kind) {
            case 1:
                renderDocuments((ArrayList) this.first, this.state, (ChatNavigator) this.second, (rt3) this.third, (jj5) this.fourth, (jj5) this.fifth, (LocalDate) this.sixth, (LazyListScope) obj);
                return o66.a;
            default:
                // obj is passed on as the picked Uri and may be null; onRestoreFilePicked handles
                // that case.
                onRestoreFilePicked(this.state, (rt3) this.first, (AppServices) this.third, (File) this.second, (d61) this.fifth, (Context) this.fourth, (ef2) this.sixth, (Uri) obj);
                return o66.a;
        }
    }

    /**
     * Shows one empty-state item when there are no documents. Otherwise it splits documents into
     * unassigned and assigned, groups the assigned ones by owner and emits a header and sorted
     * rows for each section. It then adds the unassigned section and finally the add card.
     */
    private static void renderDocuments(ArrayList persons, jj5 documents, ChatNavigator navigator, jj5 owners, jj5 selectedOwnerId, jj5 unassignedKeys, LocalDate date, LazyListScope scope) {
        if (((List) documents.getValue()).isEmpty()) {
            NavigatorSection emptyContent = new NavigatorSection(navigator, (byte) 5);
            da3.b0(scope, null, new qy0(-1419174044, true, emptyContent), 3);
        } else {
            Iterable allDocuments = (List) documents.getValue();
            Iterable ownerList = (List) owners.getValue();
            ArrayList ownerIds = new ArrayList<>(CollectionFunctions.h0(ownerList, 10));
            for (PersonEntity owner : (Iterable<PersonEntity>) ownerList) {
                ownerIds.add(Long.valueOf(owner.id));
            }
            Set knownOwnerIds = fv0.h1(ownerIds);
            Long selectedId = (Long) selectedOwnerId.getValue();
            Set keys = (Set) unassignedKeys.getValue();
            // Documents shown in the unassigned section: ownerless ones whose key is listed,
            // and owned ones whose owner is neither selected nor known
            ArrayList unassigned = new ArrayList<>();
            for (Object item : allDocuments) {
                DocumentEntity document = (DocumentEntity) item;
                Long ownerId = document.personId;
                boolean isUnassigned;
                // Example: with the selected owner 5 and known owners {3, 4}, a document owned by
                // 5 or 3 stays assigned and one owned by 9 is unassigned. An ownerless document is
                // unassigned only if its uid is in keys; otherwise it stays assigned.
                if (ownerId == null) {
                    isUnassigned = keys.contains(document.uid);
                } else {
                    long id = ownerId;
                    isUnassigned = (selectedId == null || id != selectedId.longValue()) && !knownOwnerIds.contains(ownerId);
                }
                if (isUnassigned) {
                    unassigned.add(item);
                }
            }
            ArrayList unassignedIds = new ArrayList<>(CollectionFunctions.h0(unassigned, 10));
            for (int i = 0; i < unassigned.size(); i++) {
                unassignedIds.add(Long.valueOf(((DocumentEntity) unassigned.get(i)).id));
            }
            // Later steps match documents against this set by id, so the assigned and unassigned
            // sections never share a document and each row key is used once.
            Set unassignedIdSet = fv0.h1(unassignedIds);
            Iterable currentDocuments = (List) documents.getValue();
            ArrayList assigned = new ArrayList<>();
            for (Object item : currentDocuments) {
                if (!unassignedIdSet.contains(((DocumentEntity) item).id)) {
                    assigned.add(item);
                }
            }
            // Group by owner; the selected owner's documents fall under the null key
            LinkedHashMap byOwner = new LinkedHashMap<>();
            for (int i = 0; i < assigned.size(); i++) {
                Object item = assigned.get(i);
                DocumentEntity document = (DocumentEntity) item;
                // The selected id is read again for each document rather than reusing selectedId
                // from above.
                Long currentId = (Long) selectedOwnerId.getValue();
                Long ownerId = document.personId;
                // The selected owner's documents and ownerless assigned documents both end up
                // under the null key. With the selected owner 5, documents of 5 and of no owner
                // share byOwner[null], and a document of 3 goes to byOwner[3].
                if (ownerId != null) {
                    long id = ownerId;
                    if (currentId != null && id == currentId.longValue()) {
                        ownerId = null;
                    }
                } else {
                    ownerId = null;
                }
                Object group = byOwner.get(ownerId);
                if (group == null) {
                    group = new ArrayList<>();
                    byOwner.put(ownerId, group);
                }
                ((List) group).add(item);
            }
            ArrayList withDocuments = new ArrayList<>();
            ArrayList withoutDocuments = new ArrayList<>();
            for (int i = 0; i < persons.size(); i++) {
                Object person = persons.get(i);
                // Persons whose id has a group come before persons without one; each half keeps
                // the order of persons.
                if (byOwner.containsKey(((PersonEntity) person).id)) {
                    withDocuments.add(person);
                } else {
                    withoutDocuments.add(person);
                }
            }
            // ownerKeys holds the null key for the combined selected and ownerless group. sections
            // pairs it with the person ids, ordered with persons who have documents first.
            List ownerKeys = ti3.O(null);
            ArrayList orderedPersons = fv0.P0(withDocuments, withoutDocuments);
            ArrayList personIds = new ArrayList<>(CollectionFunctions.h0(orderedPersons, 10));
            for (int i = 0; i < orderedPersons.size(); i++) {
                personIds.add(Long.valueOf(((PersonEntity) orderedPersons.get(i)).id));
            }
            ArrayList sections = fv0.P0(ownerKeys, personIds);
            for (int i = 0; i < sections.size(); i++) {
                Number ownerKey = (Long) sections.get(i);
                List group = (List) byOwner.get(ownerKey);
                // A person with no group falls back to xs1.U, and an empty group gets an
                // owner-empty item under its header.
                if (group == null) {
                    group = xs1.U;
                }
                PersonEntity owner = null;
                // For the null key owner stays null, so the header is built without a person;
                // otherwise the first person with a matching id is used.
                if (ownerKey != null) {
                    long id = ownerKey.longValue();
                    for (int j = 0; j < persons.size(); j++) {
                        PersonEntity person = (PersonEntity) persons.get(j);
                        if (person.id == id) {
                            owner = person;
                            break;
                        }
                    }
                }
                ComposeScreenLambda header = new ComposeScreenLambda(owner, navigator, ownerKey, (byte) 7);
                // Keys look like "owner-3", or "owner-null" for the null key.
                da3.b0(scope, "owner-" + ownerKey, new qy0(199128546, true, header), 2);
                if (group.isEmpty()) {
                    da3.b0(scope, "owner-empty-" + ownerKey, DocumentSections.emptyOwner, 2);
                }
                Iterator iterator = fv0.W0(group, DocumentOrder.COMPARATOR).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = index + 1;
                    // index starts at 0 and only grows, so this branch can run only if the int
                    // counter overflows.
                    if (index < 0) {
                        ti3.b0();
                        throw null;
                    }
                    DocumentEntity document = (DocumentEntity) item;
                    Long key = document.id;
                    // The row gets its position within its own group. The final byte 0 here and 1
                    // in the unassigned loop set the two kinds of row apart.
                    DocumentRowLambda row = new DocumentRowLambda(document, index, date, navigator, (byte) 0);
                    da3.b0(scope, key, new qy0(-1138503223, true, row), 2);
                    index = next;
                }
            }
            // The unassigned section is filtered from a fresh read of the documents and is emitted
            // only when at least one document matches unassignedIdSet.
            Iterable latestDocuments = (List) documents.getValue();
            ArrayList unassignedDocuments = new ArrayList<>();
            for (Object item : latestDocuments) {
                if (unassignedIdSet.contains(((DocumentEntity) item).id)) {
                    unassignedDocuments.add(item);
                }
            }
            if (!unassignedDocuments.isEmpty()) {
                da3.b0(scope, "owner-unassigned", DocumentSections.unassignedHeader, 2);
                Iterator iterator = fv0.W0(unassignedDocuments, DocumentOrder.COMPARATOR).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = index + 1;
                    if (index < 0) {
                        ti3.b0();
                        throw null;
                    }
                    DocumentEntity document = (DocumentEntity) item;
                    Long key = document.id;
                    DocumentRowLambda row = new DocumentRowLambda(document, index, date, navigator, (byte) 1);
                    da3.b0(scope, key, new qy0(-294061932, true, row), 2);
                    index = next;
                }
            }
            // The list's add: the add card (DocumentCardComponents), a new document (doc/0).
            Action add = new DocumentComposables.OpenDocument(navigator, 0L);
            // The add card is appended only in the non-empty branch; an empty list shows the
            // empty-state item instead.
            da3.b0(scope, "doc-card-add", new qy0(-1419174045, true, (TriFunction) (item, composer, changed) -> {
                DocumentCardComponents.addDocumentCard(add, (Composer) composer, 0);
                return Unit2.INSTANCE;
            }), 2);
        }
    }

    /**
     * Does nothing unless a restore request is pending. The request's replace flag and message
     * prefix are read before the request is cleared, so a null uri still consumes the request
     * without starting any work.
     */
    private static void onRestoreFilePicked(rt3 pendingRestore, rt3 backupMessage, AppServices services, File filesDir, d61 scope, Context context, ef2 onSettingsChanged, Uri uri) {
        g74 pending = (g74) pendingRestore.getValue();
        if (pending != null) {
            boolean restoreReplace = (Boolean) pending.U;
            String messagePrefix = (String) pending.V;
            pendingRestore.setValue(null);
            if (uri != null) {
                // The restore runs as a coroutine on scope. It gets the services, settings
                // callback, message state, context, uri, files directory, prefix and replace flag
                // captured above.
                CoroutineLauncher.launch$default(scope, null, null, (launched, continuation) -> new RestoreBackupWork(services, onSettingsChanged, (androidx.compose.runtime.MutableState) backupMessage, context, uri, filesDir, messagePrefix, restoreReplace).run((kotlin.coroutines.Continuation) continuation), 3);
            }
        }
    }
}
