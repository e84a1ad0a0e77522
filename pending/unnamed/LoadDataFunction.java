/*
 * Runs one of two deferred actions over a shared set of UI state cells, chosen by which
 * constructor built it. The List constructor gives mode 0, which loads data only when the list is
 * empty. The LaunchScope constructor gives mode 1, which reads the loading cell and starts either
 * a refresh or a settings save on that scope. Every branch returns Unit2.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class LoadDataFunction implements Action {
    /**
     * Only ever 0 (List constructor) or 1 (LaunchScope constructor); invoke treats any value other
     * than 0 as mode 1.
     */
    public final byte mode;
    /**
     * Holds a List in mode 0 and a LaunchScope in mode 1. invoke casts it according to mode, so
     * the two must stay paired.
     */
    public final Object data;
    /**
     * Mode 0 sets this cell to TRUE before launching; mode 1 reads it as a Boolean to pick refresh
     * or save.
     */
    public final MutableState2 loading;
    public final long userId;
    public final AppServices scope;
    public final boolean refreshing;
    public final MutableState2 resultState;
    public final MutableState2 progressState;
    public final ValueFunction onResult;
    public final ChatNavigator navigator;
    public final MutableState2 titleState;
    public final DatePickerInputState dateInput;
    public final MutableState2 dialogState;
    public final MutableState2 dismissibleState;
    public final MutableState2 errorState;
    public final MutableState2 successState;
    public final MutableState2 cancelState;
    public final MutableState2 visibleState;
    public final MutableState2 enabledState;
    public final MutableState2 busyState;
    public final MutableState2 selectionState;
    public final MutableState2 inputState;
    public final MutableState2 draftState;
    public final MutableState2 saveState;
    public final MutableState2 flagState;

    /**
     * Builds the mode-0 action and stores each argument unchanged. Its parameter order differs
     * from the mode-1 constructor, so callers must follow this exact signature.
     */
    public LoadDataFunction(List data, AppServices scope, MutableState2 loading,
            MutableState2 resultState, long userId, DatePickerInputState dateInput, boolean refreshing,
            MutableState2 progressState, MutableState2 titleState, MutableState2 dialogState,
            MutableState2 dismissibleState, MutableState2 errorState, MutableState2 successState,
            MutableState2 cancelState, MutableState2 visibleState, MutableState2 enabledState,
            MutableState2 busyState, MutableState2 selectionState, MutableState2 inputState,
            MutableState2 draftState, MutableState2 saveState, ValueFunction onResult,
            ChatNavigator navigator, MutableState2 flagState) {
        this.mode = 0;
        this.data = data;
        this.scope = scope;
        this.loading = loading;
        this.resultState = resultState;
        this.userId = userId;
        this.dateInput = dateInput;
        this.refreshing = refreshing;
        this.progressState = progressState;
        this.titleState = titleState;
        this.dialogState = dialogState;
        this.dismissibleState = dismissibleState;
        this.errorState = errorState;
        this.successState = successState;
        this.cancelState = cancelState;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.busyState = busyState;
        this.selectionState = selectionState;
        this.inputState = inputState;
        this.draftState = draftState;
        this.saveState = saveState;
        this.onResult = onResult;
        this.navigator = navigator;
        this.flagState = flagState;
    }

    /**
     * Builds the mode-1 action, where data is the scope the coroutines run on. The parameters are
     * reordered relative to mode 0: userId comes first and refreshing last.
     */
    public LoadDataFunction(long userId, AppServices scope, DatePickerInputState dateInput,
            LaunchScope data, ValueFunction onResult, MutableState2 loading, MutableState2 resultState,
            MutableState2 progressState, MutableState2 titleState, MutableState2 dialogState,
            MutableState2 dismissibleState, MutableState2 errorState, MutableState2 successState,
            MutableState2 cancelState, MutableState2 visibleState, MutableState2 enabledState,
            MutableState2 busyState, MutableState2 selectionState, MutableState2 inputState,
            MutableState2 draftState, MutableState2 saveState, MutableState2 flagState,
            ChatNavigator navigator, boolean refreshing) {
        this.mode = 1;
        this.data = data;
        this.loading = loading;
        this.userId = userId;
        this.scope = scope;
        this.refreshing = refreshing;
        this.resultState = resultState;
        this.progressState = progressState;
        this.onResult = onResult;
        this.navigator = navigator;
        this.titleState = titleState;
        this.dateInput = dateInput;
        this.dialogState = dialogState;
        this.dismissibleState = dismissibleState;
        this.errorState = errorState;
        this.successState = successState;
        this.cancelState = cancelState;
        this.visibleState = visibleState;
        this.enabledState = enabledState;
        this.busyState = busyState;
        this.selectionState = selectionState;
        this.inputState = inputState;
        this.draftState = draftState;
        this.saveState = saveState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                List data = (List) this.data;
                // A non-empty list means the data is already present, so the action returns
                // without loading and leaves the loading cell untouched.
                if (!data.isEmpty()) {
                    return Unit2.INSTANCE;
                }
                Boolean trueBoxed = Boolean.TRUE;
                MutableState2 loadingState = this.loading;
                // The cell is set to TRUE before the launch, so it already reads TRUE when
                // LoadDataCoroutine receives it.
                loadingState.setValue(trueBoxed);
                AppServices services = scope;
                // Mode 0 has no LaunchScope of its own, so the coroutine runs on the scope held by
                // AppServices. It receives every state cell, the callback and the navigator.
                CoroutineLauncher.launch(services.scope, null, null, new LoadDataCoroutine(
                        services, resultState, userId, dateInput, refreshing, progressState, titleState,
                        dialogState, dismissibleState, errorState, successState, cancelState, visibleState,
                        enabledState, busyState, selectionState, inputState, draftState, saveState, onResult,
                        navigator, flagState, loadingState, null), 3);
                return Unit2.INSTANCE;
            }
            default: {
                LaunchScope coroutineScope = (LaunchScope) this.data;
                // The loading cell decides the work. TRUE starts a refresh that gets only userId,
                // the services, the refreshing flag and the result and progress cells. FALSE
                // starts a save that gets the full set of cells, the callback and the navigator.
                if (((Boolean) this.loading.getValue()).booleanValue()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new RefreshDataCoroutine(
                            userId, scope, refreshing, resultState, progressState, null), 3);
                } else {
                    CoroutineLauncher.launch(coroutineScope, null, null, new SaveSettingsCoroutine(
                            scope, onResult, navigator, titleState, userId, dateInput, refreshing, resultState,
                            dialogState, dismissibleState, errorState, successState, cancelState, visibleState,
                            enabledState, busyState, selectionState, inputState, draftState, saveState,
                            flagState, null), 3);
                }
                return Unit2.INSTANCE;
            }
        }
    }
}
