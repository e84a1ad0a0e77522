/*
 * Composable body for a plan screen's action button. It picks the label from whether an expiry is
 * set and enables the button only when the screen has loaded and the account task is not busy. It
 * then launches the button through CoroutineLauncher. The click action is a SessionCoroutine
 * remembered in the composer and rebuilt only when one of its checked inputs changes. When the
 * composer declines to execute, the group is skipped.
 */
package unnamed;

import ai.welneren.R;

import java.time.LocalDate;

public final class PlanScreen
implements SuspendFunction2 {
    public final Long expiresAt;
    public final ScreenState screenState;
    public final TaskHandle account;
    public final String primaryText;
    public final String secondaryText;
    public final SessionState sessionState;
    public final AppServices navigator;
    public final LocalDate date;
    public final ChatNavigator preferences;
    public final MutableState2 onActionA;
    public final MutableState2 onActionB;
    public final MutableState2 onActionC;
    public final MutableState2 onActionD;

    public PlanScreen(AppServices appServices, TaskHandle account, SessionState sessionState, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, ChatNavigator preferences, ScreenState screenState, Long l, String string2, String string3, LocalDate localDate) {
        this.expiresAt = l;
        this.screenState = screenState;
        this.account = account;
        this.primaryText = string2;
        this.secondaryText = string3;
        this.sessionState = sessionState;
        this.navigator = appServices;
        this.date = localDate;
        this.preferences = preferences;
        this.onActionA = mutableState2;
        this.onActionB = mutableState22;
        this.onActionC = mutableState23;
        this.onActionD = mutableState24;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer)object;
        int n = (Integer)object2;
        boolean enabled = false;
        // shouldExecute receives the low bit of n and whether the low two bits differ from 2. For
        // example, n = 2 passes 0 and false, and n = 3 passes 1 and true.
        if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
            Long l = this.expiresAt;
            // A null expiry gives the confirm_save label, and any expiry value gives reset_now.
            String string2 = ComposeSupport.getStringRes(l == null ? R.string.confirm_save : R.string.reset_now, composer);
            ScreenState screenState = this.screenState;
            boolean loaded = screenState instanceof LoadedScreenState;
            TaskHandle account = this.account;
            // Both conditions are needed: any screen state other than LoadedScreenState, or a busy
            // account, leaves enabled false.
            if (loaded && !account.isBusy()) {
                enabled = true;
            }
            ComposeModifier modifier = Hashes.padding(SizeModifiers.fillMaxWidth(Hashes.padding(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2), 1.0f), 0.0f, 12.0f, 1);
            boolean changed = composer.changedInstance(screenState);
            String string3 = this.primaryText;
            boolean changed2 = changed | composer.changed(string3);
            String string4 = this.secondaryText;
            boolean changed3 = changed2 | composer.changed(string4);
            SessionState sessionState = this.sessionState;
            // The checks are joined with |, not ||, so every changed call still runs after one has
            // reported a change.
            boolean changed4 = changed3 | composer.changedInstance(sessionState) | composer.changed(account) | composer.changed(l);
            AppServices appServices = this.navigator;
            boolean changed5 = changed4 | composer.changedInstance(appServices);
            LocalDate localDate = this.date;
            boolean changed6 = changed5 | composer.changedInstance(localDate);
            ChatNavigator chatNavigator = this.preferences;
            boolean changed7 = changed6 | composer.changedInstance(chatNavigator);
            Object remembered = composer.rememberedValue();
            // Recreate the click action only when one of its inputs changed
            if (changed7 || remembered == ComposerDefaults.EMPTY) {
                // The four onAction states are not part of the change check, so swapping one of
                // them alone does not rebuild this action.
                SessionCoroutine sessionCoroutine = new SessionCoroutine(appServices, account, sessionState, this.onActionA, this.onActionB, this.onActionC, this.onActionD, chatNavigator, screenState, l, string3, string4, localDate);
                composer.updateRememberedValue(sessionCoroutine);
                remembered = sessionCoroutine;
            }
            CoroutineLauncher.launch(string2, (Action)remembered, modifier, false, enabled, null, false, composer, 0, 104);
        } else {
            // In a skipped pass no label is looked up and no action is built or launched.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
