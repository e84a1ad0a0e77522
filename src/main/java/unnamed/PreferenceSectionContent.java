/*
 * Composable body, called as apply(ignored, composer, changedFlags), that emits one of three UI
 * sections. The constructors fill the final fields once, and apply switches on kind and casts
 * model, theme and summary back to the types that constructor stored. Each branch first runs
 * Compose's skip check and then emits text, fields and buttons. Click handlers are kept in the
 * composer's remember slots, so the same instances survive recomposition until a keyed input
 * changes. Kind 0 edits title and summary through two text fields and offers one action checked
 * against the section state; kinds 1 and 2 show a headline with one or two buttons, depending on
 * compact.
 */
package unnamed;

import kotlin.Unit;

/**
 * One class for three sections: kind 0 the loan's rate change form (g42.rateChangeSheet's body, RateSheetContent), kinds 1 and 2 preference sections. The kind byte picks the branch in apply. The model,
 * theme and summary fields hold different types per kind, so apply's casts must match the
 * constructor that set them.
 */
public final class PreferenceSectionContent implements TriFunction {
    public final byte kind;
    public final Object model;
    public final Object theme;
    /**
     * In kind 0, true forces the button flag to false. In kinds 1 and 2 it chooses the two-button
     * layout over the one-button layout.
     */
    public final boolean compact;
    /**
     * Captured by every SectionAction, ImportTextAction and ScopedStateAction and compared with
     * changed, so a new callback instance rebuilds those actions.
     */
    public final Function1 onClick;
    public final MutableState2 title;
    public final Object summary;

    /**
     * Kind 0: model is the debt, theme is the section state later passed to validate, and title
     * and summary are the states behind the two text fields.
     */
    public PreferenceSectionContent(DebtInfo debtInfo, SectionState sectionState, boolean z, Function1 function1, MutableState2 mutableState, MutableState2 stateInt) {
        this.kind = (byte) 0;
        this.model = debtInfo;
        this.theme = sectionState;
        this.compact = z;
        this.onClick = function1;
        this.title = mutableState;
        this.summary = stateInt;
    }

    /**
     * Kind 1: summary is a plain String, read back in apply and used as a change key for the
     * import actions.
     */
    public PreferenceSectionContent(boolean z, CoroutineScope coroutineScope, AppServices appServices, Function1 function1, String string, MutableState2 mutableState) {
        this.kind = (byte) 1;
        this.compact = z;
        this.model = coroutineScope;
        this.theme = appServices;
        this.onClick = function1;
        this.summary = string;
        this.title = mutableState;
    }

