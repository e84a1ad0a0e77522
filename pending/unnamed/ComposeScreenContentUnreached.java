package unnamed;

import ai.welneren.data.db.AssetEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** Kinds 2 to 9 of ComposeScreenContent: nothing in the project creates them; they wait here until their creators exist. */
public final class ComposeScreenContentUnreached implements Callback2 {
    public final byte kind;
    public final long assetId;

    public ComposeScreenContentUnreached(byte kind, long assetId) {
        this.kind = kind;
        this.assetId = assetId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte screen = kind;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        long id = assetId;
        UnitResult done = UnitResult.INSTANCE;
        // Kinds 0 and 2 are composed here; the rest pass id to a screen function. Kinds 5 and 6
        // open the same editor, and 8, 9 and any unlisted kind open the asset screen.
        switch (screen) {
            case 2:
                {
                    // Entry details with its linked fields, option sheets and the delete dialog
                    ComposeContext composer = (ComposeContext) composerArg;
                    int changed = (Integer) changedArg;
                    // Same run-or-skip rule as the editor screen; a skipped pass keeps the earlier
                    // output.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        AppServices services = (AppServices) composer.consume(LocalAppServices.KEY);
                        ChatNavigator navigator = (ChatNavigator) composer.consume(LocalNavigator.KEY);
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = Objects2.rememberCoroutineScope(composer);
                            composer.updateRememberedValue(scopeValue);
                        }
                        UiScope scope = (UiScope) scopeValue;
                        ObservedState assets = AssetStates.collectAssets(composer);
                        // The relation graph is rebuilt only when the assets snapshot changes, not
                        // on every pass.
                        boolean assetsChanged = composer.changed((AssetsSnapshot) assets.getValue());
                        Object graphValue = composer.rememberedValue();
                        if (assetsChanged || graphValue == empty) {
                            graphValue = new RelationGraph((AssetsSnapshot) assets.getValue());
                            composer.updateRememberedValue(graphValue);
                        }
                        RelationGraph graph = (RelationGraph) graphValue;
                        // This group wraps the fields flow, its collector and produceState. It is
                        // closed before the entry lookup.
                        composer.startReplaceGroup(848715788);
                        boolean idChanged = composer.changed(id);
                        Object flowValue = composer.rememberedValue();
                        if (idChanged || flowValue == empty) {
                            // The flow watches the asset_fields table and is re-created when id
                            // changes.
                            flowValue = Painting.observeTables(services.database.assetFieldDao().db,
                                    new String[]{"asset_fields"}, new StaticLambda((byte) 14));
                            composer.updateRememberedValue(flowValue);
                        }
                        DataFlow fieldsFlow = (DataFlow) flowValue;
                        // The collector captures both the flow and id, so it is rebuilt when
                        // either changes.
                        boolean collectorChanged = composer.changedInstance(fieldsFlow) | composer.changed(id);
                        Object collectorValue = composer.rememberedValue();
                        Object found = null;
                        if (collectorChanged || collectorValue == empty) {
                            collectorValue = new AssetFieldsCollector(fieldsFlow, id, null, (byte) 2);
                            composer.updateRememberedValue(collectorValue);
                        }
                        // assetFields holds emptyItems until the collector produces a value.
                        StateCell assetFields = RelationGraphHelper.produceState(emptyItems, fieldsFlow,
                                (Callback2) collectorValue, composer);
                        composer.endGroup(false);
                        // Linear scan for the entry with this id. The first match wins, and no
                        // match leaves entry null.
                        Iterator iterator = ((AssetsSnapshot) assets.getValue()).entries.iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (((AccountEntry) candidate).id == id) {
                                found = candidate;
                                break;
                            }
                        }
                        AccountEntry entry = (AccountEntry) found;
                        ScreenStateHolder screenState = CoroutineLauncher.rememberScreenState(composer);
                        Object countValue = composer.rememberedValue();
                        if (countValue == empty) {
                            countValue = AppUiUtils.stateOf(0);
                            composer.updateRememberedValue(countValue);
                        }
                        StateCell unsavedCount = (StateCell) countValue;
                        Object optionsValue = composer.rememberedValue();
                        if (optionsValue == empty) {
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
                        // The back guard is on while unsavedCount is above zero. The count starts
                        // at 0, so a fresh screen leaves back unguarded.
                        CoroutineLauncher.backGuard(((Number) unsavedCount.getValue()).intValue() > 0, composer, 0);
                        CoroutineLauncher.bindScreenState(screenState, composer, 0);
                        // Every remembered slot above is created on both paths, so their order is
                        // the same whether or not the entry exists. With no entry, the screen
                        // draws an empty-titled scaffold with back and returns.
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
                                actionsValue = new StaticLambda((byte) 22);
                                composer.updateRememberedValue(actionsValue);
                            }
                            CoroutineLauncher.screenScaffold("", onBack, null, null, null, (Callback3) actionsValue,
                                    composer, 196614, 28);
                            composer.endGroup(false);
                            return done;
                        }
                        composer.startReplaceGroup(540990123);
                        composer.endGroup(false);
                        ArrayList fieldList = graph.fieldsFor(id);
                        List links = graph.linksFor(id);
                        composer.startReplaceGroup(848738506);
                        String title = entry.title;
                        // An empty title shows a placeholder string instead.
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
                        // The actions capture all of these, so a change in any of them rebuilds
                        // the actions. unsavedCount and the sheet flags are remembered cells and
                        // need no key.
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
                        Callback3 actions = (Callback3) actionsValue;
                        CoroutineLauncher.screenScaffold(title, onBack, content, null, null, actions, composer, 384, 24);
                        // The options sheet, info sheet and delete dialog are checked
                        // independently, so more than one can be open at once. Each branch uses a
                        // distinct group key, and the shared endGroup closes whichever group was
                        // opened.
                        if ((Boolean) optionsSheetVisible.getValue()) {
                            composer.startReplaceGroup(848849731);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new ClearStateAction(optionsSheetVisible, (byte) 14);
                                composer.updateRememberedValue(dismissValue);
                            }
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
                            // An id missing from linkCounts counts as 0 links.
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
                            return done;
                        }
                        composer.startReplaceGroup(545362859);
                        composer.endGroup(false);
                        return done;
                    }
                    composer.skipToGroupEnd();
                    return done;
                }
            case 3:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    ItemSheets.itemSheetScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 4:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    UiResources.entryScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 5:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    UiResources.entryEditorScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 6:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    UiResources.entryEditorScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 7:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    CoroutineLauncher.detailScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 8:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    AssetScreens.assetScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            case 9:
                {
                    ComposeContext composer = (ComposeContext) composerArg;
                    AssetScreens.assetScreen(id, composer, ComposeFlags.updateChangedFlags(1));
                    return done;
                }
            default:
                return done;
        }
    }

    public ComposeScreenContentUnreached(long assetId, int arity, byte kind) {
        this.kind = kind;
        this.assetId = assetId;
    }
}
