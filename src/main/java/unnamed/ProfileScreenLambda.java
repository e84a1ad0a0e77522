/*
 * Dispatches a Composer-driven render call to one of several UI bodies chosen by a byte, all
 * drawing on one shared MutableState2. Each body follows the same steps: it casts the three
 * untyped arguments to a scope, a Composer and an Integer flag word, asks the composer whether to
 * run, and otherwise calls skipToGroupEnd. Event handlers are built around the shared state plus
 * their own kind byte, stored through updateRememberedValue and fetched on later passes with
 * rememberedValue. Bodies that emit a layout node call startNode, create or reuse the node, apply
 * the measure policy, context, key hash and modifier, add children, and close it with
 * endGroup(true). Nested replaceable groups close with endGroup(false).
 */
package unnamed;

import ai.welneren.data.db.ProfileEntryEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * Each instance renders one of the composable bodies, picked by index: 2, 6, 8, 9, 15, 16, 20 and 25
 * to 27 have their own body (the other kinds below 25 are in ProfileScreenLambdaUnreached) and any
 * other value falls through to the profile header. Every body shares the one state holder, but each
 * reads it as a different type. Indexes 2, 15, 16, 20 and 25 read a String, and the default body a
 * possibly null List of ProfileEntryEntity. If an index is paired with a state of another type, the cast
 * fails with ClassCastException when that body runs.
 */
public final class ProfileScreenLambda implements TriFunction {
    /**
     * A byte holds -128 to 127, and every value without its own body, negatives included, selects
     * the profile-header body.
     */
    public final byte index;
    /**
     * This is the one holder every body reads or hands to its handler lambdas. Handlers are
     * constructed with this same reference, so a body and the handlers it creates act on one
     * state.
     */
    public final MutableState2 state;

    /**
     * Arguments come state first, then index. The index is not checked here, so any byte is
     * accepted; an index with no case only shows its effect in apply, where it selects the default
     * body.
     */
    public ProfileScreenLambda(MutableState2 mutableState2, byte b) {
        this.index = b;
        this.state = mutableState2;
    }