    /**
     * Kind 2: same as kind 1, except summary is a second MutableState2. Only the
     * constructors set kind, so the default branch in apply always handles kind 2.
     */
    public PreferenceSectionContent(boolean z, CoroutineScope coroutineScope, AppServices appServices, Function1 function1, MutableState2 mutableState, MutableState2 stateInt) {
        this.kind = (byte) 2;
        this.compact = z;
        this.model = coroutineScope;
        this.theme = appServices;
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
                // Skip check: bit 0 of the flags is passed through, and the second argument is
                // false only when (i & 0x11) equals 16. For example, i = 16 gives false and i = 17
                // gives true. When shouldExecute returns false, the group is skipped and nothing
                // is emitted.
                if (!composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState2 mutableState2 = this.title;
                String str = (String) mutableState2.getValue();
                // On first composition this slot holds EMPTY, so a setter over title is stored. No
                // change key is checked, so later recompositions reuse that first instance.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new StateSetter(mutableState2, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineLauncher.textField(str, (Function1) remembered, ComposeSupport.getStringRes(2131690845, composer), "3.1", null, false, 0, 9, null, null, composer, 12586032, 880);
                String str2 = (String) mutableState.getValue();
                // Same one-time setter pattern, bound to summary.
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = new StateSetter(mutableState, (byte) 12);
                    composer.updateRememberedValue(remembered2);
                }
                CoroutineLauncher.textField(str2, (Function1) remembered2, ComposeSupport.getStringRes(2131690873, composer), null, null, false, 0, 3, null, null, composer, 12582960, 888);
                boolean valid = TaskRunner.validate(debtInfo, sectionState, 2131690857, composer);
                String stringRes = ComposeSupport.getStringRes(2131689962, composer);
                // z is true only when compact is false and validate returned true; for example,
                // compact false with a failed validation gives false. z is the fifth argument to
                // actionButton.
                boolean z = !this.compact && valid;
                ComposeModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                boolean changed = composer.changedInstance(sectionState);
                Function1 function12 = this.onClick;
                // Bitwise | is used instead of || so both changed calls run on every pass and the
                // composer's recorded slots stay in step. The SectionAction is rebuilt on first
                // composition or when the section state instance or the callback changes.
                boolean z2 = changed | composer.changed(function12);
                Object rememberedAction = composer.rememberedValue();
                if (z2 || rememberedAction == ComposerDefaults.EMPTY) {
                    rememberedAction = new SectionAction(sectionState, function12, (byte) 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                CoroutineLauncher.actionButton(stringRes, (Action) rememberedAction, modifier, false, z, null, false, composer, 384, 104);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.model;
                AppServices appServices = (AppServices) this.theme;
                String string = (String) this.summary;
                if (!composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Function1 function13 = this.onClick;
                MutableState2 mutableState2 = this.title;
                // The compact layout shows a headline and two full-width buttons, each followed by
                // body text. The other layout shows a headline and one button with no modifier.
                if (this.compact) {
                    // Each branch opens a replace group with its own key and closes it before
                    // returning. Switching compact therefore replaces the group's content instead
                    // of reusing slots laid out by the other branch.
                    composer.startReplaceGroup(-119217914);
                    String stringRes2 = ComposeSupport.getStringRes(2131690010, composer);
                    Style2 headline = Theme.typography(composer).headline;
                    ComposeStateKt.text(stringRes2, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066);
                    String stringRes3 = ComposeSupport.getStringRes(2131690012, composer);
                    // The keys cover the scope, the services, the callback and the summary string.
                    // The title state is captured but is not a key.
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(appServices) | composer.changed(function13) | composer.changed(string);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerDefaults.EMPTY) {
                        // The trailing byte selects the ImportTextAction variant: 1 for the first
                        // compact button, 2 for the second and 0 for the non-compact button.
                        ImportTextAction action = new ImportTextAction(string, coroutineScope, appServices, function13, mutableState2, (byte) 1);
                        composer.updateRememberedValue(action);
                        remembered = action;
                    }
                    CoroutineLauncher.actionButton(stringRes3, (Action) remembered, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, false, null, false, composer, 384, 120);
                    String stringRes4 = ComposeSupport.getStringRes(2131690013, composer);
                    Style2 bodyMedium = Theme.typography(composer).body;
                    ComposeStateKt.text(stringRes4, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                    String stringRes5 = ComposeSupport.getStringRes(2131690007, composer);
                    boolean invalid2 = composer.changedInstance(coroutineScope) | composer.changedInstance(appServices) | composer.changed(function13) | composer.changed(string);
                    Object remembered2 = composer.rememberedValue();
                    if (invalid2 || remembered2 == ComposerDefaults.EMPTY) {
                        ImportTextAction action = new ImportTextAction(string, coroutineScope, appServices, function13, mutableState2, (byte) 2);
                        composer.updateRememberedValue(action);
                        remembered2 = action;
                    }
                    CoroutineLauncher.actionButton(stringRes5, (Action) remembered2, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, false, null, true, composer, 1576320, 48);
                    String stringRes6 = ComposeSupport.getStringRes(2131690008, composer);
                    Style2 bodyMedium2 = Theme.typography(composer).body;
                    ComposeStateKt.text(stringRes6, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium2, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-119459652);
                    String stringRes7 = ComposeSupport.getStringRes(2131690009, composer);
                    Style2 headline2 = Theme.typography(composer).headline;
                    ComposeStateKt.text(stringRes7, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline2, composer, 0, 0, 131066);
                    String stringRes8 = ComposeSupport.getStringRes(2131690006, composer);
                    boolean invalid3 = composer.changedInstance(coroutineScope) | composer.changedInstance(appServices) | composer.changed(function13) | composer.changed(string);
                    Object remembered3 = composer.rememberedValue();
                    if (invalid3 || remembered3 == ComposerDefaults.EMPTY) {
                        ImportTextAction action = new ImportTextAction(string, coroutineScope, appServices, function13, mutableState2, (byte) 0);
                        composer.updateRememberedValue(action);
                        remembered3 = action;
                    }
                    CoroutineLauncher.actionButton(stringRes8, (Action) remembered3, null, false, false, null, false, composer, 0, 124);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.model;
                AppServices appServices2 = (AppServices) this.theme;
                MutableState2 mutableState3 = (MutableState2) this.summary;
                if (!composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Function1 function14 = this.onClick;
                MutableState2 mutableState4 = this.title;
                if (this.compact) {
                    composer.startReplaceGroup(-1732740766);
                    String stringRes9 = ComposeSupport.getStringRes(2131690021, composer);
                    Style2 headline3 = Theme.typography(composer).headline;
                    ComposeStateKt.text(stringRes9, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline3, composer, 0, 0, 131066);
                    String stringRes10 = ComposeSupport.getStringRes(2131690026, composer);
                    // Kind 2 leaves both state holders out of the keys, so a new title or summary
                    // state object does not rebuild this action.
                    boolean invalid4 = composer.changedInstance(coroutineScope2) | composer.changedInstance(appServices2) | composer.changed(function14);
                    Object remembered4 = composer.rememberedValue();
                    if (invalid4 || remembered4 == ComposerDefaults.EMPTY) {
                        // ScopedStateAction uses variant 2 here and variant 1 in the non-compact
                        // branch. Both capture title and the second state.
                        ScopedStateAction action = new ScopedStateAction(coroutineScope2, appServices2, function14, mutableState4, mutableState3, (byte) 2);
                        composer.updateRememberedValue(action);
                        remembered4 = action;
                    }
                    CoroutineLauncher.actionButton(stringRes10, (Action) remembered4, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, false, null, true, composer, 1573248, 56);
                    String stringRes11 = ComposeSupport.getStringRes(2131690027, composer);
                    Style2 bodyMedium3 = Theme.typography(composer).body;
                    ComposeStateKt.text(stringRes11, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium3, composer, 0, 0, 131066);
                    String stringRes12 = ComposeSupport.getStringRes(2131690022, composer);
                    // The second compact button's action depends only on the two states, so it is
                    // stored once with no change keys.
                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == ComposerDefaults.EMPTY) {
                        remembered5 = new StatePairAction(mutableState4, mutableState3, (byte) 5);
                        composer.updateRememberedValue(remembered5);
                    }
                    CoroutineLauncher.actionButton(stringRes12, (Action) remembered5, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, false, null, true, composer, 1576368, 48);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1732976893);
                    String stringRes13 = ComposeSupport.getStringRes(2131690020, composer);
                    Style2 headline4 = Theme.typography(composer).headline;
                    ComposeStateKt.text(stringRes13, null, Theme.colors(composer).primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline4, composer, 0, 0, 131066);
                    String stringRes14 = ComposeSupport.getStringRes(2131690019, composer);
                    boolean invalid5 = composer.changedInstance(coroutineScope2) | composer.changedInstance(appServices2) | composer.changed(function14);
                    Object remembered6 = composer.rememberedValue();
                    if (invalid5 || remembered6 == ComposerDefaults.EMPTY) {
                        ScopedStateAction action = new ScopedStateAction(coroutineScope2, appServices2, function14, mutableState4, mutableState3, (byte) 1);
                        composer.updateRememberedValue(action);
                        remembered6 = action;
                    }
                    // As in the compact branch, the seventh argument is true, but no modifier is
                    // passed.
                    CoroutineLauncher.actionButton(stringRes14, (Action) remembered6, null, false, false, null, true, composer, 1572864, 60);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
