package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kind 1 of AccountSettingsContent: nothing in the project creates it; it waits here until its creator exists (kind 3 went back: the reminders screen creates it; kind 2, the goal form: the new goal page creates it). */
public final class AccountSettingsContentUnreached implements TriFunction {
    /**
     * Picks the branch that apply draws. Each constructor fixes it, and the value 3 is handled by
     * the default branch.
     */
    public final byte stateId;
    /**
     * The Object-typed fields hold different types per variant, and apply casts them back by
     * stateId. What a constructor stores in a field must match the cast in its branch.
     */
    public final Object payload;
    public final LaunchScope params;
    public final AppServices navigator;
    public final Object handler;
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;
    public final Object stateB;
    public final Object stateD;
    public final Object stateC;

    /**
     * Variant 1: stateB is the candidate list, stateC the issue list, stateD the cancel action,
     * and payload the name passed to the confirm handler.
     */
    public AccountSettingsContentUnreached(List stateB, ArrayList stateC, LaunchScope params, AppServices navigator, MutableState2 primaryState, ValueCallback handler, String payload, Action stateD, MutableState2 secondaryState) {
        this.stateId = (byte) 1;
        this.stateB = stateB;
        this.stateC = stateC;
        this.params = params;
        this.navigator = navigator;
        this.primaryState = primaryState;
        this.handler = handler;
        this.payload = payload;
        this.stateD = stateD;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.stateId;
        SetNodeHolder nodeFactory = ComposeNodeDefaults.SetNode;
        Unit2 unit = Unit2.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object empty = EmptySlots.EMPTY;
        switch (variant) {
            case 1: {
                List candidates = (List) this.stateB;
                ArrayList issues = (ArrayList) this.stateC;
                ValueCallback callback = (ValueCallback) this.handler;
                String name = (String) this.payload;
                Action onCancel = (Action) this.stateD;
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    MutableState2 selection = this.primaryState;
                    // With no candidates, a plain text replaces the picker. The confirm button is
                    // still drawn, and it stays disabled because the selection can only come from
                    // the picker.
                    if (candidates.isEmpty()) {
                        composer.startGroup(672507183);
                        String emptyText = ComposeSupport.getStringRes(2131690172, composer);
                        Style2 style = Theme.typography(composer).bodyStyle;
                        ComposeStateKt.text(emptyText, null, Theme.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1086681359);
                        CoroutineLauncher.section(Modifiers.tag(modifier, "family-add-pick"), ComposableLambdas.create(143772867, new FamilyScreenLambdaUnreached(candidates, selection, (byte) 16), composer), composer, 54, 0);
                        composer.endGroup(false);
                    }
                    DocumentExpiryUtils.DisplayItemList(issues, composer, 0);
                    // The label is formatted with the current number of selected entries, so it
                    // updates as the selection changes.
                    String confirmLabel = ComposeSupport.getFormattedString(2131690171, new Object[]{((List) selection.getValue()).size()}, composer);
                    boolean changed = composer.changed(this.params) | composer.changed(this.navigator) | composer.changedRef(selection) | composer.changedRef(callback) | composer.changedRef(name) | composer.changedRef(onCancel);
                    Object confirmAction = composer.rememberedValue();
                    if (changed || confirmAction == empty) {
                        confirmAction = new FamilyConfirmHandler(this.params, this.secondaryState, this.navigator, selection, callback, name, onCancel);
                        composer.updateRememberedValue(confirmAction);
                    }
                    // Confirm is enabled only when secondaryState is false, the selection is
                    // non-empty and there are no issues.
                    CoroutineLauncher.button(confirmLabel, (Action) confirmAction, Modifiers.tag(SizeModifiers.fill(modifier, 1.0F), "family-add-confirm"), false,
                            !(Boolean) this.secondaryState.getValue() && !((List) selection.getValue()).isEmpty() && issues.isEmpty(),
                            null, false, composer, 384, 104);
                    // The cancel action is passed directly rather than remembered, because it
                    // arrives ready-made in stateD.
                    CoroutineLauncher.button(ComposeSupport.getStringRes(2131689924, composer), onCancel, SizeModifiers.fill(modifier, 1.0F), false, false, null, false, composer, 3456, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kinds 2 (the goal form) and 3 (the reminder editor) are in AccountSettingsContent.
                throw new IllegalStateException("kind " + variant + " of AccountSettingsContent");
        }
    }
}
