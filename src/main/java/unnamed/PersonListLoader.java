/*
 * Implements a two-argument composable body whose behaviour depends on mode. With mode 0, invoke
 * builds a person list screen: it reads app services and a navigator from composition locals,
 * remembers plain and saveable state holders, collects stored people and drops those whose id
 * matches the owner id held in family sync settings. These values then feed a load effect, two
 * result launchers, a scaffold and up to three conditional overlays. Any other mode forwards
 * cacheKey and ownerId to the person editor screen. Remembered values are read in a fixed order,
 * so statements that remember or check values must keep their sequence.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PersonListLoader implements TwoArgFunction {
    /**
     * 0 selects the list screen branch in invoke; any other value falls to the default branch.
     */
    public final byte mode;
    /**
     * Seeds the saveable id state on the list screen and is forwarded unchanged to the editor
     * screen.
     */
    public final long cacheKey;
    /**
     * Zero means no owner: it selects the fixed title and makes the first state holder start as
     * true; nonzero selects the name-based title.
     */
    public final long ownerId;

    /**
     * Sets mode 1, so invoke takes the default branch and shows the editor screen.
     */
    public PersonListLoader(int variant, long cacheKey, long ownerId) {
        this.mode = 1;
        this.cacheKey = cacheKey;
        this.ownerId = ownerId;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final byte kind = this.mode;
        final Unit2 unit = Unit2.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // The flag word's low bit and whether its low two bits differ from 2 decide if the
                // body runs; e.g. flags 2 give false as the second argument, while flags 0 or 3
                // give true. When shouldCompose returns false the whole body is skipped.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // Both come from composition locals; the services supply the database, the
                    // family sync setting and the preferences used below.
                    AppServices services = (AppServices) composer.consume(DateTimeComposables.lightScheme);
                    ChatNavigator navigator = (ChatNavigator) composer.consume(NavigatorLocals.localNavigator);
                    ef2 timeLambda = DateTimeComposables.rememberTimeLambda(composer);
                    // Pattern used throughout: read the next remembered slot and build the value
                    // only when it holds the empty marker, then store it, so the value is made
                    // once and reused on later passes. Removing or reordering any remembered read
                    // shifts what every later read returns.
                    Object holder2 = composer.rememberedValue();
                    Object emptyMarker = SlotMarkers.empty;
                    if (holder2 == emptyMarker) {
                        holder2 = LocaleOps.rememberScope(composer);
                        composer.updateRememberedValue(holder2);
                    }
                    TaskScope scope = (TaskScope) holder2;
                    // Network monitor preferences collected as state with null until a value
                    // arrives; this state is used only as a change key and as an argument to the
                    // list content.
                    MutableState2 state = ComposeUtils.rememberCollectedStateDefault(services.networkMonitor.preferences, null, composer, 48);
                    Object holder3 = composer.rememberedValue();
                    long owner = this.ownerId;
                    if (holder3 == emptyMarker) {
                        // Built once from the owner test; a later change of ownerId does not reset
                        // it, because no key is checked for this slot.
                        holder3 = AppUiUtils.createStateHolder(owner == 0);
                        composer.updateRememberedValue(holder3);
                    }
                    MutableState2 state1 = (MutableState2) holder3;
                    Object[] deps = new Object[0];
                    Object holder4 = composer.rememberedValue();
                    if (holder4 == emptyMarker) {
                        StateInitializer init = new StateInitializer((byte) 12);
                        holder4 = init;
                        composer.updateRememberedValue(holder4);
                    }
                    // The initializer object is remembered first and then handed to
                    // rememberSaveableState with an empty dependency array; the states below
                    // repeat this with other StateInitializer variants.
                    MutableState2 state2 = (MutableState2) ViewModelLookup.rememberSaveableState(deps, (Action) holder4, composer, 48);
                    Object[] deps1 = new Object[0];
                    Object holder5 = composer.rememberedValue();
                    if (holder5 == emptyMarker) {
                        StateInitializer init1 = new StateInitializer((byte) 6);
                        holder5 = init1;
                        composer.updateRememberedValue(holder5);
                    }
                    MutableState2 state4 = (MutableState2) ViewModelLookup.rememberSaveableState(deps1, (Action) holder5, composer, 48);
                    Object[] deps2 = new Object[0];
                    Object holder6 = composer.rememberedValue();
                    if (holder6 == emptyMarker) {
                        StateInitializer init2 = new StateInitializer((byte) 7);
                        holder6 = init2;
                        composer.updateRememberedValue(holder6);
                    }
                    MutableState2 state5 = (MutableState2) ViewModelLookup.rememberSaveableState(deps2, (Action) holder6, composer, 48);
                    Object[] deps3 = new Object[0];
                    Object holder7 = composer.rememberedValue();
                    if (holder7 == emptyMarker) {
                        StateInitializer init3 = new StateInitializer((byte) 8);
                        holder7 = init3;
                        composer.updateRememberedValue(holder7);
                    }
                    MutableState2 state6 = (MutableState2) ViewModelLookup.rememberSaveableState(deps3, (Action) holder7, composer, 48);
                    Object holder8 = composer.rememberedValue();
                    if (holder8 == emptyMarker) {
                        // state7, state8 and state10 start as null and are only passed on to the
                        // load job, the launcher handlers and the content lambdas below.
                        holder8 = AppUiUtils.createStateHolder(null);
                        composer.updateRememberedValue(holder8);
                    }
                    MutableState2 state7 = (MutableState2) holder8;
                    Object holder9 = composer.rememberedValue();
                    if (holder9 == emptyMarker) {
                        holder9 = AppUiUtils.createStateHolder(null);
                        composer.updateRememberedValue(holder9);
                    }
                    MutableState2 state8 = (MutableState2) holder9;
                    Object[] deps4 = new Object[0];
                    Object holder10 = composer.rememberedValue();
                    if (holder10 == emptyMarker) {
                        StateInitializer init4 = new StateInitializer((byte) 9);
                        holder10 = init4;
                        composer.updateRememberedValue(holder10);
                    }
                    MutableState2 state9 = (MutableState2) ViewModelLookup.rememberSaveableState(deps4, (Action) holder10, composer, 48);
                    Object holder11 = composer.rememberedValue();
                    if (holder11 == emptyMarker) {
                        holder11 = AppUiUtils.createStateHolder(null);
                        composer.updateRememberedValue(holder11);
                    }
                    MutableState2 state10 = (MutableState2) holder11;
                    Object[] deps5 = new Object[0];
                    Object holder12 = composer.rememberedValue();
                    if (holder12 == emptyMarker) {
                        StateInitializer init5 = new StateInitializer((byte) 10);
                        holder12 = init5;
                        composer.updateRememberedValue(holder12);
                    }
                    MutableState2 state11 = (MutableState2) ViewModelLookup.rememberSaveableState(deps5, (Action) holder12, composer, 48);
                    Object[] deps6 = new Object[0];
                    long cacheKeyValue = this.cacheKey;
                    // Unlike the keyless initializers above, a changed cacheKey makes a new
                    // LongValueSupplier here.
                    boolean e = composer.changedLong(cacheKeyValue);
                    Object holder13 = composer.rememberedValue();
                    if (e || holder13 == emptyMarker) {
                        LongValueSupplier init6 = new LongValueSupplier(cacheKeyValue);
                        holder13 = init6;
                        composer.updateRememberedValue(holder13);
                    }
                    MutableState2 state12 = (MutableState2) ViewModelLookup.rememberSaveableState(deps6, (Action) holder13, composer, 0);
                    // Observes every stored person; the flow is collected with the empty list as
                    // its value until the first emission.
                    DataFlow flow = services.database.personDao().observeAll();
                    EmptyItems emptyList = EmptyItems.INSTANCE;
                    LazyHolder personList = ComposeUtils.rememberCollectedStateDefault(flow, emptyList, composer, 48);
                    Object settings = services.familySync.ownerId;
                    // Wraps the family sync owner id setting as state; its Long value may be null.
                    MutableState2 state13 = ComposeUtils.rememberStateOf((SettingsHolder) settings, composer);
                    Iterable<?> people = (List<?>) personList.getValue();
                    // Everyone except the person whose id is held in state13
                    ArrayList list = new ArrayList();
                    Iterator<?> iterator = people.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        PersonEntity entity = (PersonEntity) item;
                        long personId = entity.id;
                        Long selfId = (Long) state13.getValue();
                        // A null id keeps every person; e.g. ids 3, 5 and 8 with 5 in the setting
                        // leave 3 and 8. The list is a new ArrayList on every pass.
                        if (selfId == null || personId != selfId.longValue()) {
                            list.add(item);
                        }
                    }
                    long activeId;
                    // activeId is the saved id, except that a nonzero saved id equal to the
                    // setting's id becomes 0. E.g. saved 5 with setting 5 gives 0, saved 5 with
                    // setting 7 gives 5, saved 0 gives 0.
                    if (CoroutineLauncher.readLongState(state12) != 0) {
                        long longValue = ((Number) state12.getValue()).longValue();
                        Long selfIdValue = (Long) state13.getValue();
                        if (selfIdValue != null && longValue == selfIdValue.longValue()) {
                            activeId = 0;
                        } else {
                            activeId = ((Number) state12.getValue()).longValue();
                        }
                    } else {
                        activeId = ((Number) state12.getValue()).longValue();
                    }
                    Object[] deps7 = new Object[0];
                    Object holder14 = composer.rememberedValue();
                    if (holder14 == emptyMarker) {
                        StateInitializer init7 = new StateInitializer((byte) 11);
                        holder14 = init7;
                        composer.updateRememberedValue(holder14);
                    }
                    MutableState2 state14 = (MutableState2) ViewModelLookup.rememberSaveableState(deps7, (Action) holder14, composer, 48);
                    Object holder15 = composer.rememberedValue();
                    if (holder15 == emptyMarker) {
                        holder15 = AppUiUtils.createStateHolder(null);
                        composer.updateRememberedValue(holder15);
                    }
                    // Holds the index for the person viewer shown after the scaffold; null means
                    // the viewer is not shown.
                    MutableState2 pendingIndexState = (MutableState2) holder15;
                    Object holder16 = composer.rememberedValue();
                    if (holder16 == emptyMarker) {
                        // state16 and state17 start false and state18 starts as the empty list;
                        // state19 and state20 also start false and decide whether the two action
                        // cards at the end are shown.
                        holder16 = AppUiUtils.createStateHolder(false);
                        composer.updateRememberedValue(holder16);
                    }
                    MutableState2 state16 = (MutableState2) holder16;
                    Object holder17 = composer.rememberedValue();
                    if (holder17 == emptyMarker) {
                        holder17 = AppUiUtils.createStateHolder(false);
                        composer.updateRememberedValue(holder17);
                    }
                    MutableState2 state17 = (MutableState2) holder17;
                    Object holder18 = composer.rememberedValue();
                    if (holder18 == emptyMarker) {
                        holder18 = AppUiUtils.createStateHolder(emptyList);
                        composer.updateRememberedValue(holder18);
                    }
                    MutableState2 state18 = (MutableState2) holder18;
                    Object holder19 = composer.rememberedValue();
                    if (holder19 == emptyMarker) {
                        holder19 = AppUiUtils.createStateHolder(false);
                        composer.updateRememberedValue(holder19);
                    }
                    MutableState2 state19 = (MutableState2) holder19;
                    Object holder20 = composer.rememberedValue();
                    if (holder20 == emptyMarker) {
                        holder20 = AppUiUtils.createStateHolder(false);
                        composer.updateRememberedValue(holder20);
                    }
                    MutableState2 state20 = (MutableState2) holder20;
                    Long ownerBoxed = owner;
                    // Using | rather than || evaluates every check on each pass, so the number and
                    // order of checks does not depend on which key changed. The load job is
                    // rebuilt when the owner, services, time lambda, navigator or any of eight
                    // saveable states changes.
                    boolean z = composer.changedLong(owner) | composer.changedInstance(services) | composer.changed(timeLambda) | composer.changedInstance(navigator) | composer
                            .changed(state2) | composer.changed(state4) | composer.changed(state5) | composer.changed(state6) | composer.changed(state9) | composer
                            .changed(state14) | composer.changed(state11) | composer.changed(state12);
                    Object holder21 = composer.rememberedValue();
                    MutableState2 state21;
                    ChatNavigator navigator1;
                    long ownerKey;
                    Object holder22;
                    MutableState2 state22;
                    MutableState2 state23;
                    // Both branches bind ownerKey, navigator1, state21, state23 and state22 to
                    // owner, navigator, state9, state14 and state11, so the code below can use
                    // these names whichever branch ran.
                    if (!z && holder21 != emptyMarker) {
                        state21 = state9;
                        navigator1 = navigator;
                        ownerKey = owner;
                        holder22 = holder21;
                        state23 = state14;
                        state22 = state11;
                    } else {
                        AppServices services2;
                        // The job takes sixteen collaborators plus a trailing null and is stored
                        // so later passes reuse it while no key changes.
                        holder22 = new EntityLoadJob(ownerKey = owner, services2 = services, timeLambda, navigator1 = navigator, state2, state4, state5, state6, state7, state8, state21 = state9, state23 = state14, state10, state22 = state11, state12, state1, null);
                        services = services2;
                        composer.updateRememberedValue(holder22);
                    }
                    // Whichever job instance is current, new or reused, is what the effect
                    // receives, keyed by the boxed owner id.
                    LocaleOps.launchEffect((TwoArgFunction) holder22, composer, ownerBoxed);
                    // The same keys guard both launcher handlers: scope, time lambda, state14,
                    // services and the state2, state4, state5, state6 and state9 holders.
                    boolean changed1 = composer.changedInstance(scope) | composer.changed(timeLambda) | composer.changed(state23) | composer.changedInstance(services) | composer
                            .changed(state2) | composer.changed(state4) | composer.changed(state5) | composer.changed(state6) | composer.changed(state21);
                    Object holder23 = composer.rememberedValue();
                    MutableState2 state24;
                    MutableState2 state25;
                    if (!changed1 && holder23 != emptyMarker) {
                        state24 = state17;
                        state25 = state16;
                    } else {
                        // On rebuild state24 and state25 become aliases of state17 and state16;
                        // the reuse branch sets the same aliases.
                        holder23 = new PickerResultHandler(services, scope, timeLambda, state23, state24 = state17, state18, state25 = state16, state2, state4, state5, state6, state7, state8, state21);
                        composer.updateRememberedValue(holder23);
                    }
                    // sheet is the activity launcher backed by the picker result handler; it is
                    // used only by the dialog content shown while state19 is true.
                    ResultLauncher sheet = RecomposeUtils.rememberActivityLauncher((OneArgFunction) holder23, composer, 6, 0);
                    Object holder24 = composer.rememberedValue();
                    if (holder24 == emptyMarker) {
                        holder24 = AppUiUtils.createStateHolder(null);
                        composer.updateRememberedValue(holder24);
                    }
                    MutableState2 state26 = (MutableState2) holder24;
                    boolean changed2 = composer.changedInstance(scope) | composer.changed(timeLambda) | composer.changed(state23) | composer.changedInstance(services) | composer
                            .changed(state2) | composer.changed(state4) | composer.changed(state5) | composer.changed(state6) | composer.changed(state21);
                    Object holder25 = composer.rememberedValue();
                    Object holder26;
                    if (!changed2 && holder25 != emptyMarker) {
                        holder26 = holder25;
                    } else {
                        AppServices services2;
                        MutableState2 state27;
                        MutableState2 state28;
                        MutableState2 state29;
                        MutableState2 state30;
                        // The reassignments after construction copy the inline aliases back to the
                        // names used below, so both branches leave them identical.
                        holder26 = new ScheduleTask(state30 = state26, scope, services2 = services, timeLambda, state29 = state23, state27 = state24, state18, state28 = state25, state2, state4, state5, state6, state7, state8, state21);
                        state26 = state30;
                        services = services2;
                        state23 = state29;
                        state24 = state27;
                        state25 = state28;
                        composer.updateRememberedValue(holder26);
                    }
                    // picker is backed by the schedule task; like sheet it is passed only to the
                    // state19 dialog content.
                    ResultLauncher picker = CoroutineLauncher.rememberResultLauncher((OneArgFunction) holder26, composer);
                    Object holder27 = composer.rememberedValue();
                    if (holder27 == emptyMarker) {
                        // Set once on the first pass; later passes reuse this date even after the
                        // day changes, since no key is checked for this slot.
                        holder27 = LocalDate.now();
                        composer.updateRememberedValue(holder27);
                    }
                    LocalDate date = (LocalDate) holder27;
                    String label;
                    // No owner yet: fixed title; otherwise the name built from the two name fields
                    if (ownerKey == 0) {
                        label = Concatenator.groupString(composer, -1677736212, 2131690117, composer, false);
                    } else {
                        // Opens and closes an empty group with its own key, so each branch of the
                        // title choice leaves a group in the composer.
                        composer.startReplaceGroup(-1677734531);
                        composer.endGroup(false);
                        List types = IdDocumentTypes.types;
                        label = IdDocumentTypes.resolveLabelForDefaultLocale((String) state2.getValue(), (String) state4.getValue());
                    }
                    // The back action is rebuilt only when the navigator instance changes;
                    // navigator2 ends up aliasing navigator1 in both branches.
                    boolean navigatorChanged = composer.changedInstance(navigator1);
                    Object holder28 = composer.rememberedValue();
                    ChatNavigator navigator2;
                    if (!navigatorChanged && holder28 != emptyMarker) {
                        navigator2 = navigator1;
                    } else {
                        // A bound reference to the navigator's back method, used as the scaffold's
                        // action.
                        holder28 = new BoundFunctionReference(0, navigator2 = navigator1, ChatNavigator.class, "back", "back()V", 0, (byte) 4);
                        composer.updateRememberedValue(holder28);
                    }
                    Action action = (Action)(FunctionReferenceBase) holder28;
                    ef2 timeLambda1;
                    AppServices services2;
                    MutableState2 state27;
                    MutableState2 state28;
                    MutableState2 state29;
                    ChatNavigator navigator4;
                    MutableState2 state30;
                    long activeKey;
                    MutableState2 state31;
                    MutableState2 state32;
                    long ownerKeyCopy;
                    // The home content captures twenty-one values, including the filtered list,
                    // activeId, the fixed date and the state aliases; the locals declared just
                    // above are filled by the inline assignments in this call.
                    ComposableContent content = ComposableLambdas.rememberLambda(662627251, new HomeScreenContent(state2, state4, timeLambda1 = timeLambda, scope, ownerKeyCopy = ownerKey, services2 = services, state27 = state22, state5, state28 = state6, activeKey = activeId, state29 = state21, state31 = state12, state13, state32 = state23, navigator4 = navigator2, list, date, state30 = state7, state10, state8, state1), composer);
                    // Sixteen keys decide whether the list content is rebuilt: activeKey and
                    // ownerKeyCopy by value, list, scope, services and date by instance, and the
                    // rest as state changes.
                    boolean changed3 = composer.changedInstance(list) | composer.changedLong(activeKey) | composer.changed(state2) | composer.changed(state4) | composer
                            .changed(state31) | composer.changed(state32) | composer.changed(state) | composer.changedInstance(scope) | composer.changedInstance(services2) | composer
                            .changed(state5) | composer.changed(state28) | composer.changed(state29) | composer.changed(timeLambda1) | composer.changed(state27) | composer
                            .changedInstance(date) | composer.changedLong(ownerKeyCopy);
                    Object holder29 = composer.rememberedValue();
                    Object holder30;
                    AppServices services3;
                    LazyHolder personListState;
                    MutableState2 state33;
                    // In the reuse branch personListState and state33 alias state2 and state4, as
                    // in the rebuild branch, and services3 aliases services2 either way.
                    if (!changed3 && holder29 != emptyMarker) {
                        holder30 = holder29;
                        services3 = services2;
                        personListState = state2;
                        state33 = state4;
                    } else {
                        MutableState2 state34;
                        long ownerKeyNext;
                        MutableState2 state35;
                        MutableState2 state36;
                        MutableState2 state37;
                        MutableState2 state38;
                        // The list content receives pendingIndexState, state19 and state20, the
                        // same holders that control the viewer and the two action cards after the
                        // scaffold.
                        holder30 = new PersonListContent(list, activeKey, state34 = state2, state33 = state4, state31, state37 = state32, state5, state28, state29, ownerKeyNext = ownerKeyCopy, state25, state, state38 = state19, state36 = pendingIndexState, state18, scope, services3 = services2, timeLambda1, state24, state27, state30, state10, state8, date, state35 = state20);
                        personListState = state34;
                        state32 = state37;
                        ownerKeyCopy = ownerKeyNext;
                        state19 = state38;
                        pendingIndexState = state36;
                        state20 = state35;
                        composer.updateRememberedValue(holder30);
                    }
                    // Scaffold with the computed title, the back action, the home content lambda
                    // and the remembered list content.
                    CoroutineLauncher.screenScaffold(label, action, null, content, null, (OneArgFunction) holder30, composer, 3072, 20);
                    // A null index opens an empty group; otherwise the viewer appears only if the
                    // list in state32, the state14 holder, is non-empty. E.g. index 2 with an
                    // empty list shows nothing.
                    Number pendingIndex = (Integer) pendingIndexState.getValue();
                    if (pendingIndex == null) {
                        composer.startReplaceGroup(-462356829);
                    } else {
                        composer.startReplaceGroup(-462356828);
                        int pendingIndexInt = pendingIndex.intValue();
                        if (!((List<?>) state32.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1824152670);
                            List visiblePeopleCopy = (List) state32.getValue();
                            List types = IdDocumentTypes.types;
                            String title = IdDocumentTypes.resolveLabelForDefaultLocale((String) personListState.getValue(), (String) state33.getValue());
                            Object holder31 = composer.rememberedValue();
                            if (holder31 == emptyMarker) {
                                // Created once and bound to pendingIndexState; it is the action
                                // handed to the viewer.
                                holder31 = new ClearStateAction(pendingIndexState, (byte) 16);
                                composer.updateRememberedValue(holder31);
                            }
                            // The viewer gets the current list value, a title built from the same
                            // two name fields as the screen title, and the pending index.
                            CoroutineLauncher.personViewer(visiblePeopleCopy, title, pendingIndexInt, false, (Action) holder31, composer, 24576, 8);
                        } else {
                            composer.startReplaceGroup(714232882);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    AppServices services4;
                    // While state19 is true an action card shows the dialog content holding both
                    // launchers, state19 and state26; services4 aliases services3 in both branches
                    // for later use.
                    if ((Boolean) state19.getValue()) {
                        composer.startReplaceGroup(-462205052);
                        Object holder31 = composer.rememberedValue();
                        if (holder31 == emptyMarker) {
                            holder31 = new ClearStateAction(state19, (byte) 17);
                            composer.updateRememberedValue(holder31);
                        }
                        DateTimeComposables.actionCard((Action) holder31, null, ComposableLambdas.rememberLambda(-1923174077, new LauncherDialogContent(services4 = services3, picker, sheet, state19, state26, (byte) 1), composer), composer, 390, 2);
                        composer.endGroup(false);
                    } else {
                        services4 = services3;
                        composer.startReplaceGroup(-461720708);
                        composer.endGroup(false);
                    }
                    // While state20 is true a titled action card shows the confirmation content,
                    // which gets the owner id, services, scope, the state14 holder, state20 and
                    // the navigator.
                    if ((Boolean) state20.getValue()) {
                        composer.startReplaceGroup(-461680594);
                        Object holder31 = composer.rememberedValue();
                        if (holder31 == emptyMarker) {
                            holder31 = new ClearStateAction(state20, (byte) 18);
                            composer.updateRememberedValue(holder31);
                        }
                        DateTimeComposables.actionCard((Action) holder31, ComposeSupport.getStringRes(2131690121, composer), ComposableLambdas.rememberLambda(2017429754, new ConfirmDialogContent(ownerKeyCopy, services4, scope, state32, state20, navigator4), composer), composer, 390, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-461175108);
                        composer.endGroup(false);
                    }
                } else {
                    // Nothing above runs on this path, so no value is remembered or read on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) arg1;
                ((Integer) arg2).getClass();
                // arg2 is only checked to be an Integer; the flag word passed on comes from
                // updateChangedFlags(1), not from arg2.
                int index = RecomposeUtils.updateChangedFlags(1);
                // Both ids go to the editor screen unchanged; this branch remembers no state of
                // its own.
                CoroutineLauncher.personEditorScreen(this.cacheKey, this.ownerId, composer, index);
                return unit;
            }
        }
    }

    public PersonListLoader(long cacheKey, long ownerId) {
        // Sets mode 0, selecting the list screen branch.
        this.mode = 0;
        this.cacheKey = cacheKey;
        this.ownerId = ownerId;
    }
}
