/*
 * Renders, through one `TriFunction`, a family of small settings-screen UI fragments chosen by a
 * byte `kind`, each wired to the same `ChatNavigator`. `apply` switches on `kind`. Most branches
 * repeat one pattern: cast the composer and change flags, ask `shouldExecute` whether to run, load
 * string resources, reuse or rebuild a remembered click action built from the navigator, then hand
 * everything to a `CoroutineLauncher` widget; otherwise they call `skipToGroupEnd`. Kinds 1 and 11
 * wrap a nested `SettingsContent` (kinds 2 and 10) in a composable lambda. Kinds 12 and 19 emit
 * their own column or row layout node around a text button. Every path returns `Unit2.value`.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Each instance draws exactly one fragment, fixed at construction by `kind`, so callers create one
 * instance per fragment rather than sharing one across fragments.
 */
public final class SettingsContent implements TriFunction {
    /**
     * Selects the `switch` branch in `apply`. Values 0–7, 10–12, 14–16 and 18–20 have their own
     * branches. Every other byte value, such as 8, 9, 13, 17 or anything negative or above 20,
     * falls into the default branch.
     */
    public final byte kind;
    /**
     * Passed into every click action built here and used as a key when deciding whether a
     * remembered action must be rebuilt.
     */
    public final ChatNavigator callbacks;

