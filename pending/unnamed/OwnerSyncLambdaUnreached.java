/*
 * Bundles four callbacks behind one ef2 implementation. Each constructor fixes kind and stores its
 * arguments in the seven shared slots. l() casts those slots back in that kind's layout and calls
 * one static handler with its own argument. Kind 0 reacts to a Boolean by clearing a vault or
 * launching setup work, and kinds 3, 4 and 6 each add rows to the LazyListScope passed to l().
 * Because every kind uses the slots differently, a constructor and its case in l() must be changed
 * together.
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

/** Kinds 0, 3, 4 and 6 of OwnerSyncLambda (with their constructors): nothing in the project creates them; they wait here until their creators exist. */
public final class OwnerSyncLambdaUnreached implements ef2 {
    /**
     * Set only by the constructors, to 0, 3, 4 or 6, and read by l() to pick a handler.
     */
    public final byte kind;
    public final Object first;
    /**
     * The one slot typed rt3. Each kind passes it unchanged to its handler: hasVault for kind 0,
     * status for 3, graphLabels for 4 and selectedDebtId for 6.
     */
    public final rt3 state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0: appServices goes to third, not first, and str lands in sixth, which l() passes on as
     * anonId.
     */
    public OwnerSyncLambdaUnreached(AppServices appServices, SealedAssetStore sealedAssetStore, d61 coroutineScope, rt3 mutableState, BackupPassphraseStore backupPassphraseStore, Context context, String str) {
        this.kind = (byte) 0;
        this.first = sealedAssetStore;
        this.state = mutableState;
        this.second = backupPassphraseStore;
        this.third = appServices;
        this.fourth = context;
        this.fifth = coroutineScope;
        this.sixth = str;
    }

    /**
     * For kind 6 the String goes in sixth and the date in fourth, because l() reads them from
     * those slots.
     */
    public OwnerSyncLambdaUnreached(List list, ArrayList list2, rt3 mutableState, SummaryProvider summaryProvider, String str, LocalDate localDate, ChatNavigator chatNavigator) {
        this.kind = (byte) 6;
        this.first = list;
        this.second = list2;
        this.state = mutableState;
        this.third = summaryProvider;
        this.sixth = str;
        this.fourth = localDate;
        this.fifth = chatNavigator;
    }

    /**
     * For kind 3, second and fourth hold the item and selection states that l() reads back as jj5,
     * and state holds the status.
     */
    public OwnerSyncLambdaUnreached(ChatNavigator chatNavigator, rt3 mutableState, rt3 mutableState2, Set set, d61 coroutineScope, AppServices appServices, rt3 mutableState3) {
        this.kind = (byte) 3;
        this.first = chatNavigator;
        this.second = mutableState;
        this.fourth = mutableState2;
        this.sixth = set;
        this.fifth = coroutineScope;
        this.third = appServices;
        this.state = mutableState3;
    }

