/*
 * Holds two composable functions that drive the composer directly: a filterable option picker
 * inside a modal sheet, and a document list with empty, loading and populated layouts. Each one
 * first builds a dirty bit set by comparing its arguments with what the composer recorded. It
 * skips its body when nothing changed, and otherwise emits groups, remembered values and layout
 * nodes in a fixed order. Every path closes the groups it opened, ends the restart group, and
 * registers a restart lambda that calls the function again with the same arguments. Neither method
 * reads or writes the two public static fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.FamilyMemberEntity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.io.File;
import java.net.IDN;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/** Methods SelectionSheet, DocumentList and fields appState, themeStore of ComposeUtils: nothing in the project calls or reads them (only their own restart lambdas, which they alone create); they wait here until their callers exist. */
public abstract class ComposeUtilsUnreached {
    public static AppState appState;
    public static ComposeRoot themeStore;

    /**
     * Lists options filtered by the query. An option stays when the query matches either its value
     * or its label. The query starts empty and is remembered across passes.
     */
    public static final void SelectionSheet(List options, String selected, Callback labelOf, Callback onSelect,
            Action onDismiss, Composer composer, int changed) {
        // This restart group must be closed by the endRestartGroup call below on both the execute
        // and the skip path, or the composer's group stack is left unbalanced.
        composer.startRestartGroup(-834627409);
        int dirty;
        // Each parameter owns three bits of changed. If the caller left options' two low bits
        // clear, its state is unknown and has to be compared here: 4 means it differs and 2 means
        // it is the same.
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses an identity comparison (changedInstance) over an equality
            // comparison (changed). For example, changed = 0 with equal options gives dirty = 2.
            dirty = (((changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // The same check is made for selected (bits 0x30 giving 32 or 16), labelOf (0x180 giving
        // 256 or 128), onSelect (0xc00 giving 2048 or 1024) and onDismiss (0x6000 giving 16384 or
        // 8192).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(labelOf) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        int allDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 16384 : 8192) : dirty;
        // The mask 0x2493 takes bit 0 and the low bit of each of the five slots. It equals 9362 (2
        // + 16 + 128 + 1024 + 8192) only when every slot reported "same" and bit 0 is clear, and
        // that is the only case in which the body may be skipped.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x2493) != 9362)) {
            // On the first pass the slot holds the EMPTY sentinel, so a state starting at "" is
            // created and stored. Later passes get the same state object back, which keeps the
            // typed query across recompositions.
            Object cachedQuery = composer.rememberedValue();
            if (cachedQuery == ComposerEmpty.EMPTY) {
                cachedQuery = AppUiUtils.mutableStateOf("");
                composer.updateRememberedValue(cachedQuery);
            }
            MutableValueState queryState = (MutableValueState) cachedQuery;
            // The list is rebuilt on every executed pass. It keeps the order of options, and
            // duplicates are kept as well.
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = options.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Each option is cast to String, so a non-String element fails here with
                // ClassCastException.
                String option = (String) item;
                List words = SearchMatcher.WORDS;
                // The label is looked up through labelOf only when the raw value does not match,
                // so labelOf is not called for options that already matched.
                if (!SearchMatcher.matches(option, (String) queryState.getValue())
                        && !SearchMatcher.matches((String) labelOf.invoke(option), (String) queryState.getValue())) {
                    continue;
                }
                filtered.add(item);
            }
            // allDirty >> 12 & 0xe moves onDismiss's slot (0xe000) to ModalSheet's first slot.
            // Example: 16384 >> 12 = 4.
            AppComposables.ModalSheet(onDismiss, ComposeSupport.stringResource(2131690574, composer),
                    ComposeHelpers.rememberComposableLambda(1307553553,
                            new SelectionSheetContent(filtered, onSelect, onDismiss, labelOf, selected, queryState),
                            composer),
                    composer, allDirty >> 12 & 0xe | 0x180, 0);
        } else {
            // When skipping, the composer keeps the children emitted last time, including the
            // remembered query state and the sheet.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda is registered only when a scope is returned. It captures the original
            // changed flags, not allDirty.
            restartScope.block(new SelectionRestart(options, selected, labelOf, onSelect, onDismiss, changed));
        }
    }

    /**
     * Three layouts. Empty and loading shows only the spinner. Empty and idle shows a card that
     * calls onScan. Otherwise it shows a header, the list and, while loading, a spinner below.
     */
    public static final void DocumentList(List documents, String selectedId, boolean loading, String folderName,
            Action onScan, Callback onOpen, SuspendBlock onAction, Callback onDelete, Composer composer, int changed) {
        // These node setters and alignments are read once and reused for every row, box and column
        // node emitted below.
        HorizontalAlign start = Layouts.START;
        NodeSetter setModifier = Layouts.SET_MODIFIER;
        NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = Layouts.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
        VerticalAlign centerVertically = Layouts.CENTER_VERTICALLY;
        composer.startRestartGroup(156960024);
        Integer spinnerFlags = 6;
        // Unlike SelectionSheet, each slot is compared regardless of the caller's bits, and the
        // results are OR-ed into changed. onScan and onOpen are not compared here.
        int dirty = changed | (composer.changed(documents) ? 4 : 2);
        // The slots are selectedId (32/16), loading (256/128), folderName (2048/1024), onAction
        // (1048576/524288) and onDelete (8388608/4194304).
        int allDirty = dirty | (composer.changed(selectedId) ? 32 : 16) | (composer.changed(loading) ? 256 : 128)
                | (composer.changed(folderName) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 1048576 : 524288)
                | (composer.changedInstance(onDelete) ? 8388608 : 4194304);
        RestartScope restartScope;
        DocumentRestart restart;
        // 4793490 is the "same" pattern over slots 0 to 7. Because nothing sets the onScan and
        // onOpen bits except changed, those bits come only from the caller.
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x492493) != 4793490)) {
            ComposableLambdaImpl spinner = LoadingIndicators.SPINNER;
            boolean empty = documents.isEmpty();
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            FactoryLambda constructor = LayoutNode.CONSTRUCTOR;
            Arrangements rowStart = Arrangements.START;
            // This outer replace group wraps both empty layouts and is closed on both of their
            // return paths.
            if (empty) {
                composer.startReplaceGroup(-1222715437);
                // Empty and loading draws only the spinner. The inner group is closed, then the
                // outer group, and then the restart group, because the method returns early here.
                if (loading) {
                    composer.startReplaceGroup(-1222716367);
                    spinner.invoke(composer, spinnerFlags);
                    composer.end(false);
                    composer.end(false);
                    restartScope = composer.endRestartGroup();
                    if (restartScope != null) {
                        // Each of the three return paths passes its own byte tag to
                        // DocumentRestart along with the unchanged arguments.
                        restart = new DocumentRestart(documents, selectedId, loading, folderName, onScan, onOpen,
                                onAction, onDelete, changed, (byte) 0);
                        restartScope.block(restart);
                        return;
                    }
                    return;
                }
                // The empty group takes the place of the spinner group, so the idle layout still
                // has a replace group at this position.
                composer.startReplaceGroup(-1222692342);
                composer.end(false);
                UiModifier clipped = Modifiers.clip(Sizes.fillMaxWidth(modifier, 1.0F), Shapes.rounded(14.0F));
                long surfaceColor = AppTheme.colors(composer).surface;
                ShapeRef rectangle = ComposeHelpers.RECTANGLE;
                // The modifiers apply in this order: full width, clip to a 14 rounded shape,
                // surface background, a click that calls onScan, and then 14 padding. The padding
                // is inside the clickable area, so taps on the padding also call onScan.
                UiModifier emptyRowModifier = Modifiers.paddingAll(Clickables.clickable(
                        Modifiers.background(clipped, surfaceColor, rectangle), false, null, null, onScan, 15), 14.0F);
                RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = Materializer.materialize(composer, emptyRowModifier);
                // Each layout node follows the same sequence: a new node is created only while
                // inserting, otherwise the existing node is reused, and then its measure policy,
                // local map, key hash and modifier are set.
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                ComposeBits.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                // A 64-size box clipped to a 10 rounded shape, filled with the accent colour, with
                // its content centred by the box policy.
                UiModifier iconBoxModifier = Modifiers.background(Modifiers.clip(Sizes.size(modifier, 64.0F),
                        Shapes.rounded(10.0F)), AppTheme.colors(composer).accent, rectangle);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Layouts.CENTER, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalMap boxLocalMap = composer.currentLocalMap();
                UiModifier boxMaterialized = Materializer.materialize(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                ComposeBits.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                Icon3 scannerIcon = Modifiers.documentScannerIcon;
                // The scanner icon is built once and kept in Modifiers.documentScannerIcon for all
                // later calls.
                if (scannerIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.DocumentScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, false, 96);
                    int fillFlags = VectorDefaults.flags;
                    SolidColor fill = new SolidColor(Colors.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(7.0F, 3.0F);
                    path.horizontalLineTo(4.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineTo(2.0F);
                    path.verticalLineTo(1.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineTo(3.0F);
                    path.close();
                    path.moveTo(22.0F, 6.0F);
                    path.verticalLineTo(1.0F);
                    path.horizontalLineToRelative(-5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(3.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineTo(22.0F);
                    path.close();
                    path.moveTo(7.0F, 21.0F);
                    path.horizontalLineTo(4.0F);
                    path.verticalLineToRelative(-3.0F);
                    path.horizontalLineTo(2.0F);
                    path.verticalLineToRelative(5.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineTo(21.0F);
                    path.close();
                    path.moveTo(20.0F, 18.0F);
                    path.verticalLineToRelative(3.0F);
                    path.horizontalLineToRelative(-3.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(5.0F);
                    path.verticalLineToRelative(-5.0F);
                    path.horizontalLineTo(20.0F);
                    path.close();
                    path.moveTo(17.0F, 6.0F);
                    path.horizontalLineTo(7.0F);
                    path.verticalLineToRelative(12.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.verticalLineTo(6.0F);
                    path.close();
                    path.moveTo(19.0F, 18.0F);
                    path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                    path.horizontalLineTo(7.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.verticalLineTo(6.0F);
                    path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                    path.horizontalLineToRelative(10.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                    path.verticalLineTo(18.0F);
                    path.close();
                    path.moveTo(15.0F, 8.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineTo(8.0F);
                    path.close();
                    path.moveTo(15.0F, 11.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineTo(11.0F);
                    path.close();
                    path.moveTo(15.0F, 14.0F);
                    path.horizontalLineTo(9.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(6.0F);
                    path.verticalLineTo(14.0F);
                    path.close();
                    // The path is filled with solid black at full alpha. The tint passed to Icon
                    // below changes the colour it is drawn in.
                    VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                    scannerIcon = builder.build();
                    Modifiers.documentScannerIcon = scannerIcon;
                }
                Icons2.Icon(scannerIcon, null, null, AppTheme.colors(composer).secondaryText, composer, 48, 4);
                // This closes the icon box node. The spacer and the weighted column that follow
                // become further children of the row.
                composer.end(true);
                UiParts.Spacer(composer, Sizes.size(modifier, 14.0F));
                // The weight of 1 with fill lets the text column take all the row width left after
                // the icon and the spacer.
                WeightModifier weight = new WeightModifier(1.0F, true);
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnMaterialized = Materializer.materialize(composer, weight);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                ComposeBits.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                String emptyTitle = ComposeSupport.stringResource(2131690755, composer);
                TextStyleSpec titleStyle = AppTheme.typography(composer).bodyMedium;
                TextKit.Text(emptyTitle, null, AppTheme.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 0, 0, 131066);
                // The hint string takes folderName as its only format argument.
                String emptyHint = ComposeSupport.stringResourceArgs(2131690754, new Object[]{folderName}, composer);
                TextStyleSpec hintStyle = AppTheme.typography(composer).bodySmall;
                TextKit.Text(emptyHint, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                // These three calls close, in order, the text column, the row node and the outer
                // empty-state replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new DocumentRestart(documents, selectedId, loading, folderName, onScan, onOpen, onAction,
                            onDelete, changed, (byte) 1);
                    restartScope.block(restart);
                    return;
                }
                return;
            }
            // The populated layout opens a replace group with its own key and closes it at once,
            // before the column node is emitted.
            composer.startReplaceGroup(-1221924534);
            composer.end(false);
            // The column spaces its children 8 apart. The header row and the lazy list are its
            // children, and the loading spinner is appended after the list.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true,
                    new Logger2((byte) 2)), start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            ComposeBits.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            // The header row places the header text, then a weighted spacer that pushes the folder
            // name to the end of the row.
            RowPolicy headerPolicy = RowLayout.measurePolicy(rowStart, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash());
            LocalMap headerLocalMap = composer.currentLocalMap();
            UiModifier headerMaterialized = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocalMap);
            ComposeBits.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerMaterialized);
            String header = ComposeSupport.stringResource(2131690753, composer);
            TextStyleSpec headerStyle = AppTheme.typography(composer).bodySmall;
            TextKit.Text(header, null, AppTheme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, headerStyle, composer, 0, 0, 131066);
            UiParts.Spacer(composer, new WeightModifier(1.0F, true));
            // The folder name is hidden while loading.
            if (!loading) {
                composer.startReplaceGroup(837901897);
                TextStyleSpec folderStyle = AppTheme.typography(composer).labelSmall;
                long folderColor = AppTheme.colors(composer).tertiaryText;
                // allDirty >> 9 & 0xe moves folderName's slot (0x1c00) to Text's first slot.
                // Example: 2048 >> 9 = 4.
                TextKit.Text(folderName, Modifiers.paddingSides(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), folderColor, 0L,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, folderStyle, composer,
                        allDirty >> 9 & 0xe | 0x30, 24960, 110584);
            } else {
                // The loading branch opens an empty group under a different key, so the two
                // branches are tracked separately.
                composer.startReplaceGroup(838062384);
            }
            // This closes the folder-name group, and the next call closes the header row.
            composer.end(false);
            composer.end(true);
            // The lazy list spaces its items 10 apart, which is wider than the 8 used by the outer
            // column.
            SpacedArrangement listSpacing = new SpacedArrangement(10.0F, true, new Logger2((byte) 2));
            // The list content is rebuilt when selectedId, documents, onOpen, onScan, onAction or
            // onDelete changed.
            int listChanged = ((allDirty & 0x70) == 32 ? 1 : 0) | ((allDirty & 0xe) != 4 ? 0 : 1)
                    | ((allDirty & 0x380000) == 1048576 ? 1 : 0) | ((allDirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | (composer.changedInstance(onOpen) ? 1 : 0) | (composer.changedInstance(onScan) ? 1 : 0);
            // For example, if only documents changed, allDirty & 0xe is 4 and listChanged becomes
            // 1, so a new content lambda is stored. If nothing changed, the remembered lambda is
            // passed again unchanged.
            Object cachedList = composer.rememberedValue();
            if (listChanged != 0 || cachedList == ComposerEmpty.EMPTY) {
                DocumentListContent listContent = new DocumentListContent(documents, selectedId, onOpen, onAction,
                        onDelete, onScan);
                composer.updateRememberedValue(listContent);
                cachedList = listContent;
            }
            // The remembered content is handed to lazyColumn as its item-building callback.
            AppUiUtils.lazyColumn(null, null, null, listSpacing, null, null, false, null, (Callback) cachedList, composer,
                    24576, 495);
            // While loading, the spinner is drawn below the list inside the same column. Otherwise
            // an empty group with a different key is opened.
            if (loading) {
                composer.startReplaceGroup(-1001619621);
                spinner.invoke(composer, spinnerFlags);
            } else {
                composer.startReplaceGroup(-985424684);
            }
            // These two calls close the spinner group and then the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            // A skipped pass emits nothing new and keeps the layout from the last executed pass.
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        // With no scope there is nothing to register, so the method ends without creating a
        // restart lambda.
        if (restartScope == null) {
            return;
        }
        restart = new DocumentRestart(documents, selectedId, loading, folderName, onScan, onOpen, onAction, onDelete,
                changed, (byte) 2);
        restartScope.block(restart);
    }
}
