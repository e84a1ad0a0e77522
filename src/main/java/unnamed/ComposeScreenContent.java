/*
 * Composes one of several screens for a single asset id, when invoked with a composer and an
 * integer of changed flags; a kind byte fixed at construction picks the screen. Kind 0 builds an
 * asset editor: it remembers a group of state cells and a field list, starts a load effect keyed
 * on the id, and once its ready cell is true draws a scaffold plus optional removal and conflict
 * dialogs. Kind 2 builds an entry detail screen from the observed asset library, a relation graph
 * and a field list produced from a table flow, with two sheets and a delete dialog each driven by
 * a boolean cell. Kinds 1 and 3 pass the id to another composable, and any other kind throws.
 * Remembered slots are read in call order, so the sequence of remember blocks inside each branch
 * must stay fixed.
 */
package unnamed;

import ai.welneren.data.db.AssetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Both constructors set only the two final fields, so an instance always composes the same screen
 * for the same id.
 */
public final class ComposeScreenContent implements Callback2 {
    /**
     * Read once per call into screen; values 0 to 3 have branches, and every other byte value
     * reaches the default branch and throws.
     */
    public final byte kind;
    /**
     * Passed to every branch. In kind 0 an id of 0 means a new asset: ready starts true and the
     * title uses the new-asset string. In kind 2 it is matched against AccountEntry.id.
     */
    public final long assetId;

    /**
     * Takes kind first and assetId second; the other constructor takes them in the opposite order
     * with an extra int between.
     */
    public ComposeScreenContent(byte kind, long assetId) {
        this.kind = kind;
        this.assetId = assetId;
    }

