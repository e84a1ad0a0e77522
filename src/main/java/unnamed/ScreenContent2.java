/*
 * Draws one of three composable pieces, chosen by the kind byte that each constructor fixes: kind
 * 0 a row with an icon, title and subtitle followed by a flow of items, kind 1 a launcher bound to
 * a remembered reset action, kind 2 a row describing the selected type and the matching person.
 * The constructors store their arguments in the shared number and first to fourth fields, and
 * apply casts them back per kind. Each kind runs its body only when composer.shouldExecute agrees,
 * otherwise it skips to the group end; every path returns the unit value.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.List;

public final class ScreenContent2 implements TriFunction {
    /**
     * 0, 1 or 2, set by the constructor used; apply switches on it, and any value other than 0 or
     * 1 takes the person row path.
     */
    public final byte kind;
    /**
     * Kind 0 passes it to IconView.draw, kind 1 uses it as the id for the reset action, and kind 2
     * searches the people list for it.
     */
    public final long number;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets kind 0; the remaining fields are read back by the first case of apply.
     */
    public ScreenContent2(long number, String title, String subtitle, List items, UnaryFunction onItemClick) {
        this.kind = 0;
        this.number = number;
        this.first = title;
        this.second = subtitle;
        this.third = items;
        this.fourth = onItemClick;
    }

    @Override
    public final Object apply(Object receiver, Object composerValue, Object flags) {
        // Shared arrangements and the node factory used whenever a new layout node is inserted.
        VerticalArrangement top = Arrangements.top;
        NodeFactory nodeFactory = NodeDefaults.nodeFactory;
        HorizontalArrangement start = Arrangements.start;
        Unit2 unit = Unit2.INSTANCE;
        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                String subtitle = (String) this.second;
                List items = (List) this.third;
                UnaryFunction onItemClick = (UnaryFunction) this.fourth;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) flags;
                // The body runs only when shouldExecute accepts the low flag bit together with the
                // test that bits 0 and 4 are not bit 4 alone; otherwise the stored group is
                // skipped unchanged.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Row node: its measure policy, locals and key hash are computed before the
                    // node starts so they can be set right after it.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Theme2.top, composer, 0);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash());
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    BaseModifier modifier = BaseModifier.EMPTY;
                    ModifierChain rowModifier = ComposeNodeDefaults2.materialize(composer, modifier);
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and each startReusableNode is closed by one
                    // end(true) below.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters apply the measure policy, locals, key hash and modifier to the
                    // current node, so they must follow its creation or reuse.
                    SetterBlock setMeasurePolicy = Theme2.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    SetterBlock setLocals = Theme2.setLocals;
                    NodeUpdater.set(setLocals, composer, compositionLocalMap);
                    Integer compoundKeyValue = compoundKey;
                    SetterBlock setCompositeKeyHash = Theme2.setCompositeKeyHash;
                    NodeUpdater.set(setCompositeKeyHash, composer, compoundKeyValue);
                    NodeUpdater.commitKeyHash(composer);
                    SetterBlock setModifier = Theme2.setModifier;
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // Row children in order: the icon, a 10.0 spacer, then a nested column.
                    IconView.draw(IconVectors.defaultIcon(), null, null, this.number, composer, 48, 4);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                    // Column node built in the same order as the row, holding the title text and
                    // then the subtitle text.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Theme2.start, composer, 0);
                    int compoundKey2 = Long.hashCode(composer.compoundKeyHash());
                    LocalsMap compositionLocalMap2 = composer.currentLocals();
                    ModifierChain columnModifier = ComposeNodeDefaults2.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, compositionLocalMap2);
                    HashUtils.updateKeyHash(compoundKey2, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    TextStyleSpec titleStyle = Theme.typography(composer).title;
                    ComposeStateKt.text(title, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                            131066);
                    TextStyleSpec captionStyle = Theme.typography(composer).caption;
                    long captionColor = Theme.colors(composer).secondaryText;
                    ComposeStateKt.text(subtitle, Paddings.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), captionColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, captionStyle, composer, 48, 0, 131064);
                    // The first end closes the column and the second closes the row, so the flow
                    // row below is emitted after the row, not inside it.
                    composer.end(true);
                    composer.end(true);
                    // Items are laid out by flowRow with spacings of 8.0 and 6.0, and
                    // ItemRowContent draws them with the click callback; the fixed key passed to
                    // composableLambda keeps that lambda's group stable across passes.
                    ComposeSupport.flowRow(Paddings.padding(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), new SpacedArrangement(8.0F, true, new Logger2((byte) 2)),
                            new SpacedArrangement(6.0F, true, new Logger2((byte) 2)), null, 0, 0,
                            ComposerDefaultFactory.composableLambda(-2017937817, new ItemRowContent(items, onItemClick, (byte) 0), composer), composer, 1573302, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kind 1 fields hold the scope, services, navigator and a state cell, with the id
                // in number.
                TaskScope scope = (TaskScope) this.first;
                AppServices services = (AppServices) this.second;
                ChatNavigator navigator = (ChatNavigator) this.third;
                MutableStateCell state = (MutableStateCell) this.fourth;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) flags;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String stringRes = ComposeSupport.getStringRes(2131689930, composer);
                    // The non-short-circuit | makes every changed call run on each pass, so each
                    // one records its current value.
                    boolean argsChanged = composer.changed(scope) | composer.changed(services);
                    long id = this.number;
                    boolean invalid = composer.changedLong(id) | argsChanged | composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt when the scope, services, id or navigator changed, or
                    // when nothing has been remembered yet; otherwise the action from the earlier
                    // pass is reused.
                    if (invalid || remembered == RememberSlots.EMPTY) {
                        ResetChatAction resetChatAction = new ResetChatAction(scope, services, id, navigator, state);
                        composer.updateRememberedValue(resetChatAction);
                        remembered = resetChatAction;
                    }
                    // launch receives the label text loaded above and the remembered action.
                    CoroutineLauncher.launch(stringRes, (Action) remembered, null, false, false, null, true, composer, 1572864, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind 2 fields hold the people list and state cells for type, custom type and
                // selected id, with the id to look up in number.
                ArrayList people = (ArrayList) this.first;
                ValueSource typeState = (MutableStateCell) this.second;
                ValueSource customTypeState = (MutableStateCell) this.third;
                ValueSource selectedIdState = (MutableStateCell) this.fourth;
                UiComposer composer = (UiComposer) composerValue;
                int changed = (Integer) flags;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // first person whose id matches, or null
                    int size = people.size();
                    int index = 0;
                    Object found;
                    // The bound is checked before each read, so an empty list gives null; with ids
                    // [4, 7] and number 7 the second person is found after two reads, while number
                    // 9 ends with null.
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = people.get(index);
                        index++;
                    } while (((PersonEntity) found).id != this.number);
                    PersonEntity current = (PersonEntity) found;
                    BaseModifier modifier = BaseModifier.EMPTY;
                    ModifierChain rowModifier = Paddings.padding(Paddings.symmetricPadding(modifier, 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, 16.0F, 5);
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Theme2.centerVertically, composer, 48);
                    int compoundKey = Long.hashCode(composer.compoundKeyHash());
                    LocalsMap compositionLocalMap = composer.currentLocals();
                    ModifierChain materializedRow = ComposeNodeDefaults2.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SetterBlock setMeasurePolicy = Theme2.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    SetterBlock setLocals = Theme2.setLocals;
                    NodeUpdater.set(setLocals, composer, compositionLocalMap);
                    Integer compoundKeyValue = compoundKey;
                    SetterBlock setCompositeKeyHash = Theme2.setCompositeKeyHash;
                    NodeUpdater.set(setCompositeKeyHash, composer, compoundKeyValue);
                    NodeUpdater.commitKeyHash(composer);
                    SetterBlock setModifier = Theme2.setModifier;
                    NodeUpdater.set(setModifier, composer, materializedRow);
                    // Row children in order: a badge for the current type value, a 14.0 spacer,
                    // then the text column whose modifier is a SpacingModifier.
                    SharedHelpers.badge((String) typeState.getValue(), 56.0F, null, composer, 0, 4);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0F));
                    SpacingModifier weightModifier = new SpacingModifier(1.0F, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Theme2.start, composer, 0);
                    int compoundKey2 = Long.hashCode(composer.compoundKeyHash());
                    LocalsMap compositionLocalMap2 = composer.currentLocals();
                    ModifierChain materializedColumn = ComposeNodeDefaults2.materialize(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, compositionLocalMap2);
                    HashUtils.updateKeyHash(compoundKey2, composer, setCompositeKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materializedColumn);
                    // The title is the label resolved from type and custom type, or the type's
                    // default display name when that label is blank.
                    String label = IdDocumentTypes.resolveLabelForDefaultLocale((String) typeState.getValue(), (String) customTypeState.getValue());
                    String title = BlankChecks.isBlank(label) ? IdDocumentTypes.getDefaultDisplayName((String) typeState.getValue()) : label;
                    TextStyleSpec headlineStyle = Theme.typography(composer).headline;
                    ComposeStateKt.text(title, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, headlineStyle, composer, 0,
                            24960, 110586);
                    String relation;
                    // A matched person yields a relation string from name, real name and relation;
                    // when no person matched, or this gives null, a fallback string resource is
                    // used below.
                    if (current != null) {
                        relation = RelationNames.pickNonAmbiguous(RelationNames.formatWithAliasDefault(current.name, current.realName), current.relation);
                    } else {
                        relation = null;
                    }
                    if (relation == null) {
                        // Distinct group keys for the two branches let the composer tell which one
                        // ran; the fallback resource depends on whether the selected id is -1.
                        composer.startReplaceGroup(753775453);
                        relation = ComposeSupport.getStringRes(((Number) selectedIdState.getValue()).longValue() == -1L ? 2131691317 : 2131690626, composer);
                    } else {
                        composer.startReplaceGroup(753772012);
                    }
                    // Closes the replace group opened in either branch.
                    composer.end(false);
                    String defaultDisplayName = IdDocumentTypes.getDefaultDisplayName((String) typeState.getValue());
                    String value = (String) typeState.getValue();
                    // Details join the relation with the type's default display name, separated by
                    // a middle dot; that second entry is set only when the type is other and the
                    // custom type is not blank, and is null otherwise.
                    String details = SequenceJoiner.joinToString(ByteArrays.listOf(new String[]{relation,
                            !value.equals("other") || BlankChecks.isBlank((String) customTypeState.getValue()) ? null : defaultDisplayName}), " \u00b7 ",
                            null, null, null, 62);
                    TextStyleSpec captionStyle = Theme.typography(composer).caption;
                    ComposeStateKt.text(details, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, captionStyle, composer, 0,
                            24960, 110586);
                    // Closes the column, then the row.
                    composer.end(true);
                    composer.end(true);
                    // Kind 2 returns here, so the skip below is reached only when shouldExecute
                    // refuses.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Sets kind 1; the id goes into number and is checked for changes before the reset action is
     * rebuilt.
     */
    public ScreenContent2(TaskScope scope, AppServices services, long id, ChatNavigator navigator, MutableStateCell state) {
        this.kind = 1;
        this.first = scope;
        this.second = services;
        this.number = id;
        this.third = navigator;
        this.fourth = state;
    }

    /**
     * Sets kind 2; the id goes into number and is the person id searched for in apply.
     */
    public ScreenContent2(ArrayList people, long id, MutableStateCell typeState, MutableStateCell customTypeState, MutableStateCell selectedIdState) {
        this.kind = 2;
        this.first = people;
        this.number = id;
        this.second = typeState;
        this.third = customTypeState;
        this.fourth = selectedIdState;
    }
}
