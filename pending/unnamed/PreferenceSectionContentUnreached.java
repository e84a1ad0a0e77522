package unnamed;

import kotlin.Unit;

/** Kind 0 of PreferenceSectionContent (the DebtInfo/SectionState form), with its constructor: nothing in the project creates it; it waits here until its creator exists. */
public final class PreferenceSectionContentUnreached implements TriFunction {
    public final byte kind;
    public final Object model;
    public final Object theme;
    public final boolean compact;
    public final Function1 onClick;
    public final MutableState2 title;
    public final Object summary;

    /**
     * Kind 0: model is DebtInfo, theme is SectionState, and summary is a MutableState2 shown as a
     * second text field.
     */
    public PreferenceSectionContentUnreached(DebtInfo debtInfo, SectionState sectionState, boolean z, Function1 function1, MutableState2 mutableState, MutableState2 stateInt) {
        this.kind = (byte) 0;
        this.model = debtInfo;
        this.theme = sectionState;
        this.compact = z;
        this.onClick = function1;
        this.title = mutableState;
        this.summary = stateInt;
    }

    @Override
    public final Object apply(Object unused, Object composerObj, Object p2Obj) {
        Composer composer = (Composer) composerObj;
        int i = (Integer) p2Obj;
        switch (this.kind) {
            case 0: {
                DebtInfo debtInfo = (DebtInfo) this.model;
                SectionState sectionState = (SectionState) this.theme;
                MutableState2 mutableState = (MutableState2) this.summary;
                if (!composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState2 mutableState2 = this.title;
                String str = (String) mutableState2.getValue();
                // These setters capture only a state object, so they are created on the first
                // composition and reused afterwards.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new StateSetter(mutableState2, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineLauncher.textField(str, (Function1) remembered, ComposeSupport.getStringRes(2131690845, composer), "3.1", null, false, 0, 9, null, null, composer, 12586032, 880);
                String str2 = (String) mutableState.getValue();
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = new StateSetter(mutableState, (byte) 12);
                    composer.updateRememberedValue(remembered2);
                }
                CoroutineLauncher.textField(str2, (Function1) remembered2, ComposeSupport.getStringRes(2131690873, composer), null, null, false, 0, 3, null, null, composer, 12582960, 888);
                boolean valid = TaskRunner.validate(debtInfo, sectionState, 2131690857, composer);
                String stringRes = ComposeSupport.getStringRes(2131689962, composer);
                // The action button is enabled only in non-compact mode and only when validation
                // passes.
                boolean z = !this.compact && valid;
                ComposeModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                // The section action is rebuilt whenever the section state or the click callback
                // changes, so it never calls a stale callback.
                boolean changed = composer.changedInstance(sectionState);
                Function1 function12 = this.onClick;
                boolean z2 = changed | composer.changed(function12);
                Object rememberedAction = composer.rememberedValue();
                if (z2 || rememberedAction == ComposerDefaults.EMPTY) {
                    rememberedAction = new SectionAction(sectionState, function12, (byte) 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                CoroutineLauncher.actionButton(stringRes, (Action) rememberedAction, modifier, false, z, null, false, composer, 384, 104);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