    /**
     * Stores both arguments unchanged; the navigator is not checked for null here.
     */
    public SettingsContent(ChatNavigator callbacks, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    /**
     * `scope` is ignored by every branch. `composerArg` must be a `UiComposer` and `changedArg` a
     * boxed `Integer`, because each branch casts them without a check. A wrong type fails with
     * `ClassCastException`, and a null `changedArg` fails when it is unboxed.
     */
    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        // These four values are read once per call so the inline branches can share them. The
        // extracted helpers read the same statics directly.
        NodeCreator nodeFactory = ComposeNodeDefaults.NodeFactory;
        ModifierCompanion baseModifier = ModifierCompanion.instance;
        Object empty = EmptyMarker.value;
        Unit2 unit = Unit2.value;
        ChatNavigator navigator = callbacks;
        // Each case is independent: there is no fall-through, because every block ends in
        // `return`.
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, flags 16 gives false, 17 gives true and 0 gives true. The low bit
                // is also passed separately. When `shouldExecute` returns false, the else branch
                // skips the group's content.
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    String message = ComposeSupport.getStringRes(2131689740, composer);
                    String label = ComposeSupport.getStringRes(2131689602, composer);
                    // The single `|` does not short-circuit, so both `changed` checks run on every
                    // pass. That keeps the sequence of composer calls the same whichever input
                    // changed. The action captures `message`, so it must be rebuilt when the text
                    // changes too.
                    boolean changed = composer.changed(navigator) | composer.changedText(message);
                    Object onClick = composer.rememberedValue();
                    // A stored action is reused only while neither key changed. If the slot still
                    // holds the empty marker, as on the first pass, a new action is built and
                    // stored in its place.
                    if (changed || onClick == empty) {
                        onClick = new RunnableAction(navigator, message, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // `label` is the visible button text, while `message` is carried by the
                    // action. The modifier stacks symmetric padding, an extra single-side padding
                    // and full width before being passed to the button.
                    CoroutineLauncher.textButton(label, (Action) onClick,
                            SizeModifiers.fillMaxWidth(SpacingKt.padding(SpacingKt.paddingSymmetric(baseModifier, 20.0F, 0.0F, 2),
                                    0.0F, 20.0F, 0.0F, 0.0F, 13), 1.0F),
                            false, false, null, false, composer, 3072, 112);
                } else {
                    // Leaves the previously emitted content in place without re-reading any
                    // resources or actions.
                    composer.skipToGroupEnd();
                }
                // The return value is the same unit marker on both the executed and skipped paths.
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // Nests a fresh `SettingsContent` of kind 2 inside the section. Passing the
                    // same navigator lets the inner list item's click go to the same callbacks.
                    CoroutineLauncher.section(SpacingKt.padding(ModifierCompanion.instance, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                            ComposableLambdas.composableLambda(-411813231, new SettingsContent(navigator, (byte) 2), composer),
                            composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                // From here on each branch keys its remembered action on the navigator alone,
                // because no captured text goes into the action.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131689739, composer);
                    Arrangement2 icon = ItemIcons.leadingIcon();
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // The action code 2 is what distinguishes this item's click; the navigator
                        // decides what it does.
                        onClick = new SettingsAction(navigator, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // Passes a title, leading icon and click action, leaving the other optional
                    // slots null. The enabled flag is true.
                    CoroutineLauncher.listItem(title, null, icon, null, null, true, (Action) onClick, null, null, null,
                            composer, 196608, 922);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The hub icon is built once and cached.
                    Arrangement2 hubIcon = HubIcon.cached;
                    // On the first pass, or whenever the cached field is still null, the vector is
                    // built below. Later passes skip straight to reading it.
                    if (hubIcon == null) {
                        // The name string identifies the image, and the 24-unit values set up the
                        // drawing area used by the path coordinates below.
                        VectorBuilder builder = new VectorBuilder("Outlined.Hub", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = VectorDefaults.fillType;
                        SolidBrush fill = new SolidBrush(Colors.defaultColor);
                        // The first contour starts at (21, 6.5) and traces an outer outline. It is
                        // made of radius-3 arcs around node centres such as (21, 9.5), (12, 3),
                        // (3, 9.5), (6, 20) and (18, 20), joined by short straight links to a
                        // central body.
                        PathBuilder path = Paths.startPath(21.0F, 6.5F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.curveToRelative(0.0F, 0.07F, 0.0F, 0.14F, 0.01F, 0.21F);
                        path.lineToRelative(-2.03F, 0.68F);
                        path.curveToRelative(-0.64F, -1.21F, -1.82F, -2.09F, -3.22F, -2.32F);
                        path.verticalLineTo(5.91F);
                        path.curveTo(14.04F, 5.57F, 15.0F, 4.4F, 15.0F, 3.0F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveTo(9.0F, 1.34F, 9.0F, 3.0F);
                        path.curveToRelative(0.0F, 1.4F, 0.96F, 2.57F, 2.25F, 2.91F);
                        path.verticalLineToRelative(2.16F);
                        path.curveToRelative(-1.4F, 0.23F, -2.58F, 1.11F, -3.22F, 2.32F);
                        path.lineTo(5.99F, 9.71F);
                        path.curveTo(6.0F, 9.64F, 6.0F, 9.57F, 6.0F, 9.5F);
                        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(1.06F, 0.0F, 1.98F, -0.55F, 2.52F, -1.37F);
                        path.lineToRelative(2.03F, 0.68F);
                        path.curveToRelative(-0.2F, 1.29F, 0.17F, 2.66F, 1.09F, 3.69F);
                        path.lineToRelative(-1.41F, 1.77F);
                        path.curveTo(6.85F, 17.09F, 6.44F, 17.0F, 6.0F, 17.0F);
                        path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                        path.curveToRelative(0.0F, -0.68F, -0.22F, -1.3F, -0.6F, -1.8F);
                        path.lineToRelative(1.41F, -1.77F);
                        path.curveToRelative(1.36F, 0.76F, 3.02F, 0.75F, 4.37F, 0.0F);
                        path.lineToRelative(1.41F, 1.77F);
                        path.curveTo(15.22F, 18.7F, 15.0F, 19.32F, 15.0F, 20.0F);
                        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.curveToRelative(-0.44F, 0.0F, -0.85F, 0.09F, -1.23F, 0.26F);
                        path.lineToRelative(-1.41F, -1.77F);
                        path.curveToRelative(0.93F, -1.04F, 1.29F, -2.4F, 1.09F, -3.69F);
                        path.lineToRelative(2.03F, -0.68F);
                        path.curveToRelative(0.53F, 0.82F, 1.46F, 1.37F, 2.52F, 1.37F);
                        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.reflectiveCurveTo(22.66F, 6.5F, 21.0F, 6.5F);
                        // This ends the outer contour. The six `moveTo` blocks that follow each
                        // trace a separate closed circle inside it.
                        path.close();
                        // Traces a radius-1 circle centred on (3, 9.5): it starts at (3, 10.5),
                        // passes (2, 9.5), (3, 8.5) and (4, 9.5), and returns. The next blocks
                        // repeat this at (6, 20), (12, 3), (18, 20) and (21, 9.5).
                        path.moveTo(3.0F, 10.5F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.curveTo(4.0F, 10.05F, 3.55F, 10.5F, 3.0F, 10.5F);
                        path.close();
                        path.moveTo(6.0F, 21.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.curveTo(7.0F, 20.55F, 6.55F, 21.0F, 6.0F, 21.0F);
                        path.close();
                        path.moveTo(11.0F, 3.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.reflectiveCurveTo(11.0F, 3.55F, 11.0F, 3.0F);
                        path.close();
                        // This circle is larger: radius 2.5 around (12, 12.5), from (12, 15)
                        // through (9.5, 12.5), (12, 10) and (14.5, 12.5).
                        path.moveTo(12.0F, 15.0F);
                        path.curveToRelative(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                        path.curveToRelative(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
                        path.reflectiveCurveToRelative(2.5F, 1.12F, 2.5F, 2.5F);
                        path.curveTo(14.5F, 13.88F, 13.38F, 15.0F, 12.0F, 15.0F);
                        path.close();
                        path.moveTo(18.0F, 19.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.curveTo(17.0F, 19.45F, 17.45F, 19.0F, 18.0F, 19.0F);
                        path.close();
                        path.moveTo(21.0F, 10.5F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                        path.curveTo(22.0F, 10.05F, 21.55F, 10.5F, 21.0F, 10.5F);
                        path.close();
                        // All contours are added as a single path with one solid fill, so the
                        // inner circles and outer outline are drawn together.
                        VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                        hubIcon = builder.build();
                        // Publishing to the static field makes every later composition, from any
                        // `SettingsContent` instance, reuse this vector.
                        HubIcon.cached = hubIcon;
                    }
                    // The three buttons below each run their own
                    // `changed`/`rememberedValue`/`updateRememberedValue` sequence in a fixed
                    // order. Each remembered action therefore stays paired with its own button
                    // from pass to pass.
                    String hubLabel = ComposeSupport.getStringRes(2131689640, composer);
                    boolean hubChanged = composer.changed(navigator);
                    Object onHubClick = composer.rememberedValue();
                    if (hubChanged || onHubClick == empty) {
                        onHubClick = new SettingsAction(navigator, (byte) 6);
                        composer.updateRememberedValue(onHubClick);
                    }
                    // The hub button dispatches action code 6. The toolbar and list buttons that
                    // follow use codes 7 and 8.
                    CoroutineLauncher.iconButton(hubIcon, hubLabel, (Action) onHubClick, 0L, 0.0F, composer, 0, 24);
                    Arrangement2 toolbarIcon = ToolbarIcons.toolbarIcon();
                    String toolbarLabel = ComposeSupport.getStringRes(2131689771, composer);
                    boolean toolbarChanged = composer.changed(navigator);
                    Object onToolbarClick = composer.rememberedValue();
                    if (toolbarChanged || onToolbarClick == empty) {
                        onToolbarClick = new SettingsAction(navigator, (byte) 7);
                        composer.updateRememberedValue(onToolbarClick);
                    }
                    CoroutineLauncher.iconButton(toolbarIcon, toolbarLabel, (Action) onToolbarClick, 0L, 0.0F, composer, 0, 24);
                    Arrangement2 listIcon = ListUtils.listIcon();
                    String listLabel = ComposeSupport.getStringRes(2131689598, composer);
                    boolean listChanged = composer.changed(navigator);
                    Object onListClick = composer.rememberedValue();
                    if (listChanged || onListClick == empty) {
                        onListClick = new SettingsAction(navigator, (byte) 8);
                        composer.updateRememberedValue(onListClick);
                    }
                    CoroutineLauncher.iconButton(listIcon, listLabel, (Action) onListClick, 0L, 0.0F, composer, 0, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131689619, composer);
                    String label = ComposeSupport.getStringRes(2131689598, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 10);
                        composer.updateRememberedValue(onClick);
                    }
                    // The two strings are passed last, in title-then-label order, after the
                    // composer; the leading arguments are fixed values.
                    CoroutineLauncher.actionItem(0, 2, (Action) onClick, composer, null, title, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131691312, composer);
                    String label = ComposeSupport.getStringRes(2131691309, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 11);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.actionItem(0, 2, (Action) onClick, composer, null, title, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690152, composer);
                    String summary = ComposeSupport.getStringRes(2131690154, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 13);
                        composer.updateRememberedValue(onClick);
                    }
                    // `detailItem` takes a title and a summary, unlike `actionItem`, which takes a
                    // title and a label.
                    CoroutineLauncher.detailItem(title, null, summary, (Action) onClick, null, composer, 0, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690153, composer);
                    String label = ComposeSupport.getStringRes(2131690156, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 12);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.actionItem(0, 2, (Action) onClick, composer, null, title, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This branch is the inner content for the kind-11 section below.
            case 10: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690184, composer);
                    String summary = ComposeSupport.getStringRes(2131690185, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 18);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike kind 2, this list item has a summary line but no icon; the trailing
                    // flags value also differs.
                    CoroutineLauncher.listItem(title, summary, null, null, null, true, (Action) onClick, null, null, null,
                            composer, 196608, 924);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                    // Mirrors kind 1 with different top padding and an inner fragment of kind 10.
                    CoroutineLauncher.section(SpacingKt.padding(ModifierCompanion.instance, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            ComposableLambdas.composableLambda(-1059746130, new SettingsContent(navigator, (byte) 10), composer),
                            composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The column gets symmetric padding plus extra top-side padding. The same
                    // `baseModifier` is reused later for the button's full-width modifier.
                    ComposeModifier modifier = SpacingKt.padding(SpacingKt.paddingSymmetric(baseModifier, 20.0F, 0.0F, 2),
                            0.0F, 24.0F, 0.0F, 0.0F, 13);
                    // The children are spaced by 8 units, with the alignment lambda given to the
                    // spacing arrangement and the column's own default alignment.
                    ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(
                            new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 2)), UiDefaults.columnAlignment,
                            composer, 6);
                    // These three values are read before the node starts so they can be written
                    // onto it below; the key hash is folded from `long` to `int` with
                    // `Long.hashCode`.
                    int compositeHash = Long.hashCode(composer.compositeKeyHash());
                    LocalsMap locals = composer.currentCompositionLocalScope();
                    ComposeModifier activeModifier = LayoutBuilder.materialize(composer, modifier);
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. Either way, the node step comes before any setter
                    // runs.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and materialized modifier are written
                    // in this order, with `setNothing` between the hash and the modifier.
                    ComposerSetters.set(UiDefaults.SetMeasurePolicy, composer, columnPolicy);
                    ComposerSetters.set(UiDefaults.SetDensity, composer, locals);
                    Integer hash = compositeHash;
                    ComposerSetters.set(UiDefaults.SetCompositeKeyHash, composer, hash);
                    ComposerSetters.setNothing(composer);
                    ComposerSetters.set(UiDefaults.SetModifier, composer, activeModifier);
                    // The button is emitted after the setters, so it becomes the column's content
                    // before the node is closed.
                    String label = ComposeSupport.getStringRes(2131690205, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.textButton(label, (Action) onClick, SizeModifiers.fillMaxWidth(baseModifier, 1.0F),
                            false, false, null, false, composer, 384, 120);
                    // Closes the node opened by `startReusableNode`. It runs only on the executed
                    // path, since the skipped path never opened it.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690373, composer);
                    String label = ComposeSupport.getStringRes(2131690336, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 25);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.actionItem(0, 2, (Action) onClick, composer, null, title, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690367, composer);
                    String summary = ComposeSupport.getStringRes(2131690362, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SettingsAction(navigator, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.detailItem(title, null, summary, (Action) onClick, null, composer, 0, 18);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131691047, composer);
                    String summary = ComposeSupport.getStringRes(2131690519, composer);
                    Arrangement2 imageVector = ComposeSupport.getSettingsIcon();
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        // This item and the default branch dispatch through `ChatAction` rather
                        // than `SettingsAction`, as do kinds 18 and 20.
                        onClick = new ChatAction(navigator, (byte) 9);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.listItem(title, summary, imageVector, null, null, true, (Action) onClick, null, null,
                            null, composer, 196608, 920);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 18–20 are delegated to helper methods that follow the same remember-and-render
            // pattern.
            case 18:
                return buildConfirmDialog(scope, composerArg, changedArg);
            case 19:
                return buildSyncSection(scope, composerArg, changedArg);
            case 20:
                return buildIconRow(scope, composerArg, changedArg);
            // Also reached for every unlisted kind, so any new value added without its own case
            // renders this action item.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690672, composer);
                    String label = ComposeSupport.getStringRes(2131690668, composer);
                    boolean changed = composer.changed(navigator);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ChatAction(navigator, (byte) 13);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.actionItem(0, 2, (Action) onClick, composer, null, title, label);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a horizontal row node around a single text button. It uses the same node-start,
     * setter and close order as kind 12, but with a centre-aligned row policy and no spacing
     * arrangement.
     */
    private final Object buildSyncSection(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int mask = (Integer) changedArg;
        if (composer.shouldExecute(mask & 1, (mask & 0x11) != 16)) {
            ComposeModifier modifier = SpacingKt.padding(SpacingKt.paddingSymmetric(ModifierCompanion.instance, 20.0F, 0.0F, 2),
                    0.0F, 12.0F, 0.0F, 0.0F, 13);
            // Passes the library's default horizontal arrangement and centre vertical alignment.
            RowPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.defaultHorizontal,
                    UiDefaults.centerAlignment, composer, 0);
            int compositeHash = Long.hashCode(composer.compositeKeyHash());
            LocalsMap locals = composer.currentCompositionLocalScope();
            ComposeModifier activeModifier = LayoutBuilder.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.NodeFactory);
            }
            else {
                composer.useNode();
            }

            ComposerSetters.set(UiDefaults.SetMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(UiDefaults.SetDensity, composer, locals);
            Integer hash = compositeHash;
            ComposerSetters.set(UiDefaults.SetCompositeKeyHash, composer, hash);
            ComposerSetters.setNothing(composer);
            ComposerSetters.set(UiDefaults.SetModifier, composer, activeModifier);
            // The value in `label` is only captured by the action, while `trigger` is the text
            // shown on the button.
            String label = ComposeSupport.getStringRes(2131690603, composer);
            String trigger = ComposeSupport.getStringRes(2131690602, composer);
            // The action is keyed on both the callbacks and the captured text, with a
            // non-short-circuit `|` so both checks always run, as in kind 0.
            boolean changed = composer
                    .changed(callbacks)
                    | composer.changedText(label);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == EmptyMarker.value) {
                onClick = new RunnableAction(callbacks,
                        label, (byte)6);
                composer.updateRememberedValue(onClick);
            }

            // No modifier is passed, so the button takes its default modifier inside the padded
            // row.
            CoroutineLauncher.textButton(trigger, ((Action)onClick), null, false, false,
                    null, false, composer, 3072, 116);
            // Closes the row node on the executed path only, matching the `startReusableNode`
            // above.
            composer.endReplaceableGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit2.value;
    }

    /**
     * Renders a single list item with only a title and a click action; all icon and summary slots
     * are null.
     */
    private final Object buildConfirmDialog(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int mask = (Integer) changedArg;
        if (composer.shouldExecute(mask & 1, (mask & 0x11) != 16)) {
            String title = ComposeSupport.getStringRes(2131690544, composer);
            boolean changed = composer.changed(callbacks);
            Object onConfirm = composer.rememberedValue();
            if (changed || onConfirm == EmptyMarker.value) {
                // Rebuilt only when the callbacks change or the slot is still empty, so repeated
                // passes keep the same action object.
                onConfirm = new ChatAction(callbacks, (byte)10);
                composer.updateRememberedValue(onConfirm);
            }

            CoroutineLauncher.listItem(title, null, null, null, null, true,
                    ((Action)onConfirm), null, null, null, composer, 196608, 926);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit2.value;
    }

    /**
     * Renders one icon button using the shared list icon, with its own string resource and a
     * `ChatAction` of code 11.
     */
    private final Object buildIconRow(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int mask = (Integer) changedArg;
        if (composer.shouldExecute(mask & 1, (mask & 0x11) != 16)) {
            Arrangement2 listIcon = ListUtils.listIcon();
            String label = ComposeSupport.getStringRes(2131689953, composer);
            boolean changed = composer.changed(callbacks);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == EmptyMarker.value) {
                onClick = new ChatAction(callbacks, (byte)11);
                composer.updateRememberedValue(onClick);
            }

            // The zero values in the colour and size positions and the trailing flags match the
            // three icon buttons in kind 3.
            CoroutineLauncher.iconButton(listIcon, label, ((Action)onClick), 0L, 0.0F, composer,
                    0, 24);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit2.value;
    }
}