    /**
     * This body opens no node, so it has no closing endGroup(true).
     */
    private final Object renderTimestampDialog(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in a fixed order: scope, composer, then the Integer flag word. A
        // wrong type throws ClassCastException, and a null flag word throws NullPointerException
        // when it is unboxed.
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Calling getClass throws NullPointerException when the scope is null, before anything is
        // emitted; the scope is not otherwise used.
        layoutScope.getClass();
        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear. For
        // example, 16 & 17 = 16 and 18 & 17 = 16 give false, while 0, 1 and 17 give true. When
        // shouldExecute returns false, the body is skipped through skipToGroupEnd below.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String stringRes = ArgReader.getStringRes(2131690018, composer);
            String stringRes2 = ArgReader.getStringRes(2131690028, composer);
            String stringRes3 = ArgReader.getStringRes(2131689997, composer);
            long j = Theme.colors(composer).accent;
            Color3 color3 = new Color3(j);
            // rememberedValue returns the Empty sentinel on the first pass. The handler is then
            // built once with the shared state and kind 21, stored with updateRememberedValue, and
            // reused on later passes.
            Object reg = composer.rememberedValue();
            if (reg == ComposerDefaults.Empty) {
                reg = new ActionLambda(this.state, (byte) 21);
                composer.updateRememberedValue(reg);
            }
            CoroutineLauncher.titledItem(stringRes, stringRes2, null, stringRes3, color3, false, (Action) reg, null, null, null, composer, 1572864, 932);
            return Unit.INSTANCE;
        }
        // A skipped body still returns Unit, so the caller gets the same result whether or not
        // anything was emitted.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    // Builds the "all" option followed by one option per category label and shows them as a choice list.
    private final Object renderChoiceList(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        layoutScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier paddingXY = StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2);
            // The measure policy, composition context, key hash and modifier are all gathered
            // before startNode. The setters apply them only after the node has been created or
            // reused.
            ColumnLayout c = ColumnLayouts.measurePolicy(ActivityLifecycleState.columnArrangement, false);
            // Long.hashCode folds the 64-bit composite key hash into an int by XORing its high and
            // low halves, so the hash can be boxed as an Integer for the key-hash setter.
            int hashCode = Long.hashCode(composer.compositeKeyHash());
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, paddingXY);
            ComposeUiNode.constructor.getClass();
            composer.startNode();
            // On first composition the node is created. On recomposition the
            // existing node is reused, so the setters below update it rather than a fresh one.
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, c);
            ComposerSetters.set(ActivityLifecycleState.setCompositionContext, composer, compositionContext);
            Integer valueOf = hashCode;
            ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, valueOf);
            // endUpdate comes after the measure policy, context and key hash but before the
            // modifier, so the modifier setter runs outside that update block.
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, wrapModifier);
            String allLabel = ArgReader.getStringRes(2131689922, composer);
            // The single-element list holds the "all" pair. Its null key sets it apart from the
            // category pairs, whose keys come from the map.
            List listOf = StatementInserter.listOf(new Pair(null, allLabel));
            // The loop's resource lookups run inside their own group with a fixed key. That group
            // is closed by endGroup(false) before the two lists are joined.
            composer.startReplaceableGroup(1695675395);
            Map map = AppScreensKt.categoryLabels;
            // The list is presized to the map size and filled in the map's own iteration order.
            // Each map value is read as a Number and used as a string resource id.
            ArrayList arrayList = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                String stringRes = ArgReader.getStringRes(((Number) entry.getValue()).intValue(), composer);
                arrayList.add(new Pair(key, stringRes));
            }
            composer.endGroup(false);
            // concat puts the "all" pair first. With an empty category map, the options hold only
            // that pair.
            ArrayList options = CollectionUtils.concat(listOf, arrayList);
            MutableState2 mutableState2 = this.state;
            // The current selection is read as a String, so the state must hold a String or null
            // when this body runs.
            String str = (String) mutableState2.getValue();
            Object reg = composer.rememberedValue();
            if (reg == ComposerDefaults.Empty) {
                reg = new StateUpdateLambda(mutableState2, (byte) 26);
                composer.updateRememberedValue(reg);
            }
            ChoiceListKt.choiceList(options, str, (Function1) reg, composer, 384);
            // Closes the column node opened by startNode above, after choiceList has been emitted
            // into it.
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Emits a padded column node that holds one primary button. The button's press handler is an
     * ActionLambda of kind 20, built once around the shared state and reused through the
     * remembered slot.
     */
    private final Object renderActionRow(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        layoutScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Edge padding is layered on top of the same paddingXY call the choice list uses, so
            // the two sit on one horizontal inset.
            Modifier paddingEdges = StringUtilsKt.paddingEdges(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            ColumnLayout c = ColumnLayouts.measurePolicy(ActivityLifecycleState.columnArrangement, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash());
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, paddingEdges);
            ComposeUiNode.constructor.getClass();
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, c);
            ComposerSetters.set(ActivityLifecycleState.setCompositionContext, composer, compositionContext);
            Integer valueOf = hashCode;
            ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, valueOf);
            ComposerSetters.endUpdate(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, wrapModifier);
            String stringRes = ArgReader.getStringRes(2131690532, composer);
            Object reg = composer.rememberedValue();
            if (reg == ComposerDefaults.Empty) {
                reg = new ActionLambda(this.state, (byte) 20);
                composer.updateRememberedValue(reg);
            }
            CoroutineLauncher.primaryButton(stringRes, (Action) reg, null, false, false, null, true, composer, 1575984, 52);
            // Closes the column node, so the button is its only child.
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Each call switches on the final index, so one instance always renders the same body. Cases
     * 25 to 27 delegate to the private methods, and the other cases are written inline. Every path
     * returns the same Unit.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // credentialHelper holds the Empty sentinel. The inline cases compare remembered values
        // against it to detect a first pass.
        Object credentialHelper = ComposerDefaults.Empty;
        MutableState2 mutableState2 = this.state;
        // index selects which composable body this lambda renders
        switch (this.index) {
            case 15: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Reads the current text for the field. Its change handler, a TextChangeLambda
                    // of kind 19, is built once around the same state.
                    String str = (String) mutableState2.getValue();
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new TextChangeLambda(mutableState2, (byte) 19);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.textField(str, (Function1) reg, null, ArgReader.getStringRes(2131689964, composer), StringUtilsKt.paddingEdges(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), false, 0, 0, null, null, composer, 48, 996);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    int groupKey;
                    int stringId;
                    // isBlank picks the label. An empty or whitespace-only state selects the first
                    // key and string-id pair, and any other text selects the second. Choosing the
                    // key and id together keeps each label paired with its own group key.
                    if (TextHelpers.isBlank((String) mutableState2.getValue())) {
                        groupKey = -1180801523;
                        stringId = 2131690619;
                    } else {
                        groupKey = -1180800174;
                        stringId = 2131689954;
                    }
                    // Java evaluates arguments left to right before the call, so resolveLabel runs
                    // and produces the label before actionRow starts.
                    CoroutineLauncher.actionRow(0, 14, null, composer, null, Concatenator.resolveLabel(composer, groupKey, stringId, composer, false), null);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 20: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier paddingXY = StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2);
                    // Unlike the other node bodies, the measure policy here is a SpacedArrangement
                    // of 16.0f that goes through remember with a fixed key, rather than a policy
                    // obtained directly.
                    MeasurePolicy remember = StateRememberHelper.remember(new SpacedArrangement(16.0f, true, new CheckHelper((byte) 2)), ActivityLifecycleState.rememberKey, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash());
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, paddingXY);
                    ComposeUiNode.constructor.getClass();
                    composer.startNode();
                    if (composer.inserting()) {
                        composer.createNode(ComposeNodeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, remember);
                    ComposerSetters.set(ActivityLifecycleState.setCompositionContext, composer, compositionContext);
                    Integer valueOf = compositeKeyHash;
                    ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, valueOf);
                    ComposerSetters.endUpdate(composer);
                    ComposerSetters.set(ActivityLifecycleState.setModifier, composer, wrapModifier);
                    String str = (String) mutableState2.getValue();
                    // changed is evaluated before rememberedValue. The handler is rebuilt on a
                    // first pass or whenever changed reports true for the state, while the other
                    // bodies build their handler only on the first pass.
                    boolean changed = composer.changed(mutableState2);
                    Object reg = composer.rememberedValue();
                    if (changed || reg == credentialHelper) {
                        reg = new TextChangeLambda(mutableState2, (byte) 21);
                        composer.updateRememberedValue(reg);
                    }
                    // Unlike cases 2 and 15, this field receives strings in both its third and
                    // fourth slots and no modifier. Its padding comes from the enclosing node's
                    // wrapModifier.
                    CoroutineLauncher.textField(str, (Function1) reg, ArgReader.getStringRes(2131690131, composer), ArgReader.getStringRes(2131690700, composer), null, false, 3, 0, null, null, composer, 1769472, 912);
                    // Closes the node opened above, with the text field as its child.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The delegated bodies still perform their own casts and shouldExecute check, just as
            // the inline cases do.
            case 25:
                return renderChoiceList(obj, obj2, obj3);
            case 26:
                return renderActionRow(obj, obj2, obj3);
            case 27:
                return renderTimestampDialog(obj, obj2, obj3);
            case 8: {
                // Cases 8 and 9 cast the first argument to ItemScope rather than LayoutScope, so
                // they must be invoked with an item scope or the cast fails.
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = ListUtils.defaultIcon();
                    String stringRes = ArgReader.getStringRes(2131690266, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // This body never reads the state. It only passes the state into a
                        // NavLambda of kind 12; cases 9 and 6 do the same with kinds 19 and 2.
                        reg = new NavLambda(mutableState2, (byte) 12);
                        composer.updateRememberedValue(reg);
                    }
                    // Passes 0L in the colour slot, where case 9 passes the theme's muted text
                    // colour.
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 9: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = IconCatalog.icon();
                    String stringRes = ArgReader.getStringRes(2131689930, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new NavLambda(mutableState2, (byte) 19);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, Theme.colors(composer).textMuted, 0.0f, composer, 384, 16);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringRes = ArgReader.getStringRes(2131690246, composer);
                    // The test tag string is what UI tests locate this heading by, so renaming it
                    // breaks those lookups.
                    Modifier testTag = LocaleResolver.testTag(ModifierCompanion.INSTANCE, "family-people-title");
                    String stringRes2 = ArgReader.getStringRes(2131690247, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // The state goes only to this handler. The dialog's title and message come
                        // from string resources, not from the state.
                        reg = new NavLambda(mutableState2, (byte) 2);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.alertDialog(stringRes, testTag, stringRes2, (Action) reg, ListUtils.defaultIcon(), composer, 3120, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Reads the current text. Unlike cases 15 and 20, the handler here is a
                    // ValueChangeLambda of kind 8.
                    String str = (String) mutableState2.getValue();
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new ValueChangeLambda(mutableState2, (byte) 8);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.textField(str, (Function1) reg, null, ArgReader.getStringRes(2131689736, composer),
                            StringUtilsKt.paddingEdges(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                            false, 0, 0, null, null, composer, 48, 996);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A null list is replaced by EmptyList. The map then stays empty, every lookup
                    // below returns null, and each field falls back to an empty string instead of
                    // failing.
                    Iterable iterable = (List) mutableState2.getValue();
                    if (iterable == null) {
                        iterable = EmptyList.INSTANCE;
                    }
                    // 10 is the fallback size passed to collectionSizeOrDefault, and the resulting
                    // capacity is floored at 16. For example, a mapCapacity of 4 still yields a
                    // map sized 16.
                    int mapCapacity = ComposerSetters.mapCapacity(IterableUtil.collectionSizeOrDefault(iterable, 10));
                    int capacity = mapCapacity >= 16 ? mapCapacity : 16;
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
                    // Values are trimmed before they are stored. An entry with a repeated key
                    // replaces the earlier value but keeps the position where that key first
                    // appeared.
                    for (ProfileEntryEntity profileEntryEntity : (Iterable<ProfileEntryEntity>) iterable) {
                        linkedHashMap.put(profileEntryEntity.key, TextHelpers.trim(profileEntryEntity.value).toString());
                    }
                    List relationGroups = RelationNames.relationGroups;
                    String str = (String) linkedHashMap.get("self_nickname");
                    // The missing nickname and real name both become empty strings, so displayName
                    // never receives null for either argument.
                    String nickname = str == null ? "" : str;
                    String str2 = (String) linkedHashMap.get("self_real_name");
                    String displayName = RelationNames.displayName(nickname, str2 == null ? "" : str2);
                    // then() appends the profile-header test tag after the padding on the row's
                    // modifier.
                    Modifier paddingEdges = StringUtilsKt.paddingEdges(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 12.0f, 5)
                            .then(LocaleResolver.testTag(ModifierCompanion.INSTANCE, "profile-header"));
                    VerticalAlignment alignment = ActivityLifecycleState.alignment;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Alignments.start, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash());
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, paddingEdges);
                    ComposeUiNode.constructor.getClass();
                    composer.startNode();
                    if (composer.inserting()) {
                        composer.createNode(ComposeNodeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, rowPolicy);
                    ComposerSetters.set(ActivityLifecycleState.setCompositionContext, composer, compositionContext);
                    Integer valueOf = hashCode;
                    ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, valueOf);
                    ComposerSetters.endUpdate(composer);
                    ComposerSetters.set(ActivityLifecycleState.setModifier, composer, wrapModifier);
                    String sex = (String) linkedHashMap.get("sex");
                    // The avatar gets an empty first string and the stored sex value, or an empty
                    // string when that key is absent, together with 56.0f.
                    PersonAvatar.avatar("", sex == null ? "" : sex, true, 56.0f, null, composer, 390, 16);
                    Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 14.0f));
                    // The title is chosen inside its own group. An empty display name falls back
                    // to a string resource; otherwise the display name itself is shown.
                    composer.startReplaceableGroup(442112719);
                    String title = displayName.length() == 0 ? ArgReader.getStringRes(2131690626, composer) : displayName;
                    composer.endGroup(false);
                    Style2 style2 = Theme.typography(composer).body;
                    long j = Theme.colors(composer).textPrimary;
                    ComposeStateKt.renderText(title, new SpacingModifier(1.0f, false), j, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, style2, composer, 0, 24960, 110584);
                    // Each branch opens a group with a different key, and both close at the shared
                    // endGroup(false) below. The spacer and divider therefore appear only for a
                    // non-empty name, while every path opens exactly one group.
                    if (displayName.length() > 0) {
                        composer.startReplaceableGroup(820902465);
                        Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0f));
                        Dividers.divider(0, composer);
                    } else {
                        composer.startReplaceableGroup(820963008);
                    }
                    composer.endGroup(false);
                    // Closes the row node from startNode. Its children are the avatar, the spacer,
                    // the title and, when present, the divider.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
