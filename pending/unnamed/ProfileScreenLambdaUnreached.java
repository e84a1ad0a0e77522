/*
 * Renders one of many small composable bodies from one TriFunction class. The byte index fixed at
 * construction picks the switch case, and the MutableState2 passed with it is the only app state
 * any case reads or hands to its callbacks. Each call receives a scope object, the Composer and
 * boxed change flags, and the flags decide whether the body runs or the composer skips to the end
 * of its group. Bodies that need a click or text callback take it from the composer's remembered
 * slot, building it around the shared state only while the slot still holds the empty sentinel.
 * Indexes 7, 18 and 19 also open a column layout node and fill it before returning.
 */
package unnamed;

import ai.welneren.data.db.ProfileEntryEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/** Kinds 0-5, 7, 10-14, 17-19 and 21-24 of ProfileScreenLambda (went back: 8 and 9, jw's top-bar add and delete; 20, the person form's notes; 6, the family members page's heading; 15 and 16, the people page's search and empty row; 25, 26, the memories list's filter and footer): nothing in the project creates them; they wait here until their creators exist. */
public final class ProfileScreenLambdaUnreached implements TriFunction {
    /**
     * Set once in the constructor. A value without a case makes apply return Unit and emit
     * nothing.
     */
    public final byte index;
    /**
     * Shared by whichever case runs. Some cases read its value directly and others only capture it
     * in the callbacks they remember. The value type each case expects differs: a CategoryType at
     * index 1, a ListSummary at 3 and 4, a String at 12, 13, 18 and 19, and a Boolean at 21.
     */
    public final MutableState2 state;

    /**
     * Arguments arrive as state then index, the reverse of the field order. Nothing is checked
     * here, so a state holding the wrong value type fails only when apply casts it.
     */
    public ProfileScreenLambdaUnreached(MutableState2 mutableState2, byte b) {
        this.index = b;
        this.state = mutableState2;
    }

