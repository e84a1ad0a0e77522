package unnamed;

import ai.welneren.data.db.AssetFieldEntity;

import android.content.Context;

/**
 * ComposeAvatars.drawAssetField: nothing in the project calls it (only its own restart, AssetFieldRestart); it waits here
 * until its callers exist.
 */
public abstract class ComposeAvatarsUnreached {
    /**
     * Shows one asset field: its label, then its value (masked, TOTP, link-coloured or plain),
     * then a flowing row of actions. Bit 16 of i2 defaults onFieldUpdate.
     */
    public static final void drawAssetField(AssetFieldEntity fieldEntity, StateHolder3 uiState, String category, Function1 onTotpGenerate, Function1 onFieldUpdate, Composer composer, int i, int i2) {
        int i3;
        Function1 updateCallback;
        String str = fieldEntity.value;
        composer.startRestartGroup(-518064094);
        int i4 = i | (composer.changed(fieldEntity) ? 4 : 2) | (composer.changed(uiState) ? 32 : 16) | (composer.changed(category) ? 256 : 128);
        int defaultUpdate = i2 & 16;
        if (defaultUpdate != 0) {
            i3 = i4 | 24576;
            updateCallback = onFieldUpdate;
        } else {
            updateCallback = onFieldUpdate;
            i3 = i4 | (composer.changedInstance(onFieldUpdate) ? 16384 : 8192);
        }
        if (!composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composer.skipToGroupEnd();
        } else {
            Object emptyMarker = ComposerCompanion.EMPTY;
            if (defaultUpdate != 0) {
                // A defaulted callback is remembered once, so its identity stays stable and does
                // not trigger recomposition by itself.
                Object objO = composer.rememberedValue();
                if (objO == emptyMarker) {
                    objO = new DispatchFunction2((byte) 8);
                    composer.updateRememberedValue(objO);
                }
                updateCallback = (Function1) objO;
            }
            AppServices appServices = (AppServices) composer.consume(DateTimeComposables.lightScheme);
            Context context = (Context) composer.consume(CompositionLocals.LocalLayoutDirection);
            Object objO2 = composer.rememberedValue();
            if (objO2 == emptyMarker) {
                // The coroutine scope is remembered once and lives as long as this position in the
                // composition.
                objO2 = LocaleOps.rememberScope(composer);
                composer.updateRememberedValue(objO2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objO2;
            Attachment fieldType = EnumLookups.findByName(fieldEntity.type);
            // Secret values stay masked until revealed
            boolean z = fieldType.isSecret() || StringExtensions.startsWith(str, "pp1:", false);
            boolean nonNullString = composer.changed(fieldEntity.recordId);
            // The non-short-circuit | makes both changed() calls run on every composition, keeping
            // slot reads in the same order. When id or value changes, generatedTotp resets to
            // null.
            boolean zFElse = composer.changed(str) | nonNullString;
            Object objO3 = composer.rememberedValue();
            if (zFElse || objO3 == emptyMarker) {
                objO3 = AppUiUtils.createStateHolder(null);
                composer.updateRememberedValue(objO3);
            }
            MutableState2 generatedTotp = (MutableState2) objO3;
            String stringRes = ComposeSupport.getStringRes(2131689690, composer);
            String stringRes2 = ComposeSupport.getStringRes(2131689612, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier modifierF = Hashes.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16.0f, 10.0f);
            MeasurePolicy measurePolicyRemember = StateRememberHelper.remember(Alignments.verticalTop, ActivityLifecycleState.alignStart, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash());
            CompositionContext compositionContextL = composer.currentCompositionLocalMap();
            ComposeModifier modifierQ = LayoutBuilder.materializeModifier(composer, modifierF);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicyRemember);
            ComposerSetters.set(ActivityLifecycleState.setLocalMap, composer, compositionContextL);
            Integer hashKey = iHashCode;
            ComposerSetters.set(ActivityLifecycleState.setCompositeKeyHash, composer, hashKey);
            ComposerSetters.updateNode(composer);
            ComposerSetters.set(ActivityLifecycleState.setModifier, composer, modifierQ);
            String label = fieldEntity.label;
            Style2 labelStyle = Theme.typography(composer).captionText;
            ComposeStateKt.text(label, null, Theme.colors(composer).textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, Hashes.paddingWithDefaults(modifier, 0.0f, 3.0f, 0.0f, 0.0f, 13));
            String str2 = (String) generatedTotp.getValue();
            // Display rules: a TOTP secret with a generated value shows the live code. Any other
            // secret with no revealed value shows a fixed twelve-dot mask, so its length is not
            // shown. A revealed secret shows generatedTotp, not fieldEntity.value.
            if (z && fieldType == Attachment.totp && str2 != null) {
                composer.startReplaceGroup(-107938885);
                ComposeAvatars.drawTotpCode(str2, composer, 0);
                composer.end(false);
            } else {
                FontFamily monospace = FontFamilies.monospace;
                if (z && str2 == null) {
                    composer.startReplaceGroup(948919678);
                    Style2 maskedStyle = Style2.copy(Theme.typography(composer).valueText, 0L, 0L, null, monospace, TextUnits.sp(1), 0L, null, 16777055);
                    ComposeStateKt.text("\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, maskedStyle, composer, 6, 0, 131066);
                    composer.end(false);
                } else if (z) {
                    composer.startReplaceGroup(949060883);
                    String shown = str2 == null ? "" : str2;
                    Style2 secretStyle = Style2.copy(Theme.typography(composer).valueText, 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
                    ComposeStateKt.text(shown, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secretStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else if (fieldType == Attachment.url) {
                    composer.startReplaceGroup(949195299);
                    String urlValue = fieldEntity.value;
                    Style2 urlStyle = Theme.typography(composer).bodyText;
                    ComposeStateKt.text(urlValue, null, Theme.colors(composer).accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(949266661);
                    String plainValue = fieldEntity.value;
                    Style2 plainStyle = Theme.typography(composer).bodyText;
                    ComposeStateKt.text(plainValue, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, plainStyle, composer, 0, 0, 131066);
                    composer.end(false);
                }
            }
            Spacers.spacer(composer, Hashes.paddingWithDefaults(modifier, 0.0f, 6.0f, 0.0f, 0.0f, 13));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0f, true, new Logger2((byte) 2));
            SpacedArrangement verticalSpacing = new SpacedArrangement(6.0f, true, new Logger2((byte) 2));
            // Action chips wrap with 8 units of horizontal and 6 of vertical spacing. The lambda
            // receives the shared state it needs to reveal, copy or update the field.
            vx1.g(null, horizontalSpacing, verticalSpacing, null, 0, 0, ComposeHelpers.composableLambda(1962448807, new AssetFieldActions(z, str2, onTotpGenerate, updateCallback, uiState, appServices, fieldEntity, context, stringRes, stringRes2, generatedTotp, coroutineScope, category, fieldType), composer), composer, 1573296, 57);
            composer.end(true);
        }
        RecomposeScope scopeT = composer.endRestartGroup();
        if (scopeT != null) {
            // The resolved updateCallback is captured, so a restart does not rebuild the default.
            scopeT.updateBlock(new AssetFieldRestart(fieldEntity, uiState, category, onTotpGenerate, updateCallback, i, i2));
        }
    }
}
