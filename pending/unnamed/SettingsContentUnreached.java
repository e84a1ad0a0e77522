package unnamed;

import java.util.ArrayList;

/** Kinds 8, 9, 13 and 17 of SettingsContent: nothing in the project creates them (9 only from 8); they wait here until their creators exist. */
public final class SettingsContentUnreached implements TriFunction {
    public final byte kind;
    public final ChatNavigator callbacks;

    public SettingsContentUnreached(ChatNavigator callbacks, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        NodeCreator nodeFactory = ComposeNodeDefaults.NodeFactory;
        ModifierCompanion baseModifier = ModifierCompanion.instance;
        Object empty = EmptyMarker.value;
        Unit2 unit = Unit2.value;
        ChatNavigator navigator = callbacks;
        switch (kind) {
            case 8: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // Kind 8 hosts kind 9, the per-option list, as its section content.
                    CoroutineLauncher.section(OffsetKt.offset(baseModifier, 2, 2),
                            ComposableLambdas.composableLambda(-902357176, new SettingsContent(navigator, (byte) 9), composer),
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The string lookups run inside their own group, so the list built from
                    // labelIds gets a stable place among the composer's groups.
                    composer.startReplaceableGroup(418148386);
                    Iterable labelIds = SettingsOptions.labelIds;
                    // The computed size is only the list's starting capacity, and the list still
                    // grows as items are added. An empty labelIds gives no rows and no dividers.
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(labelIds, 10));
                    for (Number number : (Iterable<Number>) labelIds) {
                        list.add(ComposeSupport.getStringRes(number.intValue(), composer));
                    }
                    composer.endReplaceableGroup(false);
                    // One row per option, with a divider before every row but the first.
                    int size = list.size();
                    int index = 0;
                    int position = 0;
                    // One row is drawn per option, with a divider before every row except the
                    // first.
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        int nextIndex = index + 1;
                        // index can go below zero only after the int counter wraps past
                        // Integer.MAX_VALUE. That case is reported through throwIndexOverflow
                        // instead of drawing a row with a negative index.
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) item;
                        // Both branches open a group, with different keys, and close it right
                        // away. This keeps the first row's group layout distinct from the rows
                        // that have a divider.
                        if (index > 0) {
                            composer.startReplaceableGroup(-701683751);
                            CoroutineLauncher.divider(null, 54.0F, composer, 48, 1);
                        } else {
                            composer.startReplaceableGroup(-277337696);
                        }
                        composer.endReplaceableGroup(false);
                        Arrangement2 icon = SpacingKt.optionIcon();
                        // The label is part of the key because RunnableAction captures it. Each
                        // row's callback takes its own slot, so rows must keep their order to read
                        // back the right one.
                        boolean changed = composer.changed(navigator) | composer.changedText(label);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new RunnableAction(navigator, label, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        CoroutineLauncher.listItem(label, null, icon, null, null, false, (Action) onClick, null, null, null,
                                composer, 0, 954);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    ComposeModifier offsetModifier = OffsetKt.offset(baseModifier, 0, 2);
                    // Both the surface and the clip use the same rounded shape, so the clickable
                    // added after them is bounded by the rounded background.
                    ComposeModifier rounded = SpacingKt.clip(OffsetKt.surface(SizeModifiers.fillMaxWidth(
                            SpacingKt.padding(SpacingKt.paddingSymmetric(offsetModifier, 20.0F, 0.0F, 2), 0.0F, 12.0F, 0.0F,
                                    0.0F, 13), 1.0F),
                            Shapes.rounded(999.0F), 0L, composer, 0, 30), Shapes.rounded(999.0F));
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 21);
                        composer.updateRememberedValue(onClick);
                    }
                    // The padding is applied after clickable, so the touch area also covers the 18
                    // start and 6 end inset.
                    ComposeModifier rowModifier = SpacingKt.padding(
                            Clickables.clickable(rounded, false, null, null, (Action) onClick, 15), 18.0F, 0.0F, 6.0F, 0.0F, 10);
                    VerticalAlignment alignment = UiDefaults.itemAlignment;
                    RowPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.defaultHorizontal, alignment, composer, 48);
                    int compositeHash = Long.hashCode(composer.compositeKeyHash());
                    LocalsMap locals = composer.currentCompositionLocalScope();
                    ComposeModifier activeModifier = LayoutBuilder.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(UiDefaults.SetMeasurePolicy, composer, rowPolicy);
                    ComposerSetters.set(UiDefaults.SetDensity, composer, locals);
                    Integer hash = compositeHash;
                    ComposerSetters.set(UiDefaults.SetCompositeKeyHash, composer, hash);
                    ComposerSetters.setNothing(composer);
                    ComposerSetters.set(UiDefaults.SetModifier, composer, activeModifier);
                    String message = ComposeSupport.getStringRes(2131690338, composer);
                    TextStyleSpec style = ThemeValues.typography(composer).body;
                    long textColor = ThemeValues.colors(composer).secondaryText;
                    // The weight with fill set to true lets the message take all the width the row
                    // has left. This pushes the dismiss button to the end of the row.
                    Texts.text(message, SpacingKt.paddingSymmetric(new WeightModifier(1.0F, true), 0.0F, 14.0F, 1), textColor,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    Arrangement2 dismissIcon = BannerIcons.dismissIcon();
                    String dismissLabel = ComposeSupport.getStringRes(2131689973, composer);
                    boolean dismissChanged = composer.changed(navigator);
                    Object onDismiss = composer.rememberedValue();
                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new SettingsAction(navigator, (byte) 22);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // The dismiss button uses the theme's primary color and a size of 20, in
                    // contrast to the other icon buttons, which pass 0L and 0.0F.
                    CoroutineLauncher.iconButton(dismissIcon, dismissLabel, (Action) onDismiss,
                            ThemeValues.colors(composer).primary, 20.0F, composer, 24576, 0);
                    // This closes the row node opened above. The message and dismiss button must
                    // stay before this line to remain inside the row.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // The test tag "me-settings" lets UI tests find this section. Renaming it
                    // breaks any lookup that uses the string.
                    CoroutineLauncher.section(TestTags.testTag(SpacingKt.padding(OffsetKt.offset(baseModifier, 2, 2),
                                    0.0F, 20.0F, 0.0F, 0.0F, 13), "me-settings"),
                            ComposableLambdas.composableLambda(1972856112, new SettingsContent(navigator, (byte) 16), composer),
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
