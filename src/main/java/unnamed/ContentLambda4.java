/*
 * Renders one of four Compose screen sections through a single TriFunction, chosen by a kind byte
 * that the constructor fixes. Each constructor stores six captured values in the f$ fields in its
 * own slot order, and apply casts them back by kind before emitting UI through the passed
 * Composer. The four sections are a progress panel with a slider and toggles (kind 0), a column of
 * text fields with a blood-type dropdown (kind 3), a password and export form (kind 5), and a sync
 * status or pending-list tab (kind 6). Every branch first checks the changed bits and skips to the
 * group end when composition may be skipped. Callbacks are cached in the composer's remembered
 * slots, which are matched by call order, so the calls must keep the same order on every
 * recomposition.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances are created only through the four constructors below. The kind and the captured values
 * are final, so one instance always renders the same section with the same captured objects.
 */
public final class ContentLambda4 implements TriFunction {
    /**
     * Selects the branch in apply. The constructors set only 0, 3, 5 or 6, and any other value
     * reaches the default case and throws.
     */
    public final byte $r8$classId;
    /**
     * Captured slot whose type depends on the kind: onSubmit (0), thirdNoteState (3), error string
     * (5) or tab name (6). Slots are not filled in parameter order, so a constructor and its case
     * in apply must agree on each slot, or the casts fail with ClassCastException.
     */
    public final Object f$0;
    /**
     * Holds titleState (0), numberState (3), destinationState (5) or contactsState (6).
     */
    public final Object f$1;
    /**
     * Holds firstToggle (0), bloodTypeState (3), selectionState (5) or rebuildingState (6).
     */
    public final Object f$2;
    /**
     * Holds secondToggle (0), firstNoteState (3), passwordState (5) or rebuildRequest (6).
     */
    public final Object f$3;
    /**
     * Holds thirdToggle (0), secondNoteState (3), confirmState (5) or the SyncStatus (6).
     */
    public final Object f$4;
    /**
     * Holds progress (0), fourthNoteState (3), onExport (5) or syncManager (6).
     */
    public final Object f$5;

