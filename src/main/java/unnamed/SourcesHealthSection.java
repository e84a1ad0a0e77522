/*
 * Renders the sources health section inside a tagged box. A toggle row reads its state from the
 * settings holder and is followed by at most one extra row chosen by status and flags.
 * NEEDS_UPDATE shows an update row; otherwise showHint shows a retry row; otherwise an enabled
 * health setting shows a sync-now row in its own box; otherwise an empty group is emitted. Each
 * callback is remembered and rebuilt only when values it is compared on change, or on the first
 * pass.
 */
package unnamed;

import android.content.Context;

public final class SourcesHealthSection implements ComposableFunction3 {
    public final Callback contentSlot;

    public final MutableStateHolder sourceActions;

    public final AvailabilityStatus state;
    public final MutableStateHolder sourceLoader;
    public final MutableStateHolder lastSyncText;
    public final MutableStateHolder syncStateFlow;
    public final CoroutineScope syncController;

    public final RetryAction retryAction;
    public final AppServices scope;
    public final Counter syncFlow;
    /**
     * Picks the retry row, but only when status is not NEEDS_UPDATE.
     */
    public final boolean showHint;
    public final String sourceName;
    public final Context context;

    public SourcesHealthSection(
            AvailabilityStatus status,
            Context context,
            AppServices actions,
            boolean showHint,
            RetryAction retry,
            String name,
            Callback contentSlot,
            MutableStateHolder syncStateFlow,
            MutableStateHolder sourceLoader,
            MutableStateHolder sourceActions,
            CoroutineScope syncController,
            MutableStateHolder lastSyncText,
            Counter syncFlow) {
        this.state = status;
        this.context = context;
        this.scope = actions;
        this.showHint = showHint;
        this.retryAction = retry;
        this.sourceName = name;
        this.contentSlot = contentSlot;
        this.syncStateFlow = syncStateFlow;
        this.sourceLoader = sourceLoader;
        this.sourceActions = sourceActions;
        this.syncController = syncController;
        this.lastSyncText = lastSyncText;
        this.syncFlow = syncFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiComposer composer = (UiComposer) p2;
        int changed = (Integer) p3;
        // The second argument is false only when bits 0 and 4 of changed read exactly 16, for
        // example changed = 16; changed = 1 or 17 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier healthModifier = TestTags.tag(modifier, "sources-health");
            BoxAlignment topStart = LayoutConstants.TOP_START;
            LayoutPolicy policy = BoxPolicies.boxPolicy(topStart, false);
            // The outer box uses the usual node order: the hash, local map and modifier are read
            // first, the node is created or reused, then the policy, local map and key hash are
            // set, pending changes are applied, and the modifier is set last.
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, healthModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeConstructor constructor = UiNodeKeys.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertySetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            CommonHelpers.set(setPolicy, composer, policy);
            PropertySetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
            CommonHelpers.set(setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            PropertySetter setKeyHash = LayoutConstants.SET_KEY_HASH;
            CommonHelpers.set(setKeyHash, composer, hashValue);
            CommonHelpers.applyPending(composer);
            PropertySetter setModifier = LayoutConstants.SET_MODIFIER;
            CommonHelpers.set(setModifier, composer, materialized);
            String title = ComposeSupport.getStringRes(2131691082, composer);
            StateHolder stateHolder = this.syncStateFlow;
            // enabled is read once here for the toggle; the third branch below reads healthOn
            // again from the same holder.
            boolean enabled = ((SettingsState) stateHolder.getValue()).healthOn;
            AvailabilityStatus status = this.state;
            // The status is compared by ordinal, so switching to another enum constant marks the
            // toggle handler stale.
            boolean statusChanged = composer.changedInt(status.ordinal());
            Context ctx = this.context;
            boolean contextChanged = statusChanged | composer.changedInstance(ctx);
            AppServices actions = this.scope;
            boolean actionsChanged = contextChanged | composer.changedInstance(actions);
            Callback slot = this.contentSlot;
            // The toggle handler is rebuilt if the status, context, services object or content
            // slot changed, or when no handler has been stored yet.
            boolean anyChanged = actionsChanged | composer.changed(slot);
            Object onToggle = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // rememberedActions ends up equal to actions on both paths and is what the later rows
            // capture and compare.
            AppServices rememberedActions;
            if (!anyChanged && onToggle != empty) {
                rememberedActions = actions;
            } else {
                onToggle = new HealthToggleHandler(status, rememberedActions = actions, slot, this.sourceLoader, ctx,
                        this.sourceActions);
                composer.updateRememberedValue(onToggle);
            }
            UnaryFunction toggleHandler = (UnaryFunction) onToggle;
            SettingsToggles.SettingsRowWithToggle(title, this.sourceName, enabled, toggleHandler, composer, 0, 0);
            // Closes the outer tagged box, so the row chosen below is emitted after the box rather
            // than inside it.
            composer.endGroup(true);
            // Only one branch runs, with NEEDS_UPDATE taking precedence over showHint and showHint
            // over the health setting. Each branch opens a replace group with its own fixed key
            // and closes it with endGroup(false).
            if (status == AvailabilityStatus.NEEDS_UPDATE) {
                composer.startReplaceGroup(-989763940);
                SettingsWidgets.VerticalSpacer(null, 20.0F, composer, 48, 1);
                String updateTitle = ComposeSupport.getStringRes(2131691083, composer);
                // The update callback is rebuilt when the context or the services object changed,
                // or on the first pass.
                boolean updateChanged = composer.changedInstance(ctx) | composer.changedInstance(rememberedActions);
                Object onUpdate = composer.rememberedValue();
                if (updateChanged || onUpdate == empty) {
                    onUpdate = new ShowToastTask(rememberedActions, ctx, (byte) 1);
                    composer.updateRememberedValue(onUpdate);
                }
                SettingsWidgets.SettingsRow(updateTitle, null, null, null, null, true, (ActionCallback) onUpdate,
                        null, null, null, composer, 196608, 926);
                composer.endGroup(false);
            } else if (this.showHint) {
                composer.startReplaceGroup(-989528154);
                SettingsWidgets.VerticalSpacer(null, 20.0F, composer, 48, 1);
                String retryTitle = ComposeSupport.getStringRes(2131691090, composer);
                RetryAction retry = this.retryAction;
                boolean retryChanged = composer.changedInstance(retry);
                Object onRetry = composer.rememberedValue();
                // The retry callback is compared on retryAction alone.
                if (retryChanged || onRetry == empty) {
                    onRetry = new RetryCallback(retry, (byte) 0);
                    composer.updateRememberedValue(onRetry);
                }
                SettingsWidgets.SettingsRow(retryTitle, null, null, null, null, true, (ActionCallback) onRetry,
                        null, null, null, composer, 196608, 926);
                composer.endGroup(false);
            } else if (((SettingsState) stateHolder.getValue()).healthOn) {
                composer.startReplaceGroup(-989238738);
                SettingsWidgets.VerticalSpacer(null, 20.0F, composer, 48, 1);
                UiModifier syncModifier = TestTags.tag(modifier, "sources-sync-now");
                LayoutPolicy syncPolicy = BoxPolicies.boxPolicy(topStart, false);
                int syncKeyHash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap syncLocalMap = composer.currentLocalMap();
                UiModifier syncMaterialized = ModifierMaterializer.materialize(composer, syncModifier);
                // The sync row sits in its own tagged box, which is built in the same node order
                // as the outer box.
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CommonHelpers.set(setPolicy, composer, syncPolicy);
                CommonHelpers.set(setLocalMap, composer, syncLocalMap);
                NodeHashes.setKeyHash(syncKeyHash, composer, setKeyHash, composer);
                CommonHelpers.set(setModifier, composer, syncMaterialized);
                // The title switches on importing, so a running import and an idle one get
                // different strings.
                String syncTitle = ComposeSupport.getStringRes(
                        ((SettingsState) stateHolder.getValue()).importing ? 2131691103 : 2131691102, composer);
                StateHolder lastSync = this.lastSyncText;
                String syncSubtitle = (String) lastSync.getValue();
                // The sync callback is compared on the settings holder itself, the coroutine scope
                // and the services object, so a change to any of these rebuilds it.
                boolean stateChanged = composer.changed(stateHolder);
                CoroutineScope controller = this.syncController;
                boolean syncChanged = stateChanged | composer.changedInstance(controller)
                        | composer.changedInstance(rememberedActions);
                Object onSync = composer.rememberedValue();
                if (syncChanged || onSync == empty) {
                    onSync = new SyncNowCallback(stateHolder, controller, rememberedActions, lastSync, this.syncFlow,
                            (byte) 5);
                    composer.updateRememberedValue(onSync);
                }
                // Unlike the other rows, this one passes false where the others pass true, and it
                // uses the last sync text as its subtitle.
                SettingsWidgets.SettingsRow(syncTitle, syncSubtitle, null, null, null, false, (ActionCallback) onSync,
                        null, null, null, composer, 0, 956);
                // Two ends are needed here: true closes the sync box node and false closes the
                // replace group opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // With no extra row, an empty replace group under its own key is still opened and
                // closed on this path.
                composer.startReplaceGroup(-988898544);
                composer.endGroup(false);
            }
        } else {
            // When no work is needed, the composer skips to this group's end and nothing above
            // runs.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
