/*
 * Renders a settings form whose parts depend on the flags and state holders passed in: an optional
 * title and base URL section, an editor for the selected entry with options loaded for it, a row
 * of save and test buttons, then result text, warnings, a summary and apply, retry and dismiss
 * buttons. All the work happens in g, which emits layout nodes on the ug2 passed as composer. Each
 * callback object is kept in a slot read with O and is replaced through k0 only when its inputs
 * report a change, so repeated passes reuse the same objects. Every conditional part opens a keyed
 * group with a0 and closes it with p(false) in both arms.
 */
package unnamed;

import java.util.List;

public final class SettingsScreen implements tf2 {
    /**
     * Shows the title and base URL fields; when false, that whole section is replaced by an empty
     * group.
     */
    public final boolean showBaseUrl;
    public final rt3 titleState;
    public final RemoteConfigEntry selectedItem;
    public final SettingEntry status;
    public final rt3 nameState;
    public final rt3 valueState;
    public final boolean isLoading;

    public final RemoteConfigEntry account;
    public final Settings2 settings;
    /**
     * Compared with settings.activeId to decide whether the apply button appears; it must not be
     * null when isLoading is false, since equals is called on it.
     */
    public final String query;
    public final d61 viewModel;
    public final AppServices context;
    public final ef2 onValueChange;
    public final rt3 baseUrlState;
    /**
     * Suppresses the base URL message even when dm5.J0 returns false for the current text.
     */
    public final boolean hideBaseUrlError;

    public final rt3 suggestions;
    public final ChatNavigator scope;
    /**
     * Needed for the save and test buttons to be enabled, together with isBusy and isSaving both
     * being false.
     */
    public final boolean enabled;
    public final rt3 isBusy;
    public final rt3 isSaving;
    public final rt3 resultState;
    public final rt3 warningsState;
    public final rt3 onRetry;
    public final rt3 onDismiss;

