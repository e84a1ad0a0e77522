package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;

/** Methods renderRepaymentRow, launchRateAction, renderCutOffSection, personHeader and renderPersonDetails of AppUtils: nothing in the project calls them (the render methods only from their own restarts, personHeader only from FamilyScreenLambdaUnreached); they wait here until their callers exist. */
public final class AppUtilsUnreached {

    /**
     * Composition is skipped only when bit 0 is clear and both entry and actions report unchanged
     * ((flags & 19) == 18). "prepay" rows show the amount, with null read as 0. A null period is
     * shown as 0.
     */
    public static final void renderRepaymentRow(LedgerEntry entry, EntryActions actions, UiComposer composer, int i) {
        String str = entry.type;
        composer.startRestartGroup(-1816135426);
        int flags = (composer.changedInstance(entry) ? 4 : 2) | i | (composer.changedInstance(actions) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String title;
            if (LocaleOps.areEqual(str, "prepay")) {
                composer.startReplaceGroup(-1549418553);
                RepaymentText repaymentText = RepaymentText.INSTANCE;
                Long l = entry.amount;
                title = ArgReader.formattedString(2131690796, new Object[]{RepaymentText.formatAmount(l != null ? l.longValue() : 0L)}, composer);
            } else {
                composer.startReplaceGroup(-1549416044);
                title = ArgReader.formattedString(2131690798, new Object[]{g42.rateText(entry)}, composer);
            }
            composer.endGroup(false);
            int i3 = LocaleOps.areEqual(str, "prepay") ? 2131690797 : 2131690799;
            Integer num = entry.period;
            String subtitle = ArgReader.formattedString(i3, new Object[]{Integer.valueOf(num != null ? num.intValue() : 0)}, composer);
            long j = Theme.colors(composer).accent;
            Color3 color3 = new Color3(j);
            // The click lambda is rebuilt when actions or entry changed. Otherwise the remembered
            // instance is reused.
            int invalid = ((flags & 112) == 32 ? 1 : 0) | ((flags & 14) != 4 && !composer.changedInstance(entry) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composables.EMPTY) {
                remembered = new EntryClickLambda((byte) 0, actions, entry);
                composer.updateRememberedValue(remembered);
            }
            CoroutineLauncher.listItem(title, subtitle, null, null, color3, false, (Action) remembered, null, null, null, composer, 0, 940);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new EntryRestartLambda((byte) 2, i, entry, actions));
        }
    }

    public static void launchRateAction(AppServices services, TaskHandle taskHandle, UnaryFunction rtCallback, StateHolder showSuccessSource, StateHolder showSuccessDest, DebtRecord sched, Integer amountCents, LocalDate date) {
        RatePaymentTask tmp = new RatePaymentTask(services, sched, amountCents, date, null, rtCallback, showSuccessSource, showSuccessDest, null);
        taskHandle.launch(tmp);
    }

    /**
     * Renders only when the limit is reached. An active subscription cutoff selects the cut-off
     * action, and otherwise the row navigates.
     */
    public static final void renderCutOffSection(PersonUiState viewModelState, UiComposer composer, int i) {
        viewModelState.getClass();
        composer.startRestartGroup(-1105878403);
        int flags = (composer.changed(viewModelState) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ChatNavigator sink = (ChatNavigator) composer.consume(NavigationLocals.navigator);
            AppServices services = (AppServices) composer.consume(DateTimeComposables.servicesLocal);
            int scheduleCount = ((SubscriptionStatus) ComposeUtils.collectState(services.subscription.getStatus(), composer).getValue()).getCutoff() != null ? 1 : 0;
            Object dnFn = composer.rememberedValue();
            Object empty = Composables.EMPTY;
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
                    boolean rekey = composer.changedInstance(scope) | composer.changedInstance(services) | composer.changed(stateStore);
                    Object dnFn2 = composer.rememberedValue();
                    if (rekey || dnFn2 == empty) {
                        dnFn2 = new CutOffActionLambda(scope, services, stateStore, (byte) 1);
                        composer.updateRememberedValue(dnFn2);
                    }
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
                composer.startReplaceGroup(1471797381);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block(new CutOffRestartLambda(viewModelState, i, (byte) 13));
        }
    }

    public static final void personHeader(PersonEntity person, int memberCount, ug2 composer, int changed) {
        renderPersonDetails(person, memberCount, ComposerAdapter.of(composer), changed);
    }

    public static final void renderPersonDetails(PersonEntity personEntity, int i, UiComposer composer, int i2) {
        composer.startRestartGroup(1554153328);
        int flags = (composer.changed(personEntity) ? 4 : 2) | i2 | (composer.changedInt(i) ? 32 : 16);
        RestartScope restartScope;
        PersonDetailsRestartLambda restartBlock;
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            AppServices services = (AppServices) composer.consume(DateTimeComposables.servicesLocal);
            ChatNavigator sink = (ChatNavigator) composer.consume(NavigationLocals.navigator);
            UnaryFunction stateStore = DateTimeComposables.rememberMessenger(composer);
            Object remembered = composer.rememberedValue();
            Object empty = Composables.EMPTY;
            if (remembered == empty) {
                remembered = LocaleOps.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            ScopeHandle scope = (ScopeHandle) remembered;
            StateHolder familyState = ComposeUtils.collectState(services.family.state, composer);
            ObservedState personPageState = ComposeUtils.collectState(services.people.state, composer);
            boolean isFamily = LocaleOps.areEqual(personEntity.relation, "family");
            if (!isFamily && !((FamilyState) familyState.getValue()).enabled) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 0);
                    restartScope.block(restartBlock);
                    return;
                }
                return;
            }
            int personFlag = flags & 14;
            // a linked family member hides the actions
            if (AppUtils.findRelatedFamilyMember(personEntity, composer) != null) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 2);
                    restartScope.block(restartBlock);
                    return;
                }
                return;
            }
            // The three remembered flags are read positionally from the slot table: menu open,
            // delete prompt and busy. Their order and the unconditional reads must stay the same
            // on every composition.
            Object menuHolder = composer.rememberedValue();
            if (menuHolder == empty) {
                menuHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuHolder);
            }
            StateHolder deletedShown = (StateHolder) menuHolder;
            Object promptHolder = composer.rememberedValue();
            if (promptHolder == empty) {
                promptHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(promptHolder);
            }
            StateHolder delPrompt = (StateHolder) promptHolder;
            Object busyHolder = composer.rememberedValue();
            if (busyHolder == empty) {
                busyHolder = ComposeSupport.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyHolder);
            }
            StateHolder busy = (StateHolder) busyHolder;
            MeasurePolicyRef popupRoot = ColumnLayouts.boxPolicy(LayoutConstants.topStart, false);
            int rekey = Long.hashCode(composer.compoundKeyHash());
            LocalsMap comp = composer.currentLocalMap();
            UiModifier fl = LayoutBuilder.materialize(composer, ModifierCompanion.INSTANCE);
            ComposeNodeDefaults.INSTANCE.getClass();
            // The node is created on first composition and reused afterwards. Policy, locals, key
            // hash and modifier are then applied, and endGroup(true) below closes the node.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(TreeLayoutNode.FACTORY);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(LayoutConstants.setMeasurePolicy, composer, popupRoot);
            ComposerSetters.set(LayoutConstants.setLocalMap, composer, comp);
            Integer keyHash = rekey;
            ComposerSetters.set(LayoutConstants.setKeyHash, composer, keyHash);
            ComposerSetters.updateKeyHash(composer);
            ComposerSetters.set(LayoutConstants.setModifier, composer, fl);

            VectorIcon delIcon = SharedHelpers.getMoreHorizIcon();
            String delDesc = ArgReader.stringResource(2131689952, composer);
            Object dnFn = composer.rememberedValue();
            if (dnFn == empty) {
                dnFn = new FlagToggleLambda(deletedShown, (byte) 27);
                composer.updateRememberedValue(dnFn);
            }
            CoroutineLauncher.iconButton(delIcon, delDesc, (Action) dnFn, 0L, 0.0f, composer, 384, 24);
            boolean menuOpen = (Boolean) deletedShown.getValue();
            Object dnFn2 = composer.rememberedValue();
            if (dnFn2 == empty) {
                dnFn2 = new FlagToggleLambda(deletedShown, (byte) 28);
                composer.updateRememberedValue(dnFn2);
            }
            MenuComposables.dropdown(menuOpen, (Action) dnFn2, null, 0L, null, null, null, Theme.colors(composer).surface, 0.0f, LambdaFactory.composable(-404924059, new PersonMenuContentLambda(isFamily, deletedShown, delPrompt), composer), composer, 48, 1916);
            composer.endGroup(true);

            // The confirm dialog is composed only while the delete prompt flag is set.
            if (!(Boolean) delPrompt.getValue()) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 3);
                    restartScope.block(restartBlock);
                    return;
                }
                return;
            }
            String relName = personEntity.name;
            if (isFamily) {
                composer.startReplaceGroup(35538031);
                String dnTxt = ArgReader.formattedString(2131690234, new Object[]{relName}, composer);
                String dnDesc = ArgReader.formattedString(2131690233, new Object[]{relName}, composer);
                String nextLabel = ArgReader.stringResource(2131690232, composer);
                boolean enabled = !(Boolean) busy.getValue();
                // The confirm lambda is rebuilt when the person parameter changed (personFlag ==
                // 4) or when any captured dependency changed. Otherwise the remembered instance is
                // reused.
                boolean changed = personFlag == 4 | (composer.changedInstance(scope) | composer.changedInstance(services)) | composer.changed(stateStore) | composer.changedInstance(sink);
                Object dnFn3 = composer.rememberedValue();
                if (changed || dnFn3 == empty) {
                    dnFn3 = new v4(scope, busy, services, personEntity, stateStore, sink, delPrompt);
                    composer.updateRememberedValue(dnFn3);
                }
                Object dnFn4 = composer.rememberedValue();
                if (dnFn4 == empty) {
                    dnFn4 = new FlagToggleLambda(delPrompt, (byte) 29);
                    composer.updateRememberedValue(dnFn4);
                }
                ConfirmDialogs.confirm(dnTxt, dnDesc, nextLabel, (Action) dnFn3, (Action) dnFn4, false, enabled, null, composer, 24576, 160);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(36474169);
                ArrayList candidateNames = ListConversions.copyOf(((PersonUiState) personPageState.getValue()).candidates);
                String relLabel = ArgReader.pluralString(2131623948, i, new Object[]{i, relName, ((FamilyState) familyState.getValue()).familyName}, composer);
                String linkTxt = ArgReader.stringResource(2131690231, composer);
                String cancelTxt = ArgReader.stringResource(2131690230, composer);
                // The confirm action is enabled only when nothing is busy and the candidate list
                // is empty.
                boolean someCandidatesAvailable = !(Boolean) busy.getValue() && candidateNames.isEmpty();
                boolean dependsBundle = personFlag == 4 | (composer.changedInstance(scope) | composer.changedInstance(services)) | composer.changed(stateStore) | composer.changed(familyState);
                Object linkCfn = composer.rememberedValue();
                if (dependsBundle || linkCfn == empty) {
                    v4 link = new v4(scope, busy, services, personEntity, stateStore, familyState, delPrompt);
                    composer.updateRememberedValue(link);
                    linkCfn = link;
                }
                Object nextCfn = composer.rememberedValue();
                if (nextCfn == empty) {
                    nextCfn = new FlagToggleLambda(delPrompt, (byte) 26);
                    composer.updateRememberedValue(nextCfn);
                }
                ConfirmDialogs.confirm(relLabel, linkTxt, cancelTxt, (Action) linkCfn, (Action) nextCfn, false, someCandidatesAvailable, LambdaFactory.composable(1956939456, new CapturedLambda(candidateNames, (byte) 18), composer), composer, 12804096, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartBlock = new PersonDetailsRestartLambda(personEntity, i, i2, (byte) 1);
        restartScope.block(restartBlock);
    }
}