    /**
     * Body for kind 5, called from apply with the same three arguments. It reads its six captures
     * from the fields and emits a card built from the destination and selection states, two
     * labeled password fields, a hint, an optional error line and the export button. It returns
     * Unit2.INSTANCE whether it drew or skipped.
     */
    private final Object renderBackupExport(Object scopeArg, Object composerArg, Object changedArg) {
        String error = (String) f$0;
        ExportHandler onExport = (ExportHandler) this.f$5;
        MutableState destinationState = (MutableState) f$1;
        MutableState selectionState = (MutableState) f$2;
        MutableState passwordState = (MutableState) f$3;
        MutableState confirmState = (MutableState) f$4;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 16 the masked bits equal 16, so the second argument is false and the
        // first is 0, which allows the composer to skip. Values such as 0 or 17 give true for the
        // second argument and make the body run.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The Context is read from the composition locals inside the run branch, so the card
            // lambda captures the current Context on every run that is not skipped.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // The card content is wrapped by composableLambda under a fixed key, so it keeps its
            // identity across recompositions. It receives the destination state, the context and
            // the selection state.
            CoroutineLauncher.card(null, ComposableLambdas.composableLambda(1933032223,
                    new CardLambda(destinationState, context, selectionState, (byte) 20), composer), composer, 48, 1);
            String password = (String) passwordState.getValue();
            // The setter is remembered without a change check, so it is built only on first
            // composition. Later runs reuse the setter that wraps the first passwordState, even if
            // a different state object is captured. It must stay ahead of the confirmation slot,
            // because remembered slots are matched by call order.
            Object passwordSetter = composer.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            if (passwordSetter == empty) {
                passwordSetter = new StateSetterLambda(passwordState, (byte) 27);
                composer.updateRememberedValue(passwordSetter);
            }
            FormFields.labeledField(password, (Function1) passwordSetter, ComposeSupport.getStringRes(2131689808, composer),
                    ComposeSupport.getStringRes(2131689804, composer), composer, 48);
            String confirmation = (String) confirmState.getValue();
            Object confirmSetter = composer.rememberedValue();
            // Same pattern as the password setter, in the next remembered slot, bound to
            // confirmState from first composition.
            if (confirmSetter == empty) {
                confirmSetter = new StateSetterLambda(confirmState, (byte) 28);
                composer.updateRememberedValue(confirmSetter);
            }
            // The confirmation field passes an empty string where the password field passes a
            // second string resource.
            FormFields.labeledField(confirmation, (Function1) confirmSetter, ComposeSupport.getStringRes(2131689801, composer), "",
                    composer, 3120);
            String hint = ComposeSupport.getStringRes(2131689807, composer);
            TextStyle hintStyle = Theme.typography(composer).bodyMedium;
            ComposeStateKt.text(hint, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // The error is only shown once a password has been typed.
            if (((String) passwordState.getValue()).length() > 0 && error != null) {
                // Both branches open a replaceable group, each with its own key, and the single
                // endReplaceableGroup below closes whichever one ran. Showing or hiding the error
                // therefore replaces that group and does not shift later slots. An empty password
                // keeps the error hidden even when error is non-null.
                composer.startReplaceableGroup(-854300560);
                TextStyle errorStyle = Theme.typography(composer).bodyMedium;
                ComposeStateKt.text(error, null, Theme.colors(composer).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, errorStyle, composer, 0, 0, 131066);
            } else {
                // This empty group is what keeps the shared endReplaceableGroup balanced when no
                // error is shown.
                composer.startReplaceableGroup(-854252510);
            }
            composer.endReplaceableGroup(false);
            String exportLabel = ComposeSupport.getStringRes(2131689796, composer);
            // The click lambda is rebuilt on first composition and whenever onExport differs from
            // the previous composition. It captures the selection and password states but not the
            // confirmation state.
            boolean handlerChanged = composer.changed(onExport);
            Object onClick = composer.rememberedValue();
            if (handlerChanged || onClick == empty) {
                onClick = new ClickLambda(onExport, selectionState, passwordState, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            // The button is enabled only when error is null. A non-null error therefore disables
            // export, and once a password is typed the same error is also shown as text above the
            // button.
            CoroutineLauncher.button(exportLabel, (Action) onClick,
                    TestTags.testTag(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), "backup-export-go"), false,
                    error == null, null, false, composer, 384, 104);
        } else {
            // When skipped, the output this group produced earlier stays in place.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Dispatches on the kind byte. All six fields are loaded into locals first, and each case
     * casts only the slots its constructor filled, in that constructor's layout. Every handled
     * case returns Unit2.INSTANCE, including when composition is skipped.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = $r8$classId;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit2 unit = Unit2.INSTANCE;
        Object empty = ComposerEmpty.Empty;
        Object f3 = f$3;
        Object f2 = f$2;
        Object f1 = f$1;
        Object f5 = this.f$5;
        Object f4 = f$4;
        Object f0 = f$0;
        switch (kind) {
            case 0:
                {
                    Function1 onSubmit = (Function1) f0;
                    MutableState titleState = (MutableState) f1;
                    ProgressState progress = (ProgressState) f5;
                    MutableState firstToggle = (MutableState) f2;
                    MutableState secondToggle = (MutableState) f3;
                    MutableState thirdToggle = (MutableState) f4;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as the export body: changed = 16 may skip, while 0 or 17 runs
                    // the body.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Header row: full width, then a rounded surface background, then padding.
                        // Because padding comes after the background, it sits inside the colored
                        // area.
                        Modifier headerModifier = Hashes.padding(Backgrounds.surfaceBackground(
                                SizeModifiers.fillMaxWidth(modifier, 1.0F), ShapeFactory.rounded(14.0F), 0L, composer, 24582, 22),
                                14.0F, 6.0F, 4.0F, 6.0F);
                        VerticalAlignment centerVertically = ActivityLifecycleState.centerVertically;
                        Arrangement4 start = Arrangements.start;
                        RowMeasurePolicy headerPolicy = StyleGetters.rowMeasurePolicy(start, centerVertically, composer, 48);
                        // The key hash, local scope and materialized modifier are taken before
                        // startReusableNode. They are then written into the node through setters
                        // in a fixed sequence: measure policy, local map, key hash, modifier.
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        CompositionContext localScope = composer.currentCompositionLocalScope();
                        Modifier headerMaterialized = LayoutBuilder.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting();
                        NodeFactory nodeFactory = ComposeUiNodes.CONSTRUCTOR;
                        // On first composition a new layout node is created. On recomposition the
                        // node already at this position is reused.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ActivityLifecycleState.setMeasurePolicy;
                        ComposerSetters.set(setMeasurePolicy, composer, headerPolicy);
                        NodeSetter setLocalMap = ActivityLifecycleState.setLocalMap;
                        ComposerSetters.set(setLocalMap, composer, localScope);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ActivityLifecycleState.setKeyHash;
                        ComposerSetters.set(setKeyHash, composer, keyHashValue);
                        // Here afterKeyHash follows the key-hash setter. The later rows call
                        // HashUtils.setKeyHash, which takes the hash and the setter in one call.
                        ComposerSetters.afterKeyHash(composer);
                        NodeSetter setModifier = ActivityLifecycleState.setModifier;
                        ComposerSetters.set(setModifier, composer, headerMaterialized);
                        String title = (String) titleState.getValue();
                        long fontSize = TextUnits.sp(16);
                        long titleColor = Theme.colors(composer).onSurface;
                        // The title is 16 sp medium text with weight 1 in the row, so it fills the
                        // space before the refresh icon.
                        ComposeStateKt.text(title, new SpacingModifier(1.0F, true), titleColor, fontSize,
                                FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
                        // The icon is built once and cached in the static AppUtils.refreshIcon.
                        // Later calls, from any instance, reuse it and skip the path building.
                        ImageVector refreshIcon = AppUtils.refreshIcon;
                        if (refreshIcon == null) {
                            // The path is drawn in 24-unit coordinates, filled black with alpha 1,
                            // and then built into the vector that gets cached.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Refresh", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            ResourceValue fill = new ResourceValue(Color3.black);
                            PathBuilder path = HashUtils.pathStartingAt(17.65F, 6.35F);
                            path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                            path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                            path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                            path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                            path.horizontalLineToRelative(-2.08F);
                            path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                            path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                            path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                            path.lineTo(13.0F, 11.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(4.0F);
                            path.lineToRelative(-2.35F, 2.35F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                            refreshIcon = builder.build();
                            AppUtils.refreshIcon = refreshIcon;
                        }
                        String refreshLabel = ComposeSupport.getStringRes(2131689707, composer);
                        // The refresh action is remembered once without a change check. It
                        // captures progress, the three toggles and titleState from first
                        // composition.
                        Object onRefresh = composer.rememberedValue();
                        if (onRefresh == empty) {
                            onRefresh = new ActionLambda(progress, firstToggle, secondToggle, thirdToggle, titleState, (byte) 1);
                            composer.updateRememberedValue(onRefresh);
                        }
                        CoroutineLauncher.iconAction(refreshIcon, refreshLabel, (Action) onRefresh, 0L, 0.0F, composer, 384, 24);
                        // Closes the header row node, so the status text below sits outside the
                        // row.
                        composer.endReplaceableGroup(true);
                        // titleState is read again here, so the same string shows both in the
                        // header and as status text.
                        CoroutineLauncher.statusText((String) titleState.getValue(),
                                Hashes.paddingEdges(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), composer, 48);
                        Modifier sliderRowModifier = Hashes.paddingEdges(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        RowMeasurePolicy sliderRowPolicy = StyleGetters.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int sliderRowKeyHash = Long.hashCode(composer.compositeKeyHash());
                        CompositionContext sliderRowScope = composer.currentCompositionLocalScope();
                        Modifier sliderRowMaterialized = LayoutBuilder.materialize(composer, sliderRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, sliderRowPolicy);
                        ComposerSetters.set(setLocalMap, composer, sliderRowScope);
                        HashUtils.setKeyHash(sliderRowKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, sliderRowMaterialized);
                        // The progress float is cast to int before formatting, which truncates it:
                        // 12.9 becomes 12.
                        String progressLabel = ComposeSupport.getFormattedString(2131689635,
                                new Object[]{(int) progress.getProgress()}, composer);
                        TextStyle progressStyle = Theme.typography(composer).bodyMedium;
                        long progressColor = Theme.colors(composer).onSurface;
                        ComposeStateKt.text(progressLabel, SizeModifiers.width(modifier, 72.0F), progressColor, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, progressStyle, composer, 48, 0, 131064);
                        float sliderValue = progress.getProgress();
                        // The slider range runs from 8 to 64. The value from progress is passed as
                        // it is, with no clamping here.
                        Dimensions range = new Dimensions(8.0F, 64.0F);
                        ProgressDefaults progressDefaults = ProgressDefaults.INSTANCE;
                        long thumbColor = Theme.colors(composer).primary;
                        long activeTrackColor = Theme.colors(composer).primary;
                        long tickColor = Color3.transparent;
                        // The defaults come from the current color scheme local, so every fallback
                        // color follows the theme.
                        ProgressColors defaults = ProgressDefaults.defaultColors(
                                composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                        // 16 is the unspecified color value: such colors fall back to the defaults.
                        if (thumbColor == 16L) {
                            thumbColor = defaults.thumbColor;
                        }
                        // The active track falls back to the default in the same way as the thumb
                        // when it equals 16.
                        long trackColor = activeTrackColor != 16L ? activeTrackColor : defaults.activeTrackColor;
                        // A three-way signed comparison. Below, only whether it is 0 matters, that
                        // is, whether tickColor equals 16.
                        int tickCompare = tickColor < 16L ? -1 : tickColor == 16L ? 0 : 1;
                        long activeTickColor;
                        // When tickColor is set, the active and inactive tick colors take
                        // tickColor instead of the default. The inactive track and all disabled
                        // colors keep their defaults. The thumb and active track use their own
                        // values.
                        if (tickCompare != 0) {
                            activeTickColor = tickColor;
                        } else {
                            activeTickColor = defaults.activeTickColor;
                        }
                        long inactiveTrackColor = defaults.inactiveTrackColor;
                        long inactiveTickColor = tickCompare != 0 ? tickColor : defaults.inactiveTickColor;
                        long disabledThumbColor = defaults.disabledThumbColor;
                        long disabledActiveTrackColor = defaults.disabledActiveTrackColor;
                        long disabledActiveTickColor = defaults.disabledActiveTickColor;
                        long disabledInactiveTrackColor = defaults.disabledInactiveTrackColor;
                        long disabledInactiveTickColor = defaults.disabledInactiveTickColor;
                        ProgressColors sliderColors = new ProgressColors(thumbColor, trackColor, activeTickColor,
                                inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor,
                                disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
                        // The slider takes weight 1, so it fills the row after the 72-wide
                        // progress label.
                        SpacingModifier sliderWeight = new SpacingModifier(1.0F, true);
                        Object onSliderChange = composer.rememberedValue();
                        if (onSliderChange == empty) {
                            // The change callback is remembered once without a change check. It
                            // captures the same five values as the refresh action.
                            onSliderChange = new CallbackLambda(progress, firstToggle, secondToggle, thirdToggle, titleState,
                                    (byte) 4);
                            composer.updateRememberedValue(onSliderChange);
                        }
                        ProgressIndicators.slider(sliderValue, (Function1) onSliderChange, sliderWeight, false, range, 55,
                                sliderColors, null, composer, 196656);
                        // Closes the slider row node.
                        composer.endReplaceableGroup(true);
                        RowMeasurePolicy toggleRowPolicy = StyleGetters.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int toggleRowKeyHash = Long.hashCode(composer.compositeKeyHash());
                        CompositionContext toggleRowScope = composer.currentCompositionLocalScope();
                        // The toggle row uses the bare modifier, without the padding the slider
                        // row has.
                        Modifier toggleRowMaterialized = LayoutBuilder.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, toggleRowPolicy);
                        ComposerSetters.set(setLocalMap, composer, toggleRowScope);
                        HashUtils.setKeyHash(toggleRowKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, toggleRowMaterialized);
                        // Each of the three toggles follows the same steps: label, current Boolean
                        // from its state, a setter bound to that state and remembered once, then
                        // toggleRow with all the shared states. The three remembered slots must
                        // stay in this order. A null state value would throw NullPointerException
                        // when unboxed.
                        String firstLabel = ComposeSupport.getStringRes(2131689637, composer);
                        boolean firstChecked = (Boolean) firstToggle.getValue();
                        Object onFirstToggle = composer.rememberedValue();
                        if (onFirstToggle == empty) {
                            onFirstToggle = new ToggleLambda(firstToggle, (byte) 13);
                            composer.updateRememberedValue(onFirstToggle);
                        }
                        Backups.toggleRow(progress, firstToggle, secondToggle, thirdToggle, titleState, firstLabel,
                                firstChecked, (Function1) onFirstToggle, composer);
                        String secondLabel = ComposeSupport.getStringRes(2131689634, composer);
                        boolean secondChecked = (Boolean) secondToggle.getValue();
                        Object onSecondToggle = composer.rememberedValue();
                        if (onSecondToggle == empty) {
                            onSecondToggle = new ToggleLambda(secondToggle, (byte) 14);
                            composer.updateRememberedValue(onSecondToggle);
                        }
                        Backups.toggleRow(progress, firstToggle, secondToggle, thirdToggle, titleState, secondLabel,
                                secondChecked, (Function1) onSecondToggle, composer);
                        String thirdLabel = ComposeSupport.getStringRes(2131689636, composer);
                        boolean thirdChecked = (Boolean) thirdToggle.getValue();
                        Object onThirdToggle = composer.rememberedValue();
                        if (onThirdToggle == empty) {
                            onThirdToggle = new ToggleLambda(thirdToggle, (byte) 15);
                            composer.updateRememberedValue(onThirdToggle);
                        }
                        Backups.toggleRow(progress, firstToggle, secondToggle, thirdToggle, titleState, thirdLabel,
                                thirdChecked, (Function1) onThirdToggle, composer);
                        // Closes the toggle row node.
                        composer.endReplaceableGroup(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        String submitLabel = ComposeSupport.getStringRes(2131689638, composer);
                        // The submit click lambda is rebuilt on first composition and whenever
                        // onSubmit changes. It also captures titleState.
                        boolean submitChanged = composer.changed(onSubmit);
                        Object onSubmitClick = composer.rememberedValue();
                        if (submitChanged || onSubmitClick == empty) {
                            onSubmitClick = new SubmitLambda(onSubmit, titleState, (byte) 1);
                            composer.updateRememberedValue(onSubmitClick);
                        }
                        CoroutineLauncher.button(submitLabel, (Action) onSubmitClick, SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                false, false, null, false, composer, 384, 120);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // The kind-3 constructor stores the third note in f$0 and the fourth in f$5,
                    // so the casts here follow that layout rather than the slot numbers.
                    MutableState numberState = (MutableState) f1;
                    MutableState bloodTypeState = (MutableState) f2;
                    MutableState firstNoteState = (MutableState) f3;
                    MutableState secondNoteState = (MutableState) f4;
                    MutableState thirdNoteState = (MutableState) f0;
                    MutableState fourthNoteState = (MutableState) f5;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The column has horizontal padding and centers its children horizontally.
                        // Its arrangement comes from a RowSpec built with 16.0F.
                        Modifier columnModifier = Hashes.paddingSymmetric(modifierCompanion, 20.0F, 0.0F, 2);
                        ColumnMeasurePolicy columnPolicy = RowScopeInstance.columnMeasurePolicy(
                                new RowSpec(16.0F, true, new Logger2((byte) 2)), ActivityLifecycleState.centerHorizontally,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        CompositionContext localScope = composer.currentCompositionLocalScope();
                        Modifier columnMaterialized = LayoutBuilder.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(ComposeUiNodes.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, columnPolicy);
                        ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, localScope);
                        Integer keyHashValue = keyHash;
                        ComposerSetters.set(ActivityLifecycleState.setKeyHash, composer, keyHashValue);
                        ComposerSetters.afterKeyHash(composer);
                        ComposerSetters.set(ActivityLifecycleState.setModifier, composer, columnMaterialized);
                        String number = (String) numberState.getValue();
                        // Unlike most setters in kinds 0 and 5, each setter in this branch is
                        // rebuilt whenever its state object changes. Passing a new MutableState
                        // therefore rebinds the field to it.
                        boolean numberChanged = composer.changed(numberState);
                        Object onNumberChange = composer.rememberedValue();
                        if (numberChanged || onNumberChange == empty) {
                            onNumberChange = new TextSetterLambda(numberState, (byte) 22);
                            composer.updateRememberedValue(onNumberChange);
                        }
                        CoroutineLauncher.textField(number, (Function1) onNumberChange,
                                ComposeSupport.getStringRes(2131690696, composer), ComposeSupport.getStringRes(2131690697, composer),
                                null, false, 0, 9, null, null, composer, 12582912, 880);
                        String bloodTypeLabel = ComposeSupport.getStringRes(2131690721, composer);
                        TextStyle labelStyle = Theme.typography(composer).bodyMedium;
                        ComposeStateKt.text(bloodTypeLabel, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // The dropdown options are built from the fixed list A, B, AB and O
                        // together with the current value. The composer is passed cast to ug2.
                        ArrayList bloodTypes = DateTimeComposables.buildOptions(Lists.listOf(new String[]{"A", "B", "AB", "O"}),
                                (String) bloodTypeState.getValue(), null, (ug2) composer, 4);
                        String bloodType = (String) bloodTypeState.getValue();
                        boolean bloodTypeChanged = composer.changed(bloodTypeState);
                        Object onBloodTypeChange = composer.rememberedValue();
                        if (bloodTypeChanged || onBloodTypeChange == empty) {
                            onBloodTypeChange = new TextSetterLambda(bloodTypeState, (byte) 23);
                            composer.updateRememberedValue(onBloodTypeChange);
                        }
                        // The dropdown shows the current value, and a selection writes through the
                        // remembered setter into bloodTypeState.
                        TextFields.dropdown(bloodTypes, bloodType, (Function1) onBloodTypeChange, composer, 0);
                        // The four note fields repeat the same read, remember and textField steps,
                        // each with its own pair of string resources. Their remembered slots must
                        // keep this order.
                        String firstNote = (String) firstNoteState.getValue();
                        boolean firstNoteChanged = composer.changed(firstNoteState);
                        Object onFirstNoteChange = composer.rememberedValue();
                        if (firstNoteChanged || onFirstNoteChange == empty) {
                            onFirstNoteChange = new TextSetterLambda(firstNoteState, (byte) 24);
                            composer.updateRememberedValue(onFirstNoteChange);
                        }
                        CoroutineLauncher.textField(firstNote, (Function1) onFirstNoteChange,
                                ComposeSupport.getStringRes(2131690719, composer), ComposeSupport.getStringRes(2131690693, composer),
                                null, false, 0, 0, null, null, composer, 0, 1008);
                        String secondNote = (String) secondNoteState.getValue();
                        boolean secondNoteChanged = composer.changed(secondNoteState);
                        Object onSecondNoteChange = composer.rememberedValue();
                        if (secondNoteChanged || onSecondNoteChange == empty) {
                            onSecondNoteChange = new TextSetterLambda(secondNoteState, (byte) 25);
                            composer.updateRememberedValue(onSecondNoteChange);
                        }
                        CoroutineLauncher.textField(secondNote, (Function1) onSecondNoteChange,
                                ComposeSupport.getStringRes(2131690730, composer), ComposeSupport.getStringRes(2131690731, composer),
                                null, false, 0, 0, null, null, composer, 0, 1008);
                        String thirdNote = (String) thirdNoteState.getValue();
                        boolean thirdNoteChanged = composer.changed(thirdNoteState);
                        Object onThirdNoteChange = composer.rememberedValue();
                        if (thirdNoteChanged || onThirdNoteChange == empty) {
                            onThirdNoteChange = new TextSetterLambda(thirdNoteState, (byte) 26);
                            composer.updateRememberedValue(onThirdNoteChange);
                        }
                        CoroutineLauncher.textField(thirdNote, (Function1) onThirdNoteChange,
                                ComposeSupport.getStringRes(2131690723, composer), ComposeSupport.getStringRes(2131690695, composer),
                                null, false, 0, 0, null, null, composer, 0, 1008);
                        String fourthNote = (String) fourthNoteState.getValue();
                        boolean fourthNoteChanged = composer.changed(fourthNoteState);
                        Object onFourthNoteChange = composer.rememberedValue();
                        if (fourthNoteChanged || onFourthNoteChange == empty) {
                            onFourthNoteChange = new TextSetterLambda(fourthNoteState, (byte) 27);
                            composer.updateRememberedValue(onFourthNoteChange);
                        }
                        CoroutineLauncher.textField(fourthNote, (Function1) onFourthNoteChange,
                                ComposeSupport.getStringRes(2131690724, composer), ComposeSupport.getStringRes(2131690725, composer),
                                null, false, 0, 0, null, null, composer, 0, 1008);
                        // Closes the column node opened above.
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                return renderBackupExport(scopeArg, composerArg, changedArg);
            case 6:
                {
                    // tab chooses the status view only when it is exactly "status"; any other
                    // string shows the pending view. A null tab throws NullPointerException on
                    // equals.
                    String tab = (String) f0;
                    SyncStatus status = (SyncStatus) f4;
                    SyncManager syncManager = (SyncManager) f5;
                    State contactsState = (MutableState) f1;
                    State rebuildingState = (MutableState) f2;
                    MutableState rebuildRequest = (MutableState) f3;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        if (tab.equals("status")) {
                            composer.startReplaceableGroup(-714118628);
                            // While a sync or rebuild is running, status.message is shown, or a
                            // fallback string when it is null. Otherwise an error wins over the
                            // last-sync time, and the time wins over a default string. For
                            // example, with nothing running, error "timeout" and lastSyncAt set,
                            // the error text is shown and the time is ignored.
                            boolean inProgress = status.inProgress;
                            Long lastSyncAt = status.lastSyncAt;
                            String syncError = status.error;
                            String statusText;
                            if (!inProgress && !status.rebuilding) {
                                if (syncError != null) {
                                    composer.startReplaceableGroup(-1269957923);
                                    statusText = ComposeSupport.getFormattedString(2131691196, new Object[]{syncError}, composer);
                                    composer.endReplaceableGroup(false);
                                } else if (lastSyncAt != null) {
                                    composer.startReplaceableGroup(-1269954880);
                                    // relativeTime compares lastSyncAt with the wall clock at
                                    // composition time, so the text changes only when this
                                    // recomposes.
                                    statusText = ComposeSupport.getFormattedString(2131691195,
                                            new Object[]{LayoutBuilder.relativeTime(lastSyncAt, System.currentTimeMillis())},
                                            composer);
                                    composer.endReplaceableGroup(false);
                                } else {
                                    statusText = ComposeGroups.groupedString(composer, -1269952278, 2131691197, composer, false);
                                }
                            } else {
                                composer.startReplaceableGroup(-714087039);
                                statusText = status.message;
                                if (statusText == null) {
                                    statusText = ComposeGroups.groupedString(composer, -1269960621, 2131690437, composer, false);
                                } else {
                                    // An empty group, so that both sides of the message null check
                                    // open a group and the slot layout stays the same.
                                    composer.startReplaceableGroup(-1269961055);
                                    composer.endReplaceableGroup(false);
                                }
                                composer.endReplaceableGroup(false);
                            }
                            // The status card receives the chosen status text, the sync manager
                            // and the contacts state.
                            CoroutineLauncher.card(null, ComposableLambdas.composableLambda(-1612037789,
                                    new CardLambda(statusText, syncManager, contactsState, (byte) 25), composer), composer, 48, 1);
                            CoroutineLauncher.sectionHeader(ComposeSupport.getStringRes(2131691173, composer), null, null, null,
                                    null, composer, 0, 30);
                            // The recent list card and the pending list card use the same
                            // composableLambda key. They sit in different replaceable groups of
                            // the tab check, so the two never occupy the same position.
                            List recent = ((ContactList) contactsState.getValue()).recent;
                            String recentEmpty = ComposeSupport.getStringRes(2131691174, composer);
                            CoroutineLauncher.card(null, ComposableLambdas.composableLambda(-461548195,
                                    new ContactListLambda(recent, recentEmpty), composer), composer, 48, 1);
                            CoroutineLauncher.sectionHeader(ComposeSupport.getStringRes(2131691217, composer), null, null, null,
                                    null, composer, 0, 30);
                            String rebuildHint = ComposeSupport.getStringRes(2131691216, composer);
                            TextStyle hintStyle = Theme.typography(composer).bodyMedium;
                            ComposeStateKt.text(rebuildHint, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                            // Both the label and the enabled flag read rebuildingState. While it
                            // is true, the button shows the alternate label and is disabled.
                            String rebuildLabel = ComposeSupport.getStringRes(
                                    ((Boolean) rebuildingState.getValue()).booleanValue() ? 2131691218 : 2131691213, composer);
                            Object onRebuild = composer.rememberedValue();
                            // The rebuild action is remembered once without a change check, so it
                            // keeps the rebuildRequest state from first composition.
                            if (onRebuild == empty) {
                                onRebuild = new SyncLambda(rebuildRequest, (byte) 10);
                                composer.updateRememberedValue(onRebuild);
                            }
                            CoroutineLauncher.button(rebuildLabel, (Action) onRebuild,
                                    TestTags.testTag(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), "sync-rebuild"), false,
                                    !(Boolean) rebuildingState.getValue(), null, false, composer, 3504, 96);
                            composer.endReplaceableGroup(false);
                        } else {
                            // Pending view: a hint, then a card listing the pending entries of the
                            // current contacts value, with an empty-state string.
                            composer.startReplaceableGroup(-712478170);
                            String pendingHint = ComposeSupport.getStringRes(2131691203, composer);
                            TextStyle hintStyle = Theme.typography(composer).bodyMedium;
                            ComposeStateKt.text(pendingHint, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                            List pending = ((ContactList) contactsState.getValue()).pending;
                            String pendingEmpty = ComposeSupport.getStringRes(2131691202, composer);
                            CoroutineLauncher.card(null, ComposableLambdas.composableLambda(-461548195,
                                    new ContactListLambda(pending, pendingEmpty), composer), composer, 48, 1);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Reached only by a kind that no constructor sets.
                throw new IllegalStateException("ContentLambda4 kind " + kind + " is in ContentLambda4Unreached");
        }
    }

    /**
     * Kind 0 constructor. progress goes into f$5 and the toggles into f$2 to f$4, which is the
     * layout case 0 reads.
     */
    public ContentLambda4(Function1 onSubmit, MutableState titleState, ProgressState progress, MutableState firstToggle,
            MutableState secondToggle, MutableState thirdToggle) {
        this.$r8$classId = 0;
        this.f$0 = onSubmit;
        this.f$1 = titleState;
        this.f$5 = progress;
        this.f$2 = firstToggle;
        this.f$3 = secondToggle;
        this.f$4 = thirdToggle;
    }

    /**
     * Kind 3 constructor. thirdNoteState goes into f$0 and fourthNoteState into f$5, matching the
     * casts in case 3.
     */
    public ContentLambda4(MutableState numberState, MutableState bloodTypeState, MutableState firstNoteState,
            MutableState secondNoteState, MutableState thirdNoteState, MutableState fourthNoteState) {
        this.$r8$classId = 3;
        this.f$1 = numberState;
        this.f$2 = bloodTypeState;
        this.f$3 = firstNoteState;
        this.f$4 = secondNoteState;
        this.f$0 = thirdNoteState;
        this.f$5 = fourthNoteState;
    }

    /**
     * Kind 6 constructor. The status goes into f$4 and the sync manager into f$5, and the three
     * states fill f$1 to f$3.
     */
    public ContentLambda4(String tab, SyncStatus status, SyncManager syncManager, MutableState contactsState,
            MutableState rebuildingState, MutableState rebuildRequest) {
        this.$r8$classId = 6;
        this.f$0 = tab;
        this.f$4 = status;
        this.f$5 = syncManager;
        this.f$1 = contactsState;
        this.f$2 = rebuildingState;
        this.f$3 = rebuildRequest;
    }

    /**
     * Kind 5 constructor. error may be null, which enables the export button and hides the error
     * line.
     */
    public ContentLambda4(String error, ExportHandler onExport, MutableState destinationState, MutableState selectionState,
            MutableState passwordState, MutableState confirmState) {
        this.$r8$classId = 5;
        this.f$0 = error;
        this.f$5 = onExport;
        this.f$1 = destinationState;
        this.f$2 = selectionState;
        this.f$3 = passwordState;
        this.f$4 = confirmState;
    }


}
