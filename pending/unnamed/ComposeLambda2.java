/*
 * Emits, for every type value, a clickable 132 by 88 card with 12-rounded corners, themed
 * background and border, whose click runs source, holding a column with a themed icon above a text
 * label, and returns Unit2. The composer is driven in a fixed order: for the box and then the
 * nested column, start a reusable node, create or reuse it, set measure policy, locals, key hash
 * and modifier, emit the children, then close both groups.
 */
package unnamed;

/**
 * A three-argument function: type 1 (the only one made) emits a card. Type 0 (a clickable modifier)
 * and the other types (a minimum-height measure), copies of library internals, are
 * ComposeLambda2Copies.
 */
public final class ComposeLambda2 implements TriFunction {

    /**
     * Case 1 and default share one body, so any byte value produces the same card.
     */
    public final byte type;
    /**
     * Used only as the card's click action.
     */
    public final Action source;

    public ComposeLambda2(Action source, byte type) {

	this.type = type;
	this.source = source;
    }

    @Override
    public final Object apply(Object a1, Object a2, Object a3) {
	switch (this.type) {
	    case 1:
	    default:
	    {
	        ContentScope scope = (ContentScope) a1;
	        UiComposer composer2 = (UiComposer) a2;
	        int changed = (Integer) a3;
	        scope.getClass();
	        // Example: changed 16 passes 0 and false, since 16 & 0x11 equals 16; changed 0 passes
	        // 0 and true.
	        if (composer2.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
	            // Clickable card holding a column with an icon above a label.
	            EmptyModifier empty = EmptyModifier.INSTANCE;
	            // Modifiers wrap inside-out: size first, then clip, background, a 1.0 border and
	            // finally clickable around the whole chain.
	            ComposeModifier card = UiUtils.clickable(ModifierOps.border(ModifierDecorations.background(ModifierDecorations.clip(SizeModifiers.size(empty, 132.0F, 88.0F), CornerShapes.rounded(12.0F)), Theme.colors(composer2).containerColor, ShapeDefaults.DEFAULT_SHAPE),
	                    1.0F, Theme.colors(composer2).borderColor, CornerShapes.rounded(12.0F)), false, null, null, source, 15);
	            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(LayoutConstants.CONTENT_ALIGNMENT, false);
	            int keyHash = Long.hashCode(composer2.compoundKeyHash());
	            LocalValueMap locals = composer2.currentLocalMap();
	            ComposeModifier materialized = ModifierOps.materialize(composer2, card);
	            NodeFactory.COMPANION.getClass();
	            composer2.startReusableNode();
	            boolean inserting = composer2.inserting();
	            NodeConstructor constructor = UiNode.CONSTRUCTOR;
	            // Creates a node on first composition and reuses the existing one on
	            // recomposition; the column repeats this with the same constructor.
	            if (inserting) {
	                composer2.createNode(constructor);
	            } else {
	                composer2.useNode();
	            }
	            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
	            NodeUpdater.update(setMeasurePolicy, composer2, boxPolicy);
	            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
	            NodeUpdater.update(setLocals, composer2, locals);
	            Integer boxedKeyHash = keyHash;
	            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
	            NodeUpdater.update(setKeyHash, composer2, boxedKeyHash);
	            NodeUpdater.syncKeyHash(composer2);
	            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
	            NodeUpdater.update(setModifier, composer2, materialized);
	            ColumnAlignment columnAlignment = LayoutConstants.COLUMN_ALIGNMENT;
	            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, columnAlignment, composer2, 48);
	            int columnKeyHash = Long.hashCode(composer2.compoundKeyHash());
	            LocalValueMap columnLocals = composer2.currentLocalMap();
	            ComposeModifier columnModifier = ModifierOps.materialize(composer2, empty);
	            composer2.startReusableNode();
	            if (composer2.inserting()) {
	                composer2.createNode(constructor);
	            } else {
	                composer2.useNode();
	            }
	            NodeUpdater.update(setMeasurePolicy, composer2, columnPolicy);
	            NodeUpdater.update(setLocals, composer2, columnLocals);
	            // Sets the column's key hash in one call instead of the update and sync pair used
	            // for the box.
	            HashUtils.updateCompositeKeyHash(columnKeyHash, composer2, setKeyHash, composer2);
	            NodeUpdater.update(setModifier, composer2, columnModifier);
	            LayoutRegistry.icon(AppUtils.cardIcon(), ComposeSupport.getStringRes(2131690740, composer2), null, Theme.colors(composer2).contentColor, composer2, 0, 4);
	            String stringRes = ComposeSupport.getStringRes(2131689921, composer2);
	            Style2 labelStyle = Theme.typography(composer2).bodyStyle;
	            TextLayouts.text(stringRes, null, Theme.colors(composer2).contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0,
	                    131066);
	            // The first call closes the column and the second closes the box; dropping either
	            // leaves the groups unbalanced.
	            composer2.endGroup(true);
	            composer2.endGroup(true);
	        } else {
	            // Skips the card's group when shouldExecute declines to run it.
	            composer2.skipToGroupEnd();
	        }
	        return Unit2.INSTANCE;
	    }
	}
    }
}