    /**
     * Kind 4: the two Doubles and the map feed the summary row. mutableState becomes graphLabels,
     * mutableState2 the record list read through getValue, and mutableState3 the delete status.
     */
    public OwnerSyncLambdaUnreached(ChatNavigator chatNavigator, Double d, Double d2, LinkedHashMap map, rt3 mutableState, rt3 mutableState2, rt3 mutableState3) {
        this.kind = (byte) 4;
        this.first = chatNavigator;
        this.second = d;
        this.third = d2;
        this.fourth = map;
        this.state = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    @Override
    public final Object l(Object obj) {
        // Each cast must match the slots that the kind's constructor filled. A mismatch surfaces
        // as a ClassCastException when l() runs, not at construction.
        switch (this.kind) {
            case 0:
                onSyncToggled((SealedAssetStore) this.first, this.state, (BackupPassphraseStore) this.second, (AppServices) this.third, (Context) this.fourth, (d61) this.fifth, (String) this.sixth, (Boolean) obj);
                return o66.a;
            case 3:
                renderOverview((ChatNavigator) this.first, (jj5) this.second, (jj5) this.fourth, (Set) this.sixth, (d61) this.fifth, (AppServices) this.third, this.state, (LazyListScope) obj);
                return o66.a;
            case 4:
                renderHealthRecords((ChatNavigator) this.first, (Double) this.second, (Double) this.third, (LinkedHashMap) this.fourth, this.state, (rt3) this.fifth, (rt3) this.sixth, (LazyListScope) obj);
                return o66.a;
            case 6:
                renderDebts((List) this.first, (ArrayList) this.second, this.state, (SummaryProvider) this.third, (String) this.sixth, (LocalDate) this.fourth, (ChatNavigator) this.fifth, (LazyListScope) obj);
                return o66.a;
            default:
                // Reached only if kind holds a value that none of these constructors sets.
                throw new IllegalStateException("kind " + this.kind + " is one of OwnerSyncLambda");
        }
    }

    /**
     * Turning sync off clears the vault and resets hasVault at once. Turning it on passes hasVault
     * to the launched setup work instead. A null isSyncOn throws on unboxing.
     */
    private static void onSyncToggled(SealedAssetStore assetStore, rt3 hasVault, BackupPassphraseStore backupPassphraseStore, AppServices services, Context context, d61 scope, String anonId, Boolean isSyncOn) {
        if (!isSyncOn) {
            assetStore.clearVault();
            hasVault.setValue(Boolean.FALSE);
        } else {
            // Setup runs through launchSafely with a snapshot of the tool registry. hasVault is
            // handed to SyncSetupLambda, so any change to it comes from that work, not from this
            // line.
            CoroutineExtensionsKt.launchSafely(backupPassphraseStore, services.toolRegistry.snapshot(), new SyncSetupLambda(context, scope, assetStore, anonId, services, hasVault));
        }
    }

    /**
     * Adds rows in a fixed order: header, then either the empty placeholder or the item list, list
     * end, actions, actions end, a last navigator section and screen end. Every row has a null key
     * and the trailing argument 3.
     */
    private static void renderOverview(ChatNavigator navigator, jj5 items, jj5 selection, Set keys, d61 scope, AppServices services, rt3 status, LazyListScope lazyList) {
        da3.b0(lazyList, null, new qy0(1816237091, true, new NavigatorSection(navigator, (byte) 6)), 3);
        // items is read while the rows are built, so the branch follows its value at that moment.
        if (((List) items.getValue()).isEmpty()) {
            da3.b0(lazyList, null, new qy0(1642970344, true, new NavigatorSection(navigator, (byte) 7)), 3);
        } else {
            da3.b0(lazyList, null, new qy0(-1907549441, true, new ItemListLambda(items, navigator, selection, (byte) 0)), 3);
        }
        da3.b0(lazyList, null, ListSections.listEnd, 3);
        da3.b0(lazyList, null, new qy0(1993084395, true, new ActionSectionLambda(keys, navigator, scope, services, status, (byte) 0)), 3);
        da3.b0(lazyList, null, ListSections.actionsEnd, 3);
        da3.b0(lazyList, null, new qy0(-2013063511, true, new NavigatorSection(navigator, (byte) 8)), 3);
        da3.b0(lazyList, null, ListSections.screenEnd, 3);
    }

    /**
     * Categories are fixed and shown in the order loan, card, iou. An active debt in any other
     * category gets no category section.
     */
    private static void renderDebts(List debtInfoList, ArrayList activeDebts, rt3 selectedDebtId, SummaryProvider summaryProvider, String anonId, LocalDate today, ChatNavigator navigator, LazyListScope lazyList) {
        // With an empty debtInfoList only the placeholder row is added, and activeDebts is ignored
        // even if it holds entries.
        if (debtInfoList.isEmpty()) {
            da3.b0(lazyList, null, new qy0(1702677053, true, new ProfileScreenLambda(selectedDebtId, (byte) 23)), 3);
        } else {
            da3.b0(lazyList, null, new qy0(-1252103518, true, new SummaryComposable(summaryProvider, (byte) 1)), 3);
            // Each category makes its own pass over activeDebts, comparing with i03.s. For
            // example, a debt whose category is "card" is collected only on the second pass, and
            // one whose category is "other" on none.
            for (String category : (List<String>) ti3.P(new String[]{"loan", "card", "iou"})) {
                ArrayList inCategory = new ArrayList<>();
                for (int i = 0; i < activeDebts.size(); i++) {
                    Object item = activeDebts.get(i);
                    if (i03.s(((DebtInfo) item).entity.category, category)) {
                        inCategory.add(item);
                    }
                }
                if (!inCategory.isEmpty()) {
                    // Category rows and closed rows both use the bare Long id as key, while
                    // owner-less rows use "o" plus the id. A debt shown both under a category and
                    // without owner therefore gets two different keys.
                    da3.b0(lazyList, StringSteps.o("h", category), new qy0(703194052, true, new TagSectionLambda(category, anonId, (byte) 4)), 2);
                    for (int i = 0; i < inCategory.size(); i++) {
                        DebtInfo debt = (DebtInfo) inCategory.get(i);
                        Long id = debt.entity.id;
                        da3.b0(lazyList, id, new qy0(1462774836, true, new ComposeScreenLambda(debt, today, navigator, (byte) 17)), 2);
                    }
                }
            }
            ArrayList withoutOwner = new ArrayList<>();
            for (int i = 0; i < activeDebts.size(); i++) {
                Object item = activeDebts.get(i);
                // This pass also runs over activeDebts, so a debt with a matching category and a
                // null owner appears in both sections.
                if (((DebtInfo) item).owner == null) {
                    withoutOwner.add(item);
                }
            }
            if (!withoutOwner.isEmpty()) {
                da3.b0(lazyList, "hother", ListSections.otherHeader, 2);
                for (int i = 0; i < withoutOwner.size(); i++) {
                    DebtInfo debt = (DebtInfo) withoutOwner.get(i);
                    Long id = debt.entity.id;
                    da3.b0(lazyList, "o" + id, new qy0(2111311460, true, new FamilyScreenLambdaUnreached(debt, navigator, (byte) 25)), 2);
                }
            }
            // Closed rows come from the full list, not the active one. Any status other than
            // "active" counts as closed.
            ArrayList closed = new ArrayList<>();
            // Iterates the full list, so a debt present in both lists and not "active" is shown
            // here as well as under its category.
            Iterator iterator = debtInfoList.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!i03.s(((DebtInfo) item).entity.status, "active")) {
                    closed.add(item);
                }
            }
            if (!closed.isEmpty()) {
                da3.b0(lazyList, "hclosed", ListSections.closedHeader, 2);
                for (int i = 0; i < closed.size(); i++) {
                    DebtInfo debt = (DebtInfo) closed.get(i);
                    Long id = debt.entity.id;
                    da3.b0(lazyList, id, new qy0(1217376549, true, new ComposeScreenLambda(debt, anonId, navigator, (byte) 18)), 2);
                }
            }
        }
    }

    /**
     * The summary and action rows come first on every call, followed by one header row and one
     * items row per record type.
     */
    private static void renderHealthRecords(ChatNavigator navigator, Double totalOwedToMe, Double totalIOwe, LinkedHashMap owedPerPerson, rt3 graphLabels, jj5 visibleLabels, rt3 deleteStatus, LazyListScope lazyList) {
        da3.b0(lazyList, null, new qy0(1890798001, true, new DebtSummaryLambda(navigator, totalOwedToMe, totalIOwe, owedPerPerson, (byte) 0)), 3);
        da3.b0(lazyList, null, new qy0(-1398603416, true, new DebtActionsLambda(navigator, graphLabels, (byte) 0)), 3);
        Iterable records = (List) visibleLabels.getValue();
        // LinkedHashMap keeps groups in the order each record type first appears and accepts a
        // null record type as a key.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object item : records) {
            // Groups by kind. Records r1, r2, r3 with kinds A, B, A give A→[r1, r3] and then
            // B→[r2], so A's header comes first.
            String recordType = ((HealthRecordEntity) item).kind;
            Object group = grouped.get(recordType);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(recordType, group);
            }
            ((List) group).add(item);
        }
        // The empty-state row replaces the groups, but the footer below is always added.
        if (grouped.isEmpty()) {
            // An empty record list makes grouped empty, so this row replaces every group.
            da3.b0(lazyList, null, EmptyStates.noRecords, 3);
        }
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            // A null record type reaches both the header and the items lambdas as a null group.
            String group = (String) entry.getKey();
            List list = (List) entry.getValue();
            da3.b0(lazyList, null, new qy0(435382732, true, new HealthGroupHeaderLambda(group, (byte) 3)), 3);
            da3.b0(lazyList, null, new qy0(390871363, true, new HealthGroupItemsLambda(list, group, deleteStatus, (byte) 0)), 3);
        }
        // Added after the loop, so it follows the last group, or the empty-state row when there
        // are no records.
        da3.b0(lazyList, null, EmptyStates.recordsFooter, 3);
    }
}
