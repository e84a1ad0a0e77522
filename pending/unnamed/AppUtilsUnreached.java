/*
 * Draws a cut-off row only when the person's state says the limit is reached. It reads a navigator
 * and app services from composer locals and watches the subscription status. When that status
 * carries a cutoff, the row runs a cut-off action built from a remembered scope, the services and
 * a messenger; otherwise the row navigates. Start and end group calls must stay paired and in the
 * same order so the composer's groups line up between runs. The restart group lets the composer
 * rerun this method with the same arguments.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;

/** Method renderCutOffSection of AppUtils: nothing in the project calls it (only its own restart); it waits here until its caller exists. */
public final class AppUtilsUnreached {

    /**
     * Renders only when the limit is reached. An active subscription cutoff selects the cut-off
     * action, and otherwise the row navigates.
     */
    public static final void renderCutOffSection(PersonUiState viewModelState, UiComposer composer, int i) {
        viewModelState.getClass();
        composer.startRestartGroup(-1105878403);
        // Bit 4 marks the state as changed and bit 2 as unchanged, merged with the caller's bits;
        // with i = 0 an unchanged state gives flags 2, so (flags & 3) != 2 is false.
        int flags = (composer.changed(viewModelState) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ChatNavigator sink = (ChatNavigator) composer.consume(NavigationLocals.navigator);
            AppServices services = (AppServices) composer.consume(DateTimeComposables.servicesLocal);
            // Holds 1 when the collected status has a cutoff and 0 otherwise; this value picks the
            // row below.
            int scheduleCount = ((SubscriptionStatus) ComposeUtils.collectState(services.subscription.getStatus(), composer).getValue()).getCutoff() != null ? 1 : 0;
            Object dnFn = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            // The scope is created only while the slot still holds the empty marker, and is reused
            // on later runs.
            if (dnFn == empty) {
                dnFn = LocaleOps.rememberScope(composer);
                composer.updateRememberedValue(dnFn);
            }
            ScopeHandle scope = (ScopeHandle) dnFn;

            UnaryFunction stateStore = DateTimeComposables.rememberMessenger(composer);
            if (viewModelState.limitReached) {
                composer.startReplaceGroup(1470990141);
                ModifierCompanion baseMod = ModifierCompanion.INSTANCE;
                if (scheduleCount != 0) {
                    composer.startReplaceGroup(-1892210827);
                    String title = ArgReader.stringResource(2131691167, composer);
                    String subtitle = ArgReader.stringResource(2131691160, composer);
                    // The action is rebuilt when any of its three captured values change, or on
                    // the first run.
                    boolean rekey = composer.changedInstance(scope) | composer.changedInstance(services) | composer.changed(stateStore);
                    Object dnFn2 = composer.rememberedValue();
                    if (rekey || dnFn2 == empty) {
                        dnFn2 = new CutOffActionLambda(scope, services, stateStore, (byte) 1);
                        composer.updateRememberedValue(dnFn2);
                    }
                    // Both rows share the same padding and test tag, so a test can find either row
                    // by one tag.
                    renderLabeledRow(3072, 0, (Action) dnFn2, composer, NodeUtils.testTag(Modifiers.paddingSym(baseMod, 16.0f, 8.0f), "cut-off"), title, subtitle);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1892191583);
                    String title = ArgReader.stringResource(2131691166, composer);
                    String subtitle = ArgReader.stringResource(2131691133, composer);
                    boolean navChanged = composer.changedInstance(sink);
                    Object dnFn3 = composer.rememberedValue();
                    if (navChanged || dnFn3 == empty) {
                        dnFn3 = new NavigateLambda(sink, (byte) 21);
                        composer.updateRememberedValue(dnFn3);
                    }
                    renderLabeledRow(3072, 0, (Action) dnFn3, composer, NodeUtils.testTag(Modifiers.paddingSym(baseMod, 16.0f, 8.0f), "cut-off"), title, subtitle);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                // This empty group keeps the group structure in step when the limit is not
                // reached.
                composer.startReplaceGroup(1471797381);
                composer.endGroup(false);
            }
        } else {
            // When the body is not executed, the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        // When a restart scope is returned, it gets a lambda that reruns this method with the same
        // state and i.
        if (restartScope != null) {
            restartScope.block(new CutOffRestartLambda(viewModelState, i, (byte) 13));
        }
    }
}