    /**
     * obj is the scope, obj2 the Composer and obj3 the boxed Integer change flags. Each case casts
     * them, so passing another type throws ClassCastException at the cast. The result is Kotlin's
     * Unit in every path: when the body ran, when it was skipped, and when the index has no case.
     */
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // The empty sentinel is held once in a local, and every remembered-value check compares
        // against it by identity.
        Object credentialHelper = ComposerDefaults.Empty;
        MutableState2 mutableState2 = this.state;
        // index selects which composable body this lambda renders
        switch (this.index) {
            case 0: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() is called only for its null check, so a null scope throws
                // NullPointerException before anything is drawn. The scope is not used otherwise
                // in this case.
                layoutScope.getClass();
                // The body runs when the composer agrees, given bit 0 of the flags and whether the
                // bits under mask 17 differ from 16. For flags 16, (16 & 17) is 16, so the second
                // argument is false and the group may be skipped. For 17 or 0 it is true. Every
                // case except 18 and 19 uses this same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Both strings are looked up through the composer each time the body runs.
                    // They are not kept in a remembered slot.
                    String stringRes = ArgReader.getStringRes(2131689726, composer);
                    String stringRes2 = ArgReader.getStringRes(2131689600, composer);
                    // The slot holds the dialog's callback. It is built only while the slot still
                    // holds the empty sentinel, normally on the first composition, and the same
                    // object is reused afterwards, so the dialog keeps one stable callback across
                    // recompositions.
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new DismissLambda(mutableState2, (byte) 21);
                        composer.updateRememberedValue(reg);
                    }
                    // The 3072 and 18 at the end are passed through unchanged as flag arguments,
                    // and two of the dialog's parameters receive null.
                    CoroutineLauncher.alertDialog(stringRes, null, stringRes2, (Action) reg, null, composer, 3072, 18);
                    return unit;
                }
                // When skipping, the group's previous output is kept, and no string lookup or
                // remembered slot is touched.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                OptionScope optionScope = (OptionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                optionScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Rows follow the declaration order of CategoryType.entries.
                    for (CategoryType categoryType : (Iterable<CategoryType>) CategoryType.entries) {
                        // The title is resolved through the composer for each row, so each
                        // CategoryType entry yields one row with its own title.
                        String categoryTitle = ComposeAvatars.getCategoryTitle(categoryType, composer);
                        // Only the category equal to the current state value is marked selected. A
                        // null state leaves every row unselected.
                        boolean selected = ((CategoryType) mutableState2.getValue()) == categoryType;
                        // Each loop pass has its own remembered slot. Keying it on the ordinal
                        // rebuilds a row's callback when a different category lands in that
                        // position.
                        boolean changed = composer.changed(categoryType.ordinal());
                        Object reg = composer.rememberedValue();
                        if (changed || reg == credentialHelper) {
                            reg = new ResultWrapper(categoryType, mutableState2, (byte) 13);
                            composer.updateRememberedValue(reg);
                        }
                        // Every row passes the same flag values, 0 and 120. Only the title, the
                        // selected flag and the callback vary between rows.
                        CoroutineLauncher.radioRow(categoryTitle, selected, (Action) reg, null, false, null, null, composer, 0, 120);
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                CellScope cellScope = (CellScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                cellScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The figure shown is the size of firstList. A null summary or a null list
                    // throws here.
                    CoroutineLauncher.statItem(String.valueOf(((ListSummary) mutableState2.getValue()).firstList.size()),
                            ArgReader.getStringRes(2131689676, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                CellScope cellScope = (CellScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                cellScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This mirrors index 3 but counts secondList.
                    CoroutineLauncher.statItem(String.valueOf(((ListSummary) mutableState2.getValue()).secondList.size()),
                            ArgReader.getStringRes(2131689675, composer), null, 0L, composer, 0, 12);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // This is the only list-item case here that takes the alternate icon. Indexes
                    // 10, 11, 14, 22 and 24 use the default icon.
                    ImageVector icon = ListUtils.altIcon();
                    String stringRes = ArgReader.getStringRes(2131690257, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // NavLambda is built with sub-index 0 around the shared state and then
                        // kept in the slot for later runs.
                        reg = new NavLambda(mutableState2, (byte) 0);
                        composer.updateRememberedValue(reg);
                    }
                    // The 384 and 24 flag values are identical in every list-item call in this
                    // switch.
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Padding is chained onto the empty modifier: first paddingXY with 20.0f, then
                    // paddingEdges, whose only nonzero edge value is 24.0f.
                    Modifier paddingEdges = StringUtilsKt.paddingEdges(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    // The measure policy comes from the shared column arrangement with false as
                    // its second argument, the same call that indexes 18 and 19 make.
                    ColumnLayout c = ColumnLayouts.measurePolicy(ActivityLifecycleState.columnArrangement, false);
                    // Long.hashCode folds the 64-bit key into an int as (int) (key ^ (key >>>
                    // 32)). For example, a key of 0x1_0000_0002 gives 2 ^ 1 = 3.
                    int compositeKeyHash = Long.hashCode(composer.compositeKeyHash());
                    CompositionContext compositionContext = composer.getCompositionContext();
                    // The modifier is resolved against the composer before the node starts. It is
                    // stored on the node only after the other setters have run.
                    Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, paddingEdges);
                    ComposeUiNode.constructor.getClass();
                    // startNode opens the layout node, and everything set or emitted from here
                    // until endGroup(true) at the end of this case belongs to it.
                    composer.startNode();
                    // On the first composition the composer is inserting, so a fresh node comes
                    // from the node factory. On later compositions the existing node is reused in
                    // place, and the setters below update it instead of building a new one.
                    if (composer.inserting()) {
                        composer.createNode(ComposeNodeDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition context and key hash are applied first and then
                    // closed with endUpdate. The modifier is set after that, in the same order
                    // that indexes 18 and 19 use.
                    ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, c);
                    ComposerSetters.set(ActivityLifecycleState.setCompositionContext, composer, compositionContext);
                    // The int hash is boxed to an Integer before it is handed to the setter.
                    Integer valueOf = compositeKeyHash;
                    ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, valueOf);
                    ComposerSetters.endUpdate(composer);
                    ComposerSetters.set(ActivityLifecycleState.setModifier, composer, wrapModifier);
                    String stringRes = ArgReader.getStringRes(2131690216, composer);
                    // The button's click callback is remembered once, like every callback in this
                    // switch, so the button keeps a single handler across recompositions.
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new NavLambda(mutableState2, (byte) 1);
                        composer.updateRememberedValue(reg);
                    }
                    // The button fills the full width, and its "leave-family" tag is what tests
                    // find it by.
                    CoroutineLauncher.primaryButton(stringRes, (Action) reg, LocaleResolver.testTag(SizeModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0f), "leave-family"), false, false, null, true, composer, 1576368, 48);
                    // Closes what startNode opened. Because it comes after the button, the button
                    // is emitted inside the column. The skip branch below opens no node, so it
                    // closes nothing.
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 10: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = ListUtils.defaultIcon();
                    // Indexes 10 and 11 show the same label and icon but install different
                    // navigation callbacks.
                    String stringRes = ArgReader.getStringRes(2131689951, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // Index 10 builds NavLambda with sub-index 26 and index 11 with 24. Each
                        // slot keeps whichever callback it built first.
                        reg = new NavLambda(mutableState2, (byte) 26);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = ListUtils.defaultIcon();
                    String stringRes = ArgReader.getStringRes(2131689951, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new NavLambda(mutableState2, (byte) 24);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 12: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The state must hold a String here, and its current value is the text the
                    // field displays each time the body runs.
                    String str = (String) mutableState2.getValue();
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // The text callback is built once, with sub-index 7, around the same state
                        // the field reads, so the field's value and its change handler stay tied
                        // to one state object.
                        reg = new TextChangeLambda(mutableState2, (byte) 7);
                        composer.updateRememberedValue(reg);
                    }
                    // The padding chain ends in paddingEdges, whose only nonzero edge is 4.0f, and
                    // 48 is passed as the flags value.
                    CompositionContextHelper.inputField(str, (Function1) reg, StringUtilsKt.paddingEdges(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7), composer, 48);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 13: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The value is trimmed before formatting, so leading and trailing whitespace
                    // never reaches the caption.
                    String text = ArgReader.getFormattedStringRes(2131690938, new Object[]{TextHelpers.trim((String) mutableState2.getValue()).toString()}, composer);
                    // The caption style and the secondary text colour are read from the theme
                    // through the composer on each run.
                    Style2 style2 = Theme.typography(composer).caption;
                    long j = Theme.colors(composer).textSecondary;
                    // Besides the text, only the modifier, the colour and the style are set. The
                    // other arguments are zero, null or false, and 131064 is passed as the mask.
                    ComposeStateKt.renderText(text, StringUtilsKt.paddingXY(StringUtilsKt.paddingXY(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 0.0f, 12.0f, 1), j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131064);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = ListUtils.defaultIcon();
                    // This case shares its label resource with index 24. The two differ only in
                    // the remembered callback: a DoneLambda with sub-index 17 here and a
                    // StateActionLambda there.
                    String stringRes = ArgReader.getStringRes(2131689921, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new DoneLambda(mutableState2, (byte) 17);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 17: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String stringRes = ArgReader.getStringRes(2131690992, composer);
                    String stringRes2 = ArgReader.getStringRes(2131690989, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // DoneLambda with sub-index 19, distinct from the 17 that index 14 builds.
                        reg = new DoneLambda(mutableState2, (byte) 19);
                        composer.updateRememberedValue(reg);
                    }
                    // The action row receives the flags 3072 and 2, the remembered callback and
                    // two labels. Index 23 calls it with the same flags.
                    CoroutineLauncher.actionRow(3072, 2, (Action) reg, composer, null, stringRes, stringRes2);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 18: {
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws on a null content function before any change bits are worked
                // out from it.
                suspendFunction2.getClass();
                // A zero in bits 2 and 4 means the caller gave no change information for the
                // content parameter. It is then worked out here: 4 if the instance changed, 2 if
                // it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(suspendFunction2) ? 4 : 2;
                }
                // The mask 19 adds the content parameter's "unchanged" bit to the skip test.
                // Skipping is possible only for 18 (16 plus 2), while 20 (16 plus 4) always runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ColumnLayout c = ColumnLayouts.measurePolicy(ActivityLifecycleState.columnArrangement, false);
                    // The composite key is folded to an int the same way as at index 7.
                    int hashCode = Long.hashCode(composer.compositeKeyHash());
                    CompositionContext compositionContext = composer.getCompositionContext();
                    // Unlike index 7, the node carries only the empty modifier, with no padding.
                    Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, ModifierCompanion.INSTANCE);
                    ComposeUiNode.constructor.getClass();
                    composer.startNode();
                    // The same choice as at index 7: a fresh node while inserting, otherwise the
                    // existing node is reused.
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
                    // Placeholder is shown only while the text is empty
                    if (((String) mutableState2.getValue()).length() == 0) {
                        // Both branches open a group with a distinct key, so the placeholder can
                        // appear or disappear without disturbing the slots of the overlay that
                        // follows.
                        composer.startReplaceableGroup(1360655573);
                        // Body style in the muted colour. Index 19 uses the smaller body style
                        // with a different string.
                        String stringRes = ArgReader.getStringRes(2131690622, composer);
                        Style2 style2 = Theme.typography(composer).body;
                        // Here the mask is 131066, which is 2 more than index 13's 131064, and the
                        // modifier argument is null.
                        ComposeStateKt.renderText(stringRes, null, Theme.colors(composer).textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(1360733414);
                    }
                    // Closes whichever replaceable group the branch opened, so both branches leave
                    // the group stack balanced before the overlay is emitted.
                    composer.endGroup(false);
                    // The mask 14 passes on only the content parameter's change bits (2, 4 and 8)
                    // to the overlay.
                    Concatenator.overlayContent(intValue & 14, suspendFunction2, composer, true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 19: {
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                suspendFunction2.getClass();
                // The content's change bits are worked out as at index 18: an instance change adds
                // 4, otherwise 2 is added.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(suspendFunction2) ? 4 : 2;
                }
                // Same mask 19 as index 18: flags of 18 may skip, while 20 always runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ColumnLayout c = ColumnLayouts.measurePolicy(ActivityLifecycleState.columnArrangement, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash());
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier wrapModifier = LayoutBuilder.wrapModifier(composer, ModifierCompanion.INSTANCE);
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
                    // The placeholder shows only while the text is empty. Whitespace alone hides
                    // it here, unlike the blank check at index 16.
                    if (((String) mutableState2.getValue()).length() == 0) {
                        // These group keys differ from those at index 18, so the two placeholder
                        // bodies never share slot identity.
                        composer.startReplaceableGroup(-1079906368);
                        // The placeholder uses the bodySmall style and a string that differs from
                        // index 18's, in the same muted colour.
                        String stringRes = ArgReader.getStringRes(2131690618, composer);
                        Style2 style2 = Theme.typography(composer).bodySmall;
                        ComposeStateKt.renderText(stringRes, null, Theme.colors(composer).textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-1079830449);
                    }
                    composer.endGroup(false);
                    Concatenator.overlayContent(intValue & 14, suspendFunction2, composer, true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 21: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The state must hold a non-null Boolean: true picks the first string resource
                    // and false the second. Unlike indexes 17 and 23, no callback is passed and
                    // the flags are 0 and 14.
                    CoroutineLauncher.actionRow(0, 14, null, composer, null,
                            ArgReader.getStringRes(((Boolean) mutableState2.getValue()).booleanValue() ? 2131690850 : 2131690841, composer), null);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 22: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = ListUtils.defaultIcon();
                    // The same label resource is the second label that index 23 passes to its
                    // action row.
                    String stringRes = ArgReader.getStringRes(2131690757, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // ActionLambda with sub-index 15 here, while index 23 builds one with
                        // sub-index 13 around the same state.
                        reg = new ActionLambda(mutableState2, (byte) 15);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 23: {
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                layoutScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Two labels go to the action row in the same argument positions as at index
                    // 17, with the same flags 3072 and 2.
                    String stringRes = ArgReader.getStringRes(2131690795, composer);
                    String stringRes2 = ArgReader.getStringRes(2131690757, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        reg = new ActionLambda(mutableState2, (byte) 13);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.actionRow(3072, 2, (Action) reg, composer, null, stringRes, stringRes2);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 24: {
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageVector icon = ListUtils.defaultIcon();
                    // This label resource is the one index 14 uses.
                    String stringRes = ArgReader.getStringRes(2131689921, composer);
                    Object reg = composer.rememberedValue();
                    if (reg == credentialHelper) {
                        // StateActionLambda with sub-index 1, remembered once like every callback
                        // in this switch.
                        reg = new StateActionLambda(mutableState2, (byte) 1);
                        composer.updateRememberedValue(reg);
                    }
                    CoroutineLauncher.listItem(icon, stringRes, (Action) reg, 0L, 0.0f, composer, 384, 24);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // An index without a case returns at once without calling shouldExecute or
            // skipToGroupEnd, so no group content is emitted for it.
            default:
                return unit;
        }
    }
}
