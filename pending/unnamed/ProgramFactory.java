/*
 * Holds twenty-four values captured at construction and, each time l is called with a
 * LazyListScope, forwards them all into a new ProgramWrapper that reaches da3.b0 inside a
 * ComposableContent. All fields are final and set only in the constructor, so repeated calls to l
 * build wrappers from the same references and leave this object unchanged.
 */
package unnamed;

/**
 * Everything the single list entry needs is collected here and passed on unchanged; the whole body
 * goes into one entry.
 */
public final class ProgramFactory implements ef2 {
    /**
     * Field order matches both the constructor parameters and the ProgramWrapper argument list,
     * which keeps the three easy to compare when a value is added or removed.
     */
    public final boolean enabled;
    public final MutableState2 expandedState;
    public final RemoteConfigEntry remoteEntry;
    public final SettingEntry settingEntry;
    public final MutableState2 editState;
    public final MutableState2 dialogState;
    public final boolean visible;
    public final RemoteConfigEntry secondaryRemoteEntry;
    public final Settings2 syncState;
    public final String title;
    public final d61 scope;
    public final AppServices logger;
    /**
     * onAction has the same ef2 type as this class, but it is only passed on to ProgramWrapper and
     * never invoked here.
     */
    public final ef2 onAction;
    public final MutableState2 selectionState;
    public final boolean active;
    public final MutableState2 menuState;
    public final ChatNavigator navigator;
    public final boolean loading;
    public final MutableState2 inputState;
    public final MutableState2 errorState;
    public final MutableState2 progressState;
    public final MutableState2 confirmState;
    public final MutableState2 resultState;
    public final MutableState2 sheetState;

    /**
     * Twenty-four parameters, each stored in the field of the same name.
     */
    public ProgramFactory(
            boolean enabled, MutableState2 expandedState, RemoteConfigEntry remoteEntry, SettingEntry settingEntry,
            MutableState2 editState, MutableState2 dialogState, boolean visible, RemoteConfigEntry secondaryRemoteEntry,
            Settings2 syncState, String title, d61 scope, AppServices logger,
            ef2 onAction, MutableState2 selectionState, boolean active, MutableState2 menuState, ChatNavigator navigator,
            boolean loading, MutableState2 inputState, MutableState2 errorState, MutableState2 progressState,
            MutableState2 confirmState, MutableState2 resultState, MutableState2 sheetState
    ) {
        // The assignments do no null checks, so a null argument is stored as is and reaches
        // ProgramWrapper unchanged.
        this.enabled = enabled;
        this.expandedState = expandedState;
        this.remoteEntry = remoteEntry;
        this.settingEntry = settingEntry;
        this.editState = editState;
        this.dialogState = dialogState;
        this.visible = visible;
        this.secondaryRemoteEntry = secondaryRemoteEntry;
        this.syncState = syncState;
        this.title = title;
        this.scope = scope;
        this.logger = logger;
        this.onAction = onAction;
        this.selectionState = selectionState;
        this.active = active;
        this.menuState = menuState;
        this.navigator = navigator;
        this.loading = loading;
        this.inputState = inputState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.confirmState = confirmState;
        this.resultState = resultState;
        this.sheetState = sheetState;
    }

    /**
     * l reads the fields but never writes them, so calling it more than once is allowed.
     */
    @Override
    public final Object l(Object o) {
        // The cast assumes the caller always passes a LazyListScope; any other argument throws
        // ClassCastException before the wrapper is built.
        androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) o;
        // The argument order must match the ProgramWrapper constructor exactly. Many neighbours
        // share MutableState2 or boolean, so a swap still compiles.
        ProgramWrapper content = new ProgramWrapper(
                this.enabled,
                this.expandedState,
                this.remoteEntry,
                this.settingEntry,
                this.editState,
                this.dialogState,
                this.visible,
                this.secondaryRemoteEntry,
                this.syncState,
                this.title,
                this.scope,
                this.logger,
                this.onAction,
                this.selectionState,
                this.active,
                this.menuState,
                this.navigator,
                this.loading,
                this.inputState,
                this.errorState,
                this.progressState,
                this.confirmState,
                this.resultState,
                this.sheetState
        );

        // The list gets exactly one item, built from the wrapper above.
        da3.b0(
                $this$LazyColumn, null, new ComposableContent(-1524233807, true, content), 3
        );
        // The same static o66.a is returned on every call, whatever the list contents.
        return o66.a;
    }
}