    /**
     * composerArg must be a ComposeContext for every handled kind, and changedArg an Integer for
     * kinds 0 and 2, or the casts throw ClassCastException. Kinds 1 and 3 never read changedArg.
     * Every handled path returns the same UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte screen = kind;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        // The sentinel that rememberedValue returns for a slot never written. Each remember block
        // below compares against it by identity to decide whether to create and store its value.
        Object empty = ComposerCompanion.EMPTY;
        long id = assetId;
        UnitResult done = UnitResult.INSTANCE;
        // Kinds 0 and 2 are composed here; kinds 1 and 3 restart their screens. Kinds 4 to 9, which
        // nothing creates, are in ComposeScreenContentUnreached.
        switch (screen) {
            case 0:
                {
                    // Asset editor: a new asset when the id is 0, otherwise the existing one is loaded first
                    ComposeContext composer = (ComposeContext) composerArg;
                    // Bit 0 of changed goes to shouldExecute as its first argument. The second
                    // argument is false only when the low two bits equal 2: changed 2 gives false,
                    // while 0, 1 or 3 give true. When shouldExecute refuses, the else branch skips
                    // the group.
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppServices services = (AppServices) composer.consume(LocalAppServices.KEY);
                        ChatNavigator navigator = (ChatNavigator) composer.consume(LocalNavigator.KEY);
                        // Each remember block reads and writes its own slot in call order. Adding,
                        // removing or reordering a block in this branch shifts the value that
                        // every later block gets back and breaks its cast.
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = Objects2.rememberCoroutineScope(composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        UiScope scope = (UiScope) scopeValue;
                        ScreenStateHolder screenState = CoroutineLauncher.rememberScreenState(composer);
                        CoroutineLauncher.bindScreenState(screenState, composer, 0);
                        Object readyValue = composer.rememberedValue();
                        if (readyValue == empty) {
                            // ready starts true only for id 0, so a new asset's editor can draw at
                            // once. For any other id it starts false, and nothing under the ready
                            // check below is composed until the cell turns true; LoadAssetEffect
                            // receives this cell.
                            readyValue = AppUiUtils.stateOf(id == 0L);
                            composer.updateRememberedValue(readyValue);
                        }
                        StateCell ready = (StateCell) readyValue;
                        Object assetValue = composer.rememberedValue();
                        if (assetValue == empty) {
                            assetValue = AppUiUtils.stateOf(null);
                            composer.updateRememberedValue(assetValue);
                        }
                        StateCell asset = (StateCell) assetValue;
                        Object nameValue = composer.rememberedValue();
                        // The title fallback, used only when the asset is not loaded yet or its
                        // title is null.
                        String fallbackName = "";
                        if (nameValue == empty) {
                            nameValue = AppUiUtils.stateOf("");
                            composer.updateRememberedValue(nameValue);
                        }
                        StateCell nameText = (StateCell) nameValue;
                        Object kindValue = composer.rememberedValue();
                        if (kindValue == empty) {
                            kindValue = AppUiUtils.stateOf(AssetKind.other);
                            composer.updateRememberedValue(kindValue);
                        }
                        StateCell assetKind = (StateCell) kindValue;
                        Object selectionValue = composer.rememberedValue();
                        if (selectionValue == empty) {
                            selectionValue = AppUiUtils.stateOf(null);
                            composer.updateRememberedValue(selectionValue);
                        }
                        StateCell selection = (StateCell) selectionValue;
                        Object noteValue = composer.rememberedValue();
                        if (noteValue == empty) {
                            noteValue = AppUiUtils.stateOf("");
                            composer.updateRememberedValue(noteValue);
                        }
                        StateCell noteText = (StateCell) noteValue;
                        Object extraValue = composer.rememberedValue();
                        if (extraValue == empty) {
                            extraValue = AppUiUtils.stateOf("");
                            composer.updateRememberedValue(extraValue);
                        }
                        StateCell extraText = (StateCell) extraValue;
                        Object fieldsValue = composer.rememberedValue();
                        if (fieldsValue == empty) {
                            // A plain mutable list rather than a state cell. The load effect,
                            // editor content, actions and removal action all receive this one list
                            // object.
                            fieldsValue = new MutableItemList();
                            composer.updateRememberedValue(fieldsValue);
                        }
                        MutableItemList fields = (MutableItemList) fieldsValue;
                        Object pendingValue = composer.rememberedValue();
                        if (pendingValue == empty) {
                            pendingValue = AppUiUtils.stateOf(null);
                            composer.updateRememberedValue(pendingValue);
                        }
                        StateCell pendingField = (StateCell) pendingValue;
                        Object removeValue = composer.rememberedValue();
                        if (removeValue == empty) {
                            removeValue = AppUiUtils.stateOf(null);
                            composer.updateRememberedValue(removeValue);
                        }
                        StateCell fieldToRemove = (StateCell) removeValue;
                        Object conflictStateValue = composer.rememberedValue();
                        if (conflictStateValue == empty) {
                            conflictStateValue = AppUiUtils.stateOf(null);
                            composer.updateRememberedValue(conflictStateValue);
                        }
                        StateCell conflict = (StateCell) conflictStateValue;
                        Object expandedValue = composer.rememberedValue();
                        if (expandedValue == empty) {
                            expandedValue = AppUiUtils.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(expandedValue);
                        }
                        StateCell expanded = (StateCell) expandedValue;
                        Object loadedValue = composer.rememberedValue();
                        if (loadedValue == empty) {
                            // Starts as the shared EmptyItems instance. It is a cell separate from
                            // the editable fields list, and both go to LoadAssetEffect and
                            // AssetEditorActions.
                            loadedValue = AppUiUtils.stateOf(emptyItems);
                            composer.updateRememberedValue(loadedValue);
                        }
                        StateCell loadedFields = (StateCell) loadedValue;
                        // Boxed once and passed as the key to launchedEffect, so the key follows
                        // the current id.
                        Long idKey = id;
                        // A single | runs both checks on every pass. The effect is rebuilt when a
                        // different services instance or a new id arrives, and it receives every
                        // state cell it fills, with a trailing null argument.
                        boolean effectChanged = composer.changedInstance(services) | composer.changed(id);
                        Object effect = composer.rememberedValue();
                        if (effectChanged || effect == empty) {
                            effect = new LoadAssetEffect(services, id, fields, loadedFields, asset, nameText, assetKind,
                                    selection, noteText, extraText, ready, null);
                            composer.updateRememberedValue(effect);
                        }
                        Objects2.launchedEffect((Callback2) effect, composer, idKey);
                        // The back guard, title, scaffold and both dialogs are composed only while
                        // ready holds true; until then this branch emits nothing after the effect.
                        if ((Boolean) ready.getValue()) {
                            // A string resource read here and passed into AssetEditorContent as
                            // its last argument.
                            String editorMessage = UiResources.stringResource(2131689681, composer);
                            boolean hasUnsaved;
                            // The labeled block lets the loop jump past the false assignment with
                            // break search. Falling out of the loop means no field had text.
                            search: {
                                // hasUnsaved is true once any field holds a non-empty value, and
                                // it turns the back guard on. An empty list skips the scan and
                                // gives false. Example: one field with value "a" makes it true.
                                if (fields == null || !fields.isEmpty()) {
                                    ListIterator iterator = fields.listIterator();
                                    while (true) {
                                        ItemListIterator items = (ItemListIterator) iterator;
                                        if (!items.hasNext()) {
                                            break;
                                        }
                                        // Only the length is tested. A field whose value is a
                                        // single space still counts as unsaved, while an empty
                                        // string does not.
                                        NoteItem field = (NoteItem) items.next();
                                        if (field.value.length() > 0) {
                                            hasUnsaved = true;
                                            break search;
                                        }
                                    }
                                }
                                hasUnsaved = false;
                            }
                            // Receives the result of the scan. Edits to fields change it on the
                            // next pass through this branch.
                            CoroutineLauncher.backGuard(hasUnsaved, composer, 0);
                            String title;
                            // Id 0 takes the plain new-asset title. Any other id formats the
                            // current asset's title into a resource string. For example, while
                            // asset is still null, assetName is null and fallbackName "" is
                            // inserted instead.
                            if (id == 0L) {
                                title = GroupStrings.groupedString(composer, 1635079145, 2131689682, composer, false);
                            } else {
                                // This group is closed by the endGroup after the format call. The
                                // id 0 branch passes its own key to groupedString instead.
                                composer.startReplaceGroup(1635080459);
                                AssetEntity current = (AssetEntity) asset.getValue();
                                String assetName;
                                if (current != null) {
                                    assetName = current.title;
                                } else {
                                    assetName = null;
                                }
                                title = UiResources.formatStringResource(2131689618,
                                        new Object[]{assetName != null ? assetName : fallbackName}, composer);
                                composer.endGroup(false);
                            }
                            // The back callback is a bound reference to navigator.back. It is
                            // rebuilt only when a different navigator instance is supplied.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object backValue = composer.rememberedValue();
                            if (navigatorChanged || backValue == empty) {
                                backValue = new BoundReference(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 3);
                                composer.updateRememberedValue(backValue);
                            }
                            Callback0 onBack = (Callback0) (CallableRef) backValue;
                            // The editor content receives the same state cells and fields list
                            // used here. Changes it makes to them are what hasUnsaved, the title
                            // and the dialogs read on the next pass.
                            AssetEditorContent editorContent = new AssetEditorContent(services, scope, expanded, nameText,
                                    pendingField, asset, assetKind, selection, extraText, noteText, conflict, navigator,
                                    fields, screenState, editorMessage);
                            ComposableBlock content = Composer2.composableLambda(1496731451, editorContent, composer);
                            boolean idChanged = composer.changed(id);
                            Object actionsValue = composer.rememberedValue();
                            // Rebuilt only when id changes. The cells and list it captures come
                            // from the remember blocks above and stay the same objects while those
                            // slots hold.
                            if (idChanged || actionsValue == empty) {
                                actionsValue = new AssetEditorActions(id, pendingField, selection, nameText, assetKind,
                                        fields, fieldToRemove, loadedFields, noteText, extraText);
                                composer.updateRememberedValue(actionsValue);
                            }
                            CoroutineLauncher.screenScaffold(title, onBack, content, null, null, (Function1) actionsValue,
                                    composer, 384, 24);
                            // A non-null fieldToRemove opens the removal dialog. The two branches
                            // use different group keys, so the dialog and the empty case never
                            // share a group.
                            String removal = (String) fieldToRemove.getValue();
                            if (removal == null) {
                                composer.startReplaceGroup(-847319451);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-847319450);
                                Object dismissValue = composer.rememberedValue();
                                if (dismissValue == empty) {
                                    // Remembered once with no key, since the fieldToRemove cell it
                                    // holds is itself remembered and keeps its identity.
                                    dismissValue = new ClearStateAction(fieldToRemove, (byte) 13);
                                    composer.updateRememberedValue(dismissValue);
                                }
                                Callback0 onDismiss = (Callback0) dismissValue;
                                // The confirm action captures the removal string itself, so it is
                                // rebuilt when that string changes. Without the key, a second
                                // removal would reuse the first field's name.
                                boolean removalChanged = composer.changed(removal);
                                Object confirmValue = composer.rememberedValue();
                                if (removalChanged || confirmValue == empty) {
                                    confirmValue = new RemoveFieldAction(fields, removal, fieldToRemove, (byte) 6);
                                    composer.updateRememberedValue(confirmValue);
                                }
                                // The dismiss and confirm actions built just above are passed
                                // straight to the field dialog.
                                VaultItemForms.fieldDialog(onDismiss, (Callback3) confirmValue, composer, 6);
                                composer.endGroup(false);
                            }
                            // conflict holds a pair of AccountEntry and a List of FieldLink; null
                            // draws only an empty group.
                            ValuePair conflictValue = (ValuePair) conflict.getValue();
                            if (conflictValue == null) {
                                composer.startReplaceGroup(-847029384);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-847029383);
                                AccountEntry entry = (AccountEntry) conflictValue.first;
                                List links = (List) conflictValue.second;
                                composer.startReplaceGroup(1635244887);
                                // Builds one formatted line per link from the link label and its
                                // entry's title. Capacity comes from sizeOrDefault, with 10 as its
                                // default.
                                ArrayList<String> lines = new ArrayList<>(CollectionUtils.sizeOrDefault(links, 10));
                                Iterator iterator = links.iterator();
                                while (iterator.hasNext()) {
                                    Object[] formatArgs = new Object[2];
                                    FieldLink link = (FieldLink) iterator.next();
                                    formatArgs[0] = link.label;
                                    formatArgs[1] = link.entry.title;
                                    lines.add(UiResources.formatStringResource(2131689664, formatArgs, composer));
                                }
                                composer.endGroup(false);
                                // Joins the lines with a separator taken from a string resource.
                                // For example, two links give two lines with one separator between
                                // them.
                                String message = IterableUtils.joinToString(lines,
                                        UiResources.stringResource(2131689666, composer), null, null, null, 62);
                                // The dialog's container colour comes from the current theme.
                                long containerColor = Theme.currentTheme(composer).containerColor;
                                Object dismissValue = composer.rememberedValue();
                                if (dismissValue == empty) {
                                    dismissValue = new NoOpAction((byte) 28);
                                    composer.updateRememberedValue(dismissValue);
                                }
                                Callback0 onDismiss = (Callback0) dismissValue;
                                // Both buttons receive the same six objects, but in different
                                // parameter orders. With different static types at each position,
                                // the two calls select different ConflictDialogButton
                                // constructors.
                                ComposableBlock confirmButton = Composer2.composableLambda(-47909071,
                                        new ConflictDialogButton(scope, links, services, entry, navigator, conflict), composer);
                                ComposableBlock dismissButton = Composer2.composableLambda(-2128492749,
                                        new ConflictDialogButton(scope, services, entry, links, navigator, conflict), composer);
                                // The title block is a shared static composable, not created on
                                // each pass.
                                ComposableBlock dialogTitle = Composer2.conflictDialogTitle;
                                ComposableBlock dialogText = Composer2.composableLambda(-954400970,
                                        new ConflictDialogText(entry, message, (byte) 5), composer);
                                Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, dialogTitle, dialogText,
                                        null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                                composer.endGroup(false);
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // Entry details with its linked fields, option sheets and the delete dialog
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Services and navigator come from the composer through consume, as in
                        // kind 0. The back callback below is rebuilt when the navigator instance
                        // changes.
                        AppServices services = (AppServices) composer.consume(LocalAppServices.KEY);
                        ChatNavigator navigator = (ChatNavigator) composer.consume(LocalNavigator.KEY);
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = Objects2.rememberCoroutineScope(composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        UiScope scope = (UiScope) scopeValue;
                        // The relation graph is rebuilt only when the AssetLibrary value changes.
                        // fieldsFor, linksFor and linkCounts below therefore read from the library
                        // observed on this pass.
                        ObservedState assets = AssetStates.collectAssets(composer);
                        boolean assetsChanged = composer.changed((AssetLibrary) assets.getValue());
                        Object graphValue = composer.rememberedValue();
                        if (assetsChanged || graphValue == empty) {
                            graphValue = new RelationGraph((AssetLibrary) assets.getValue());
                            composer.updateRememberedValue(graphValue);
                        }
                        RelationGraph graph = (RelationGraph) graphValue;
                        // This group encloses the field flow and its produced state, and is closed
                        // before the entry lookup.
                        composer.startReplaceGroup(848715788);
                        boolean idChanged = composer.changed(id);
                        Object flowValue = composer.rememberedValue();
                        // The flow over the asset_fields table is rebuilt when id changes. The
                        // collector is rebuilt when that flow instance or id changes, and
                        // produceState is given EmptyItems as its starting value.
                        if (idChanged || flowValue == empty) {
                            flowValue = Painting.observeTables(services.database.assetFieldDao().db,
                                    new String[]{"asset_fields"}, new DispatchFunction2((byte) 14));
                            composer.updateRememberedValue(flowValue);
                        }
                        DataFlow fieldsFlow = (DataFlow) flowValue;
                        boolean collectorChanged = composer.changedInstance(fieldsFlow) | composer.changed(id);
                        Object collectorValue = composer.rememberedValue();
                        Object found = null;
                        if (collectorChanged || collectorValue == empty) {
                            collectorValue = new AssetFieldsCollector(fieldsFlow, id, null, (byte) 2);
                            composer.updateRememberedValue(collectorValue);
                        }
                        StateCell assetFields = RelationGraphHelper.produceState(emptyItems, fieldsFlow,
                                (Callback2) collectorValue, composer);
                        composer.endGroup(false);
                        // A linear search for the first entry whose id equals id. found stays null
                        // when none matches, and that sends the code into the early-return branch
                        // below.
                        Iterator iterator = ((AssetLibrary) assets.getValue()).entries.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((AccountEntry) candidate).id == id) {
                                found = candidate;
                                break;
                            }
                        }
                        AccountEntry entry = (AccountEntry) found;
                        // The screen state is remembered before the four cells and bound after the
                        // back guard. EntryDetailActions and the actions change check both receive
                        // it.
                        ScreenStateHolder screenState = CoroutineLauncher.rememberScreenState(composer);
                        Object countValue = composer.rememberedValue();
                        if (countValue == empty) {
                            countValue = AppUiUtils.stateOf(0);
                            composer.updateRememberedValue(countValue);
                        }
                        StateCell unsavedCount = (StateCell) countValue;
                        Object optionsValue = composer.rememberedValue();
                        if (optionsValue == empty) {
                            // The options sheet, info sheet and delete dialog each get their own
                            // boolean cell, and each starts false.
                            optionsValue = AppUiUtils.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(optionsValue);
                        }
                        StateCell optionsSheetVisible = (StateCell) optionsValue;
                        Object infoValue = composer.rememberedValue();
                        if (infoValue == empty) {
                            infoValue = AppUiUtils.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(infoValue);
                        }
                        StateCell infoSheetVisible = (StateCell) infoValue;
                        Object deleteValue = composer.rememberedValue();
                        if (deleteValue == empty) {
                            deleteValue = AppUiUtils.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(deleteValue);
                        }
                        StateCell deleteDialogVisible = (StateCell) deleteValue;
                        // Guards back navigation while unsavedCount is above 0. For example, 2
                        // turns the guard on and 0 turns it off. EntryDetailActions receives the
                        // cell.
                        CoroutineLauncher.backGuard(((Number) unsavedCount.getValue()).intValue() > 0, composer, 0);
                        CoroutineLauncher.bindScreenState(screenState, composer, 0);
                        // With no matching entry, a scaffold with an empty title and no content is
                        // drawn, then the method returns. The groups 540931502 and 540990123 keep
                        // the two outcomes apart.
                        if (entry == null) {
                            composer.startReplaceGroup(540931502);
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object backValue = composer.rememberedValue();
                            if (navigatorChanged || backValue == empty) {
                                backValue = new BoundReference(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 5);
                                composer.updateRememberedValue(backValue);
                            }
                            Callback0 onBack = (Callback0) (CallableRef) backValue;
                            Object actionsValue = composer.rememberedValue();
                            if (actionsValue == empty) {
                                actionsValue = new DispatchFunction2((byte) 22);
                                composer.updateRememberedValue(actionsValue);
                            }
                            CoroutineLauncher.screenScaffold("", onBack, null, null, null, (Function1) actionsValue,
                                    composer, 196614, 28);
                            composer.endGroup(false);
                            return done;
                        }
                        // This empty group mirrors the missing-entry branch, so both outcomes open
                        // one group here.
                        composer.startReplaceGroup(540990123);
                        composer.endGroup(false);
                        // The entry's fields and links come from the graph and are rebuilt along
                        // with it. Both are passed into the actions.
                        ArrayList fieldList = graph.fieldsFor(id);
                        List links = graph.linksFor(id);
                        composer.startReplaceGroup(848738506);
                        String title = entry.title;
                        // An entry with an empty title shows a default resource string instead.
                        if (title.length() == 0) {
                            title = UiResources.stringResource(2131689767, composer);
                        }
                        composer.endGroup(false);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object backValue = composer.rememberedValue();
                        if (navigatorChanged || backValue == empty) {
                            backValue = new BoundReference(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 6);
                            composer.updateRememberedValue(backValue);
                        }
                        Callback0 onBack = (Callback0) (CallableRef) backValue;
                        EntryDetailContent detailContent = new EntryDetailContent(entry, scope, services, id, navigator,
                                deleteDialogVisible);
                        ComposableBlock content = Composer2.composableLambda(-473239933, detailContent, composer);
                        // Actions are rebuilt when any listed input changes. The single | keeps
                        // all eight checks running on every pass. unsavedCount and the two sheet
                        // cells are left out of the checks; they are remembered cells that keep
                        // their identity.
                        boolean actionsChanged = composer.changedInstance(entry) | composer.changedInstance(fieldList)
                                | composer.changedInstance(navigator) | composer.changedInstance(links)
                                | composer.changed(assetFields) | composer.changed(id)
                                | composer.changedInstance(screenState) | composer.changedInstance(graph);
                        Object actionsValue = composer.rememberedValue();
                        if (actionsChanged || actionsValue == empty) {
                            actionsValue = new EntryDetailActions(fieldList, links, entry, navigator, assetFields, id,
                                    screenState, unsavedCount, infoSheetVisible, optionsSheetVisible, graph);
                            composer.updateRememberedValue(actionsValue);
                        }
                        Function1 actions = (Function1) actionsValue;
                        CoroutineLauncher.screenScaffold(title, onBack, content, null, null, actions, composer, 384, 24);
                        // Each sheet opens its own group only when shown, and an alternate key
                        // otherwise. The shared endGroup after the if/else closes whichever group
                        // was started.
                        if ((Boolean) optionsSheetVisible.getValue()) {
                            composer.startReplaceGroup(848849731);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new ClearStateAction(optionsSheetVisible, (byte) 14);
                                composer.updateRememberedValue(dismissValue);
                            }
                            // Closing the sheet calls a ClearStateAction that holds
                            // optionsSheetVisible. It is remembered once, like the matching info
                            // and delete actions.
                            ItemSheets.optionsSheet(entry, (Callback0) dismissValue, composer, 48);
                        } else {
                            composer.startReplaceGroup(544580171);
                        }
                        composer.endGroup(false);
                        if ((Boolean) infoSheetVisible.getValue()) {
                            composer.startReplaceGroup(848851774);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new ClearStateAction(infoSheetVisible, (byte) 15);
                                composer.updateRememberedValue(dismissValue);
                            }
                            ItemSheets.infoSheet(entry, (Callback0) dismissValue, composer, 48);
                        } else {
                            composer.startReplaceGroup(544638699);
                        }
                        composer.endGroup(false);
                        if ((Boolean) deleteDialogVisible.getValue()) {
                            composer.startReplaceGroup(544684393);
                            // The link count shown in the dialog text comes from graph.linkCounts.
                            // An id with no count there gives 0.
                            Integer count = (Integer) graph.linkCounts.get(id);
                            int linkCount = count != null ? count.intValue() : 0;
                            long containerColor = Theme.currentTheme(composer).containerColor;
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new ClearStateAction(deleteDialogVisible, (byte) 16);
                                composer.updateRememberedValue(dismissValue);
                            }
                            Callback0 onDismiss = (Callback0) dismissValue;
                            ComposableBlock confirmButton = Composer2.composableLambda(551636043,
                                    new DeleteEntryButton(scope, services, id, navigator), composer);
                            ComposableBlock dismissButton = Composer2.composableLambda(-853555635,
                                    new DismissDialogButton(deleteDialogVisible, (byte) 2), composer);
                            ComposableBlock dialogTitle = Composer2.composableLambda(2036219983,
                                    new EntryDialogTitle(entry, (byte) 2), composer);
                            ComposableBlock dialogText = Composer2.composableLambda(1333624144,
                                    new LinkCountText(linkCount), composer);
                            Dialogs.alertDialog(onDismiss, confirmButton, null, dismissButton, dialogTitle, dialogText,
                                    null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 16020);
                            composer.endGroup(false);
                            // Returns right after the dialog group. When the dialog is hidden, the
                            // path below opens and closes an empty group under another key
                            // instead.
                            return done;
                        }
                        composer.startReplaceGroup(545362859);
                        composer.endGroup(false);
                        return done;
                    }
                    // Reached when shouldExecute refuses; skipToGroupEnd runs in place of the
                    // whole entry-detail body.
                    composer.skipToGroupEnd();
                    return done;
                }
            case 3:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    // Passes only the id and the flags from updateChangedFlags(1) to the item
                    // sheet screen.
                    ItemSheets.itemSheetScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 1:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    // Like kind 3, passes only the id and updateChangedFlags(1), this time to
                    // showIdBadge.
                    VaultItemForms.showIdBadge(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            // For example, kind 5 throws with a message ending in 5.
            default:
                // Kinds 8, 9 and the others restart the asset screen; nothing creates them
                // (ComposeScreenContentUnreached holds their bodies).
                throw new IllegalArgumentException("ComposeScreenContent kind " + screen);
        }
    }

    /**
     * Takes assetId first and kind last. The instance behaves exactly like one built by the other
     * constructor from the same kind and id.
     */
    public ComposeScreenContent(long assetId, int arity, byte kind) {
        this.kind = kind;
        this.assetId = assetId;
    }
}
