/*
 * Dispatches a four-value closure to one of four composable bodies chosen by caseIndex: a
 * conversation list with open and delete actions on each row, a labelled row that checks its label
 * for blanks, a list of selectable items, and a settings section with a description and an
 * optional action button. Each body receives the composer and an int of flags through apply, and
 * skips its content with skipToGroupEnd when the flag test fails. Where a body keeps callbacks, it
 * reads each one with rememberedValue, rebuilds it when its inputs changed or the slot is EMPTY,
 * and stores it back, so slot order must stay fixed between passes. Layout nodes are opened with
 * startNode and closed with endReplaceGroup(true), and any other caseIndex throws
 * IllegalStateException.
 */
package unnamed;

import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MoodEntity;

import android.os.Build;
import android.view.View;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Kinds 2, 4, 5 and 12 of ContentLambda (6, the family page's loading card, is back: SectionContent, the family page's section, is ContentLambda under the name ScreenCallback 11 gives it) (15, the person form's relation chips, went back): nothing in the project creates them; they wait here until their creators exist. */
public final class ContentLambdaUnreached implements TriFunction {
    /**
     * Selects the body that apply runs: 2, 4, 5 and 12 have their own branches, and any other
     * value makes apply throw.
     */
    public final byte caseIndex;
    public final Object captured3;
    /**
     * What captured0 to captured3 hold depends on the case. For 2 they are the view model, the
     * selected-id state, the page state and the conversation list. For 4 they are the label
     * function, the group, the content and the action. For 5 they are the item list, the select
     * callback, a value handed to each item's label content and a state. For 12 they are the
     * settings, the launch scope, the app services and the completion callback.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /** Kind 14's positional mapping: the arguments, in order, fill captured0 to captured3. */
    public ContentLambdaUnreached(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    /**
     * Always case 4. The label function, group, content and action fill captured0 to captured3 in
     * order.
     */
    public ContentLambdaUnreached(PairFunction block, ContentGroup group, TriFunction content, Action action) {
        this.caseIndex = 4;
        this.captured0 = block;
        this.captured1 = group;
        this.captured2 = content;
        this.captured3 = action;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        // Passed to createNode when case 2 inserts a row or column node for the first time.
        NodeFactory nodeFactory = ComposeNodeDefaults.Constructor;
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Each remembered callback below is created when it sees this value.
        Object empty = ComposerDefaults.EMPTY;
        // The "unchanged" code OR-ed into flags when a receiver compares equal.
        int unchangedFlag = 2;
        // Case 2 starts the modifier chain of every row from this default modifier.
        ComposeModifier baseModifier = BaseModifier.Default;
        Unit2 unit = Unit2.INSTANCE;
        // Loop counter for case 5. Cases 7 to 9 also read it while it is still 0.
        int index = 0;
        // The captured fields are copied into locals once, and each case casts them to the types
        // it expects. A capture of another type makes the cast throw ClassCastException.
        Object fourth = this.captured3;
        Object third = this.captured2;
        Object second = this.captured1;
        Object first = this.captured0;
        switch (this.caseIndex) {
            case 2:
                {
                    LazyHolder conversations = (MutableState2) fourth;
                    ChatViewModel viewModel = (ChatViewModel) first;
                    LazyHolder selectedState = (MutableState2) second;
                    MutableState2 pageState = (MutableState2) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The second argument is false only when the bit worth 16 is set and the bit
                    // worth 1 is clear. For example, flags 16 give 16 & 0x11 = 16, so false, while
                    // flags 17 give 17 and true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // With an empty list the notice is shown and the loop below runs zero
                        // times.
                        if (((List) conversations.getValue()).isEmpty()) {
                            // Both branches open a replace group, so the single endReplaceGroup
                            // after them stays balanced whichever way the check goes.
                            composer.startReplaceGroup(-361347192);
                            String emptyText = ComposeSupport.getStringRes(2131689885, composer);
                            Style2 style = Theme.typography(composer).body;
                            ComposeStateKt.text(emptyText, null, Theme.colors(composer).muted, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-361268390);
                        }
                        composer.endReplaceGroup(false);
                        // A 24-hour hour:minute pattern, e.g. 14:05. It is built anew on every
                        // pass of this body.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
                        // The list is read from the state again here. Rows are matched to slots by
                        // position, so when a conversation moves to another position, the
                        // changedInstance checks below see a different object and rebuild that
                        // row's actions.
                        for (ConversationEntity conversation : (List<ConversationEntity>) conversations.getValue()) {
                            // The row's modifiers are chained in this order: full width, a rounded
                            // clip of 10, the background, click handling, and then padding of 12
                            // and 10 applied to the clickable result.
                            ComposeModifier rowBase = Hashes.clip(SizeModifiers.fillMaxWidth(baseModifier, 1.0F),
                                    ShapeFactory.roundedCorner(10.0F));
                            long conversationId = conversation.getId();
                            Long selectedId = (Long) selectedState.getValue();
                            long background;
                            // A null selection means no row is highlighted. Otherwise only the row
                            // whose id matches takes surfaceSelected.
                            if (selectedId == null || conversationId != selectedId.longValue()) {
                                composer.startReplaceGroup(1453494858);
                                background = Theme.colors(composer).surface;
                            } else {
                                composer.startReplaceGroup(1453494440);
                                background = Theme.colors(composer).surfaceSelected;
                            }
                            composer.endReplaceGroup(false);
                            ComposeModifier backgroundModifier = Hashes.background(rowBase, background,
                                    UiResources.DEFAULT_SHAPE);
                            // The open action is remembered per row position and rebuilt when the
                            // view model or the conversation at that position changes.
                            boolean openChanged = composer.changedInstance(viewModel)
                                    | composer.changedInstance(conversation);
                            Object onOpen = composer.rememberedValue();
                            if (openChanged || onOpen == empty) {
                                // The open action also captures pageState. Since pageState is not
                                // one of the change keys, a new pageState on its own does not
                                // rebuild a remembered action.
                                onOpen = new PerformTask(viewModel, conversation, pageState, (byte) 9);
                                composer.updateRememberedValue(onOpen);
                            }
                            ComposeModifier rowModifier = Hashes.padding(
                                    OkAssets.clickable(backgroundModifier, false, null, null, (Action) onOpen, 15),
                                    12.0F, 10.0F);
                            VerticalAlign rowAlignment = ActivityLifecycleState.CenterVertically;
                            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.Start, rowAlignment, composer, 48);
                            // The node's key hash is the composer's current composite key hash,
                            // folded to an int with Long.hashCode.
                            int rowKey = Long.hashCode(composer.compositeKeyHash());
                            LocalValueMap rowLocals = composer.currentCompositionLocalScope();
                            ComposeModifier rowMaterialized = HelperBuilder.materialize(composer, rowModifier);
                            composer.startNode();
                            // A node is created only while the composer is inserting new content.
                            // On later passes, useNode takes the node already at this position.
                            if (composer.inserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = ActivityLifecycleState.SetMeasurePolicy;
                            // The row node receives its measure policy, its locals and its key
                            // hash, then reconcile runs, and only after that is the materialized
                            // modifier set.
                            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setCompositionContext = ActivityLifecycleState.SetCompositionContext;
                            ComposerSetters.set(setCompositionContext, composer, rowLocals);
                            Integer rowKeyValue = rowKey;
                            NodeSetter setCompositeKeyHash = ActivityLifecycleState.SetCompositeKeyHash;
                            ComposerSetters.set(setCompositeKeyHash, composer, rowKeyValue);
                            ComposerSetters.reconcile(composer);
                            NodeSetter setModifier = ActivityLifecycleState.SetModifier;
                            ComposerSetters.set(setModifier, composer, rowMaterialized);
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            ColumnPolicy columnPolicy = StateRememberHelper.remember(Arrangements.Top,
                                    ActivityLifecycleState.AlignStart, composer, 0);
                            int columnKey = Long.hashCode(composer.compositeKeyHash());
                            LocalValueMap columnLocals = composer.currentCompositionLocalScope();
                            ComposeModifier columnMaterialized = HelperBuilder.materialize(composer, weight);
                            composer.startNode();
                            if (composer.inserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                            ComposerSetters.set(setCompositionContext, composer, columnLocals);
                            // The column writes its key hash through updateCompositeKeyHash
                            // instead of the set-and-reconcile pair that the row used. Its other
                            // three setters match the row's.
                            HashUtils.updateCompositeKeyHash(columnKey, composer, setCompositeKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, columnMaterialized);
                            String title = CardText.translateChatTitle(conversation.getTitle());
                            Style2 titleStyle = Theme.typography(composer).body;
                            ComposeStateKt.text(title, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null,
                                    null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                            // updatedAt is epoch milliseconds shown in the system zone, so the
                            // same conversation can show a different time in another zone.
                            ZonedDateTime time = Instant.ofEpochMilli(conversation.getUpdatedAt())
                                    .atZone(ZoneId.systemDefault());
                            // The timestamp text is formatMonthDay's result for the month and day,
                            // then one space, then the HH:mm time. An update at 14:05 therefore
                            // ends in " 14:05".
                            String timeText = HashUtils.joinWith(
                                    DateFormats.formatMonthDay(time.getMonthValue(), time.getDayOfMonth()), " ",
                                    time.format(formatter));
                            Style2 timeStyle = Theme.typography(composer).caption;
                            ComposeStateKt.text(timeText, null, Theme.colors(composer).muted, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                            // Closes the text column node opened above.
                            composer.endReplaceGroup(true);
                            IconAsset icon = UiResources.deleteIcon();
                            // This string resource labels the delete icon button.
                            String deleteLabel = ComposeSupport.getStringRes(2131689930, composer);
                            // The delete action is keyed like the open action: it is rebuilt when
                            // the view model or the conversation changes.
                            boolean deleteChanged = composer.changedInstance(viewModel)
                                    | composer.changedInstance(conversation);
                            Object onDelete = composer.rememberedValue();
                            if (deleteChanged || onDelete == empty) {
                                onDelete = new OpenAction(viewModel, conversation, (byte) 29);
                                composer.updateRememberedValue(onDelete);
                            }
                            CoroutineLauncher.iconButton(icon, deleteLabel, (Action) onDelete,
                                    Theme.colors(composer).muted, 18.0F, composer, 24576, 0);
                            // Closes the row node started for this conversation. Each iteration
                            // opens and closes exactly one row.
                            composer.endReplaceGroup(true);
                        }
                    } else {
                        // When the flag test fails, the body is skipped and the composer moves
                        // past the slots this group wrote earlier, leaving them in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    PairFunction labelFunction = (PairFunction) first;
                    TriFunction content = (TriFunction) third;
                    Action action = (Action) fourth;
                    ContentItem item = (ContentItem) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The bits under mask 6 (worth 2 and 4) record whether item is already known
                    // to be unchanged or changed. When neither is set, item is compared here: an
                    // unchanged item ORs in 2 and a changed one ORs in 4.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(item) ? 4 : unchangedFlag;
                    }
                    // The second argument is false only when the bits worth 16 and 2 are set and
                    // the bit worth 1 is clear. Example: flags 16 with an unchanged item become
                    // 18, and 18 & 0x13 = 18 gives false. With a changed item they become 20, and
                    // 20 & 0x13 = 16 gives true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The label is produced by labelFunction on every run, not stored at
                        // construction.
                        String label = (String) labelFunction.invoke(composer, 0);
                        // A blank label is passed to Errors.fail.
                        if (TextChecks.isBlank(label)) {
                            Errors.fail("Label must not be blank");
                        }
                        // The flags are shifted left 9 places and masked with 0x1c00, which moves
                        // the bits worth 2, 4 and 8 to 1024, 2048 and 4096. For example, flags 20
                        // give 10240 & 0x1c00 = 2048.
                        EffectUtils.ROW_RENDERER.renderRow(label, Boolean.TRUE, item, content, action, composer,
                                flags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ArrayList items = (ArrayList) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    MutableState2 state = (MutableState2) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // The size is taken once before the loop, so the loop visits the list as
                        // it stood at that moment.
                        int size = items.size();
                        // Each element must be a ValuePair whose second is a String. The click
                        // action is remembered per position and rebuilt when onSelect or that
                        // element's key changes.
                        while (index < size) {
                            Object element = items.get(index);
                            // index advances right after the element is read. Position 0 is
                            // therefore the first item handled, and the loop ends after position
                            // size - 1.
                            index++;
                            ValuePair pair = (ValuePair) element;
                            Object key = pair.first;
                            String label = (String) pair.second;
                            // Each item's label content is wrapped under the fixed key 599568397
                            // and receives the item's key, captured2 and the label.
                            ComposableContent itemContent = UiResources.composableLambda(599568397,
                                    new ItemLabelContent(key, third, label, (byte) 9), composer);
                            boolean changed = composer.changed(onSelect) | composer.changedInstance(key);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // The click action also captures state, but state is not a change
                                // key, so only a change to onSelect or to the item key rebuilds
                                // it.
                                onClick = new PerformTask(onSelect, key, state, (byte) 17);
                                composer.updateRememberedValue(onClick);
                            }
                            ListItems.listItem(itemContent, (Action) onClick, null, null, false, null, null, composer,
                                    6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                // Case 12 draws its content in a separate method that takes the same three
                // arguments.
                return renderSyncSettings(receiver, composerArg, flagsArg);
            default:
                // Every other kind ends here. For example, caseIndex 7 throws with the message
                // "kind 7".
                throw new IllegalStateException("kind " + this.caseIndex);
        }
    }

    /**
     * Settings row. Both the description text and whether the action button appears follow
     * aiConsent.
     */
    private final Object renderSyncSettings(Object receiver, Object composerArg, Object flagsArg) {
        // The flag is read from the captured settings object once per call, and both the
        // description choice and the button branch below use this single value.
        boolean syncMasterOn = ((Settings2) this.captured0).aiConsent;
        LaunchScope launchScope = (LaunchScope) this.captured1;
        AppServices app = (AppServices) this.captured2;
        UnaryFunction onComplete = (UnaryFunction) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // This is the same flag test as in cases 2 and 5: flags 16 skip the body, and flags 17 run
        // it.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            BaseModifier base = BaseModifier.Default;
            ComposeModifier modifier = Hashes.paddingEach(Hashes.paddingSymmetric(base, 20.0F, 0.0F, 2), 0.0F, 16.0F,
                    0.0F, 0.0F, 13);
            // The outer column spaces its children with an arrangement built from 8.0F and a
            // helper, and aligns them to the start edge.
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new CheckHelper((byte) 2));
            HorizontalAlign horizontalAlignment = ActivityLifecycleState.AlignStart;
            ColumnPolicy columnPolicy = StateRememberHelper.remember(arrangement, horizontalAlignment, composer, 6);
            int key = Long.hashCode(composer.compositeKeyHash());
            LocalValueMap locals = composer.currentCompositionLocalScope();
            ComposeModifier materialized = HelperBuilder.materialize(composer, modifier);
            // Three nodes are nested here: the outer column, a row inside it, and a weighted text
            // column inside the row. They are closed in reverse order at the end.
            composer.startNode();
            boolean inserting = composer.inserting();
            NodeFactory nodeFactory = ComposeNodeDefaults.Constructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ActivityLifecycleState.SetMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionContext = ActivityLifecycleState.SetCompositionContext;
            ComposerSetters.set(setCompositionContext, composer, locals);
            Integer keyObj = key;
            NodeSetter setCompositeKeyHash = ActivityLifecycleState.SetCompositeKeyHash;
            ComposerSetters.set(setCompositeKeyHash, composer, keyObj);
            ComposerSetters.reconcile(composer);
            NodeSetter setModifier = ActivityLifecycleState.SetModifier;
            ComposerSetters.set(setModifier, composer, materialized);
            // The separator is the outer column's first child, placed before the row.
            CoroutineLauncher.separator(null, 0.0F, composer, 0, 3);
            VerticalAlign rowAlignment = ActivityLifecycleState.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.Start, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.compositeKeyHash());
            LocalValueMap rowLocals = composer.currentCompositionLocalScope();
            // The row is materialized from the plain base modifier, so it does not repeat the
            // outer column's padding.
            ComposeModifier rowMaterialized = HelperBuilder.materialize(composer, base);
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(setCompositionContext, composer, rowLocals);
            HashUtils.updateCompositeKeyHash(rowKey, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, rowMaterialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The text column reuses the start alignment of the outer column.
            ColumnPolicy textColumnPolicy = StateRememberHelper.remember(Arrangements.Top, horizontalAlignment,
                    composer, 0);
            int textColumnKey = Long.hashCode(composer.compositeKeyHash());
            LocalValueMap textColumnLocals = composer.currentCompositionLocalScope();
            ComposeModifier textColumnNode = HelperBuilder.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposerSetters.set(setCompositionContext, composer, textColumnLocals);
            HashUtils.updateCompositeKeyHash(textColumnKey, composer, setCompositeKeyHash, composer);
            ComposerSetters.set(setModifier, composer, textColumnNode);
            String title = ComposeSupport.getStringRes(2131690555, composer);
            Style2 titleStyle = Theme.typography(composer).title;
            ComposeStateKt.text(title, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // One of two string resources is picked by the flag, so the description changes when
            // consent flips while the title stays the same.
            String desc = ComposeSupport.getStringRes(syncMasterOn ? 2131690557 : 2131690556, composer);
            Style2 descStyle = Theme.typography(composer).caption;
            ComposeStateKt.text(desc, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, descStyle, composer, 0, 0, 131066);
            // Closes the weighted text column.
            composer.endReplaceGroup(true);
            if (syncMasterOn) {
                // Each branch opens a replace group with its own key, so the one
                // endReplaceGroup(false) after them closes whichever branch ran.
                composer.startReplaceGroup(-515653868);
                String buttonLabel = ComposeSupport.getStringRes(2131690600, composer);
                boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(app)
                        | composer.changed(onComplete);
                Object action = composer.rememberedValue();
                // The action is rebuilt when the scope, services or onComplete changes.
                if (changed || action == ComposerDefaults.EMPTY) {
                    // The action is built from the launch scope, the app services and onComplete,
                    // which are exactly its three change keys.
                    action = new ScopedButtonAction(launchScope, app, onComplete, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                // The button becomes the row's second child, after the weighted text column has
                // closed.
                CoroutineLauncher.actionButton(buttonLabel, (Action) action, null, false, false, null, true, composer,
                        1575936, 52);
            } else {
                composer.startReplaceGroup(1194776102);
            }
            // Closes the button branch group.
            composer.endReplaceGroup(false);
            // Closes the row node.
            composer.endReplaceGroup(true);
            // Closes the outer column node.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit2.INSTANCE;
    }

    /**
     * Card for one health record: a value line, an optional platform caption and a delete button.
     */
}