    public SettingsScreen(boolean showBaseUrl, rt3 titleState, RemoteConfigEntry selectedItem, SettingEntry status, rt3 nameState, rt3 valueState, boolean isLoading, RemoteConfigEntry account, Settings2 settings, String query, d61 viewModel, AppServices context, ef2 onValueChange, rt3 baseUrlState, boolean hideBaseUrlError, rt3 suggestions, ChatNavigator scope, boolean enabled, rt3 isBusy, rt3 isSaving, rt3 resultState, rt3 warningsState, rt3 onRetry, rt3 onDismiss) {
        this.showBaseUrl = showBaseUrl;
        this.titleState = titleState;
        this.selectedItem = selectedItem;
        this.status = status;
        this.nameState = nameState;
        this.valueState = valueState;
        this.isLoading = isLoading;
        this.account = account;
        this.settings = settings;
        this.query = query;
        this.viewModel = viewModel;
        this.context = context;
        this.onValueChange = onValueChange;
        this.baseUrlState = baseUrlState;
        this.hideBaseUrlError = hideBaseUrlError;
        this.suggestions = suggestions;
        this.scope = scope;
        this.enabled = enabled;
        this.isBusy = isBusy;
        this.isSaving = isSaving;
        this.resultState = resultState;
        this.warningsState = warningsState;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    /**
     * Runs one pass of the form: changedFlags is read as an int, its bits decide whether the body
     * runs or U is called instead, and o66.a is returned either way.
     */
    @Override
    public final Object g(Object receiver, Object composer, Object changedFlags) {
        ug2 composerImpl = (ug2) composer;
        int intValue = (Integer) changedFlags;

        // R gets the low flag bit and whether bits 0x11 differ from 16; for flags 16 that second
        // value is false, and for 17 it is true. When R returns false the body is skipped and U
        // runs instead.
        if (composerImpl.R(intValue & 1, (intValue & 0x11) != 16)) {
            hq3 modifier = hq3.U;

            // Padding for the outer column comes from ks.G with 20 and ks.I with 8; the nested
            // parts below reuse the bare hq3.U instead.
            kq3 modifier0 = ks.I(ks.G(modifier, 20.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // Children of the outer column are spaced by 14; the button row below uses 10.
            qr arrangement = new qr(14.0F, true, new h((byte) 2));
            v40 alignment = u6.i0;
            ew0 measurePolicy = ColumnMeasurePolicies.a(arrangement, alignment, composerImpl, 6);

            int compoundKey = Long.hashCode(composerImpl.T());
            xa4 localMap = composerImpl.l();
            kq3 modifier1 = h03.q(composerImpl, modifier0);

            // Node emission follows a fixed order: e0, then k with the node factory when S reports
            // inserting or n0 otherwise, then the measure policy, local map, compound key and
            // modifier are set. The nested column and the button row repeat this sequence, and
            // each is closed later by p(true).
            composerImpl.e0();
            boolean inserting = composerImpl.S();
            cf2 nodeFactory = o63.M0;
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            ty0 setMeasurePolicy = u6.D0;
            sj3.S(setMeasurePolicy, composerImpl, measurePolicy);
            ty0 setLocalMap = u6.C0;
            sj3.S(setLocalMap, composerImpl, localMap);
            ty0 setCompoundKey = u6.E0;
            sj3.S(setCompoundKey, composerImpl, compoundKey);
            sj3.M(composerImpl);
            ty0 setModifier = u6.B0;
            sj3.S(setModifier, composerImpl, modifier1);

            // Compared with each value read from O; a match forces the cached object to be created
            // and stored with k0 even when no change check fired.
            Object emptySlot = j01.a;
            if (this.showBaseUrl) {
                composerImpl.a0(1970484513);
                String title = (String) this.titleState.getValue();
                // The callback is rebuilt only when f reports that titleState changed or the slot
                // is still empty, so it writes into the current title holder rather than a
                // replaced one.
                boolean titleChanged = composerImpl.f(this.titleState);
                Object titleCallback = composerImpl.O();
                if (titleChanged || titleCallback == emptySlot) {
                    // The byte tag selects the ProviderFieldInput variant: 8 for the title, 9 for the base URL,
                    // 10 for the name and 11 for the value.
                    titleCallback = new ProviderFieldInput(this.titleState, (byte) 8);
                    composerImpl.k0(titleCallback);
                }
                ef2 onTitleChange = (ef2) titleCallback;
                // Label and hint come from string resources, unlike the base URL field below,
                // whose label and placeholder are literals.
                String titleLabel = vx1.a0(2131690559, composerImpl);
                String titleHint = vx1.a0(2131690560, composerImpl);
                FormControls.textField(
                    title,
                    onTitleChange,
                    titleLabel,
                    titleHint,
                    null, false, 0, 0,
                    null, null,
                    composerImpl, 0, 1008
                );

                // The base URL field and its message sit in a nested column that uses tr.c for
                // arrangement and has no extra padding.
                ew0 innerPolicy = ColumnMeasurePolicies.a(tr.c, alignment, composerImpl, 0);
                int innerKey = Long.hashCode(composerImpl.T());
                xa4 innerLocalMap = composerImpl.l();
                kq3 modifier3 = h03.q(composerImpl, modifier);

                composerImpl.e0();
                if (composerImpl.S()) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.n0();
                }
                sj3.S(setMeasurePolicy, composerImpl, innerPolicy);
                sj3.S(setLocalMap, composerImpl, innerLocalMap);
                q51.x(innerKey, composerImpl, setCompoundKey, composerImpl);
                sj3.S(setModifier, composerImpl, modifier3);

                String baseUrl = (String) this.baseUrlState.getValue();
                boolean baseUrlChanged = composerImpl.f(this.baseUrlState);
                Object baseUrlCallback = composerImpl.O();
                if (baseUrlChanged || baseUrlCallback == emptySlot) {
                    baseUrlCallback = new ProviderFieldInput(this.baseUrlState, (byte) 9);
                    composerImpl.k0(baseUrlCallback);
                }
                ef2 onBaseUrlChange = (ef2) baseUrlCallback;
                String str = "Base URL";
                String str2 = "https://api.example.com/v1";

                FormControls.textField(
                    baseUrl,
                    onBaseUrlChange,
                    str,
                    str2,
                    null, false, 0, 5,
                    null, null,
                    composerImpl, 12586368, 880
                );

                // The message shows only when dm5.J0 returns false for the current base URL and
                // hideBaseUrlError is false; both arms open a group, so the p(false) below closes
                // one either way.
                if (!dm5.J0((String) this.baseUrlState.getValue()) && !this.hideBaseUrlError) {
                    composerImpl.a0(-869399495);
                    String baseUrlMessage = vx1.a0(2131690545, composerImpl);
                    hy5 messageStyle = qy5.c(composerImpl).f;
                    long messageColor = qy5.b(composerImpl).l;

                    kq3 modifier4 = ks.I(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);

                    mx5.b(
                            baseUrlMessage, modifier4, messageColor, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 48, 0, 131064
                    );
                } else {
                    composerImpl.a0(-869277448);
                }
                // Closes, in order, the message group, the nested column node and the group opened
                // with key 1970484513; changing this order unbalances the nesting.
                composerImpl.p(false);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1971043815);
                composerImpl.p(false);
            }
            // With no selected item, the editor and its options loader are skipped entirely.
            if (this.selectedItem == null) {
                composerImpl.a0(1971382087);
                composerImpl.p(false);
            } else {
                String name = this.selectedItem.name;

                composerImpl.a0(1971088982);
                String currentValue = (String) this.valueState.getValue();

                // Services for the loader come from the AppLocals.services local, not from the
                // context field.
                AppServices services = (AppServices) composerImpl.j(AppLocals.services);

                boolean nameChanged = composerImpl.f(name);
                Object optionsSlot = composerImpl.O();

                // The options holder is keyed only on the entry name, so an entry with a different
                // name starts again from a fresh holder built by jx1.N from xs1.U.
                if (nameChanged || optionsSlot == emptySlot) {
                    optionsSlot = jx1.N(xs1.U);
                    composerImpl.k0(optionsSlot);
                }

                rt3 fetchedOptions = (rt3) optionsSlot;

                String description = this.selectedItem.description;
                // The non-short-circuit | runs all four checks on every pass, so the number of
                // checks stays the same whether or not an earlier one reports a change.
                boolean loadChanged = composerImpl.h(this.selectedItem) | composerImpl.f(currentValue) | composerImpl.f(fetchedOptions) | composerImpl.h(services);

                Object loader = composerImpl.O();

                if (loadChanged || loader == emptySlot) {
                    // The loader holds the entry, the current value, the services and the options
                    // holder it fills; i03.k receives it together with the name and description.
                    loader = new ProviderModelsEffect(this.selectedItem, currentValue, services, fetchedOptions, null, (byte) 11);
                    composerImpl.k0(loader);
                }

                i03.k(name, description, currentValue, (sf2) loader, composerImpl);

                List options = (List) fetchedOptions.getValue();
                // A null status counts as disabled.
                boolean statusEnabled = this.status != null && this.status.enabled;
                String nameValue = (String) this.nameState.getValue();
                boolean nameStateChanged = composerImpl.f(this.nameState);

                Object nameCallback = composerImpl.O();

                if (nameStateChanged || nameCallback == emptySlot) {
                    nameCallback = new ProviderFieldInput(this.nameState, (byte) 10);
                    composerImpl.k0(nameCallback);
                }

                ef2 onNameChange = (ef2) nameCallback;

                String valueText = (String) this.valueState.getValue();
                boolean valueStateChanged = composerImpl.f(this.valueState);
                Object valueCallback = composerImpl.O();

                if (valueStateChanged || valueCallback == emptySlot) {
                    valueCallback = new ProviderFieldInput(this.valueState, (byte) 11);
                    composerImpl.k0(valueCallback);
                }

                ef2 onValueTextChange = (ef2) valueCallback;

                // Options offered to the editor are the suggestions list and the fetched options
                // passed through fv0.P0, then g1, then c1.
                EntryViews.entryEditor(this.selectedItem, statusEnabled, nameValue, onNameChange, valueText, onValueTextChange,
                        fv0.c1(fv0.g1(fv0.P0((List) this.suggestions.getValue(), options))), null, composerImpl, 0);
                composerImpl.p(false);
            }

            // Buttons sit in a row spaced by 10 and aligned by u6.f0.
            kz4 rowPolicy = RowMeasurePolicies.a(new qr(10.0F, true, new h((byte) 2)), u6.f0, composerImpl, 6);
            int rowKey = Long.hashCode(composerImpl.T());
            xa4 rowLocalMap = composerImpl.l();
            kq3 rowModifier = h03.q(composerImpl, modifier);

            composerImpl.e0();
            if (composerImpl.S()) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            sj3.S(setMeasurePolicy, composerImpl, rowPolicy);
            sj3.S(setLocalMap, composerImpl, rowLocalMap);
            q51.x(rowKey, composerImpl, setCompoundKey, composerImpl);
            sj3.S(setModifier, composerImpl, rowModifier);

            String message2 = vx1.a0(2131689962, composerImpl);

            // The save action is rebuilt when any of these inputs change; unlike the key for the
            // test action, this one also covers onValueChange and scope.
            boolean saveChanged = composerImpl.h(this.viewModel);
            saveChanged = saveChanged | composerImpl.g(this.isLoading);
            saveChanged = saveChanged | composerImpl.h(this.context) | composerImpl.f(this.titleState) | composerImpl.f(this.baseUrlState);
            saveChanged = saveChanged | composerImpl.f(this.query);
            saveChanged = saveChanged | composerImpl.h(this.account) | composerImpl.h(this.status) | composerImpl.f(this.nameState) | composerImpl.f(this.valueState);
            saveChanged = saveChanged | composerImpl.f(this.onValueChange);
            saveChanged = saveChanged | composerImpl.h(this.scope);

            Object saveAction = composerImpl.O();
            if (saveChanged || saveAction == emptySlot) {
                // Save and test share ProviderSettingsAction but pass different arguments: save
                // gets isBusy, onValueChange and scope, while test gets isSaving, resultState and
                // warningsState.
                saveAction = new ProviderSettingsAction(this.viewModel, this.isBusy, this.onValueChange, this.isLoading, this.context, this.query, this.account, this.status, this.titleState, this.baseUrlState, this.nameState, this.valueState, this.scope);
                composerImpl.k0(saveAction);
            }
            cf2 onSave = (cf2) saveAction;

            // Example: enabled true, isBusy false and isSaving true gives false, so any busy or
            // saving flag that is true disables the button.
            boolean canSave = this.enabled && !(Boolean) this.isBusy.getValue() && !(Boolean) this.isSaving.getValue();

            FormControls.button(message2, onSave, null, false, canSave, null, false, composerImpl, 0, 108);

            // The test button and its group are left out while isLoading is true.
            if (!this.isLoading) {
                composerImpl.a0(189452186);

                // The label resource switches on isSaving, so the label changes while that flag is
                // set.
                String testLabel = vx1.a0(((Boolean) this.isSaving.getValue()).booleanValue() ? 2131690590 : 2131690588, composerImpl);

                boolean testChanged = composerImpl.h(this.viewModel) | composerImpl.g(this.isLoading) | composerImpl.h(this.context) | composerImpl.f(this.titleState) | composerImpl.f(this.baseUrlState);
                testChanged = testChanged | composerImpl.f(this.query);
                testChanged = testChanged | composerImpl.h(this.account) | composerImpl.h(this.status) | composerImpl.f(this.nameState) | composerImpl.f(this.valueState);

                Object testAction = composerImpl.O();
                if (testChanged || testAction == emptySlot) {
                    testAction = new ProviderSettingsAction(this.viewModel, this.isSaving, this.resultState, this.warningsState, this.context, this.query, this.account, this.isLoading, this.status, this.titleState, this.baseUrlState, this.nameState, this.valueState);
                    composerImpl.k0(testAction);
                }

                // Same condition as canSave, checked in a different order.
                boolean canTest = !(Boolean) this.isSaving.getValue() && !(Boolean) this.isBusy.getValue() && this.enabled;

                FormControls.button(
                    testLabel, (cf2) testAction, null, false,
                    canTest, null, false, composerImpl, 3072, 100
                );
                composerImpl.p(false);
            } else {
                composerImpl.a0(1580390507);
                composerImpl.p(false);
            }
            // Closes the row node opened before the save button.
            composerImpl.p(true);

            // A null result shows nothing; otherwise U holds the success flag and V holds the
            // message text.
            g74 result = (g74) this.resultState.getValue();
            if (result == null) {
                composerImpl.a0(1974672395);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1974672396);

                boolean success = (Boolean) result.U;
                String resultMessage = (String) result.V;
                hy5 resultStyle = qy5.c(composerImpl).f;
                long resultColor;
                // Success uses color h and failure uses color l, the same color as the base URL
                // message; each arm opens its own group, which the shared p(false) below closes.
                if (success) {
                    composerImpl.a0(-249192682);
                    resultColor = qy5.b(composerImpl).h;
                } else {
                    composerImpl.a0(-249192234);
                    resultColor = qy5.b(composerImpl).l;
                }
                composerImpl.p(false);
                mx5.b(
                    resultMessage, null, resultColor, 0L,
                    null, null, 0L, null,
                    null, 0L, 0, false,
                    0, 0, resultStyle,
                    composerImpl, 0, 0, 131066
                );
                composerImpl.p(false);
            }

            // One group wraps the whole loop, so the number of warning lines can change between
            // passes; each line uses color f.
            composerImpl.a0(617892051);
            for (String warning : (List<String>) this.warningsState.getValue()) {
                hy5 warningStyle = qy5.c(composerImpl).f;
                mx5.b(
                    warning, null, qy5.b(composerImpl).f,
                    0L, null, null, 0L, null,
                    null, 0L, 0, false,
                    0, 0, warningStyle,
                    composerImpl, 0, 0, 131066
                );
            }
            composerImpl.p(false);

            Settings2 settings = this.settings;
            // The summary needs an account and is hidden while loading.
            if (!this.isLoading && this.account != null) {
                composerImpl.a0(1974881615);
                String summary = EntryViews.entrySummary(settings, this.account, composerImpl);
                hy5 summaryStyle = qy5.c(composerImpl).f;
                mx5.b(
                    summary, null, qy5.b(composerImpl).f,
                    0L, null, null, 0L, null,
                    null, 0L, 0, false,
                    0, 0, summaryStyle,
                    composerImpl, 0, 0, 131066
                );
            } else {
                composerImpl.a0(1974935431);
            }
            composerImpl.p(false);

            // Apply appears only when the query differs from settings.activeId; because && stops
            // early, the query is compared only when isLoading is false.
            if (!this.isLoading && !this.query.equals(settings.activeId)) {
                composerImpl.a0(617898923);

                String applyLabel = vx1.a0(2131690593, composerImpl);

                boolean applyChanged = composerImpl.h(this.viewModel) | composerImpl.h(this.context) | composerImpl.f(this.query) | composerImpl.f(this.onValueChange) | composerImpl.h(this.account);

                Object applyAction = composerImpl.O();
                if (applyChanged || applyAction == emptySlot) {
                    applyAction = new ih(this.viewModel, this.context, this.query, this.onValueChange, this.account, (byte) 10);
                    composerImpl.k0(applyAction);
                }

                // Example: an enabled status with a label, but with a value for which dm5.J0
                // returns true, leaves apply disabled; a null status also disables it.
                boolean canApply = this.status != null && this.status.enabled && !dm5.J0(this.status.label) && !dm5.J0(this.status.value);

                FormControls.button(
                    applyLabel, (cf2) applyAction, null, false,
                    canApply, null, false, composerImpl, 0, 108
                );
                composerImpl.p(false);
            } else {
                composerImpl.a0(1975228071);
                composerImpl.p(false);
            }

            if (!this.isLoading && this.status != null && this.status.enabled) {
                composerImpl.a0(617908103);
                String retryLabel = vx1.a0(2131690577, composerImpl);
                // Created only when the slot is empty, with no change check, so it keeps the
                // onRetry holder that was passed on that first creation.
                Object retryAction = composerImpl.O();
                if (retryAction == emptySlot) {
                    retryAction = new RaiseFlagAction(this.onRetry, (byte) 9);
                    composerImpl.k0(retryAction);
                }
                // Retry and dismiss share the same fixed arguments, including false where save
                // passes canSave and true where save passes false.
                FormControls.button(retryLabel, (cf2) retryAction, null, false, false, null, true, composerImpl, 1575984, 52);
            } else {
                composerImpl.a0(1975385799);
            }
            composerImpl.p(false);

            // Dismiss appears for any removable account, whether or not loading is in progress.
            if (this.account != null && this.account.isRemovable()) {
                composerImpl.a0(617912909);
                String dismissLabel = vx1.a0(2131690575, composerImpl);
                Object dismissAction = composerImpl.O();
                if (dismissAction == emptySlot) {
                    dismissAction = new RaiseFlagAction(this.onDismiss, (byte) 10);
                    composerImpl.k0(dismissAction);
                }
                FormControls.button(dismissLabel, (cf2) dismissAction, null, false, false, null, true, composerImpl, 1575984, 52);
            } else {
                composerImpl.a0(1975540551);
            }
            composerImpl.p(false);

            // Closes the outer column node opened at the start of the body.
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        return o66.a;
    }
}
