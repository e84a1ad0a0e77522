package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Editor content with two variants chosen by switchId. Variant 0 edits an entry, with first and
 * second as strings, selectionState as status text and aliasState as a Boolean. Variant 1 edits an
 * account, with first as an AccountEntry and second as a List. In variant 1, titleState holds a
 * Category, subtitleState an email, selectionState a selected Long id and aliasState alias text.
 */
public final class EntryEditorContent implements TriFunction {
    public final byte switchId;
    public final Object first;
    public final Object second;
    public final WorkScope density;
    public final AppServices parentScope;
    public final Context context;
    public final String key;
    public final Action callback;
    public final MutableState2 titleState;
    public final MutableState2 subtitleState;
    public final MutableState2 selectionState;
    public final MutableState2 aliasState;

    /**
     * Builds variant 0.
     */
    public EntryEditorContent(AppServices appServices, WorkScope workScope, Action action, MutableState2 titleState,
            MutableState2 subtitleState, MutableState2 selectionState, MutableState2 aliasState, Context context,
            String key, String firstText, String secondText) {
        this.switchId = 0;
        this.key = key;
        this.first = firstText;
        this.density = workScope;
        this.parentScope = appServices;
        this.context = context;
        this.second = secondText;
        this.callback = action;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectionState = selectionState;
        this.aliasState = aliasState;
    }

    /**
     * Builds variant 1.
     */
    public EntryEditorContent(AccountEntry accountEntry, List list, WorkScope workScope, AppServices appServices,
            Context context, String key, Action action, MutableState2 titleState, MutableState2 subtitleState,
            MutableState2 selectionState, MutableState2 aliasState) {
        this.switchId = 1;
        this.first = accountEntry;
        this.second = list;
        this.density = workScope;
        this.parentScope = appServices;
        this.context = context;
        this.key = key;
        this.callback = action;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.selectionState = selectionState;
        this.aliasState = aliasState;
    }

    @Override
    public final Object apply(Object arg0, Object arg1, Object arg2) {
        byte id = this.switchId;
        Unit2 unit = Unit2.INSTANCE;
        Object empty = SlotMarkers.EMPTY;
        // The casts below are valid only when switchId matches the constructor that was used.
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (id) {
            case 0:
                {
                    String firstText = (String) firstValue;
                    String secondText = (String) secondValue;
                    ContentScope contentScope = (ContentScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    contentScope.getClass();
                    // When the composer allows skipping, skipToGroupEnd must run instead, so the
                    // group stays matched.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String title = ComposeSupport.stringResource(R.string.edit_entry_title, composer);
                        Style2 titleStyle = Theme.typography(composer).headingStyle;
                        TextViews.text(title, null, Theme.colorScheme(composer).textColor, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        MutableState2 titleState = this.titleState;
                        String titleValue = (String) titleState.getValue();
                        // The remembered slots are read in a fixed order on every composition.
                        // Each setter is created once, on first pass, when the slot is EMPTY, and
                        // reused afterwards. Reordering these reads would pair values with the
                        // wrong slot.
                        Object titleSetter = composer.rememberedValue();
                        if (titleSetter == empty) {
                            titleSetter = new StateSetter(titleState, (byte) 17);
                            composer.updateRememberedValue(titleSetter);
                        }
                        CoroutineLauncher.labeledField(titleValue, (UnaryCallback) titleSetter,
                                ComposeSupport.stringResource(R.string.entry_name, composer), composer, 48);
                        CoroutineLauncher.fieldHint((String) titleState.getValue(),
                                Paddings.paddingSymmetric(modifier, 0.0F, 8.0F, 1), composer, 48);
                        MutableState2 subtitleState = this.subtitleState;
                        String subtitleValue = (String) subtitleState.getValue();
                        Object subtitleSetter = composer.rememberedValue();
                        if (subtitleSetter == empty) {
                            subtitleSetter = new StateSetter(subtitleState, (byte) 18);
                            composer.updateRememberedValue(subtitleSetter);
                        }
                        CoroutineLauncher.labeledField(subtitleValue, (UnaryCallback) subtitleSetter,
                                ComposeSupport.stringResource(R.string.entry_account, composer), composer, 48);
                        MutableState2 selectionState = this.selectionState;
                        String statusValue = (String) selectionState.getValue();
                        // A null status still renders, as a single space.
                        String statusText = statusValue == null ? " " : statusValue;
                        Style2 statusStyle = Theme.typography(composer).bodyStyle;
                        long statusColor = Theme.colorScheme(composer).statusColor;
                        TextViews.text(statusText, Paddings.paddingSymmetric(modifier, 0.0F, 8.0F, 1), statusColor, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0, 131064);
                        MutableState2 aliasState = this.aliasState;
                        int groupKey;
                        int labelRes;
                        // Each label branch uses its own group key, so switching the alias state
                        // changes the group.
                        if ((Boolean) aliasState.getValue()) {
                            groupKey = -560008040;
                            labelRes = R.string.disable;
                        } else {
                            groupKey = -560006634;
                            labelRes = R.string.enable;
                        }
                        String buttonLabel = Concatenator.groupedString(composer, groupKey, labelRes, composer, false);
                        String key = this.key;
                        // The | operator, not ||, is used so every changed() call runs each time.
                        // The submit action is rebuilt whenever any captured input differs.
                        boolean keysChanged = composer.changed(key) | composer.changed(firstText);
                        WorkScope workScope = this.density;
                        boolean scopeChanged = keysChanged | composer.changedInstance(workScope);
                        AppServices services = this.parentScope;
                        boolean servicesChanged = scopeChanged | composer.changedInstance(services);
                        Context context = this.context;
                        boolean contextChanged = servicesChanged | composer.changedInstance(context)
                                | composer.changed(secondText);
                        Action callback = this.callback;
                        boolean anyChanged = contextChanged | composer.changed(callback);
                        Object onClick = composer.rememberedValue();
                        if (anyChanged || onClick == empty) {
                            SubmitEditAction submitAction = new SubmitEditAction(services, workScope, callback,
                                    titleState, subtitleState, selectionState, aliasState, context, key, firstText,
                                    secondText);
                            composer.updateRememberedValue(submitAction);
                            onClick = submitAction;
                        }
                        // The button stays enabled in both alias states, so the alias can be turned on or off.
                        CoroutineLauncher.primaryButton(buttonLabel, (Action) onClick,
                                SizeModifiers.fillMaxWidth(modifier, 1.0F), false, true,
                                null, false, composer, 384, 104);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Variant 1; any switchId other than 0 lands here.
                    AccountEntry account = (AccountEntry) firstValue;
                    String accountLabel = account.label;
                    List entries = (List) secondValue;
                    ContentScope contentScope = (ContentScope) arg0;
                    UiComposer composer = (UiComposer) arg1;
                    int changed = (Integer) arg2;
                    contentScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        MutableState2 categoryState = this.titleState;
                        Category category = (Category) categoryState.getValue();
                        Category alias = Category.alias;
                        String heading;
                        // Each heading branch opens its own replace group, and the end call below
                        // closes it.
                        if (category == alias) {
                            composer.startReplaceGroup(-75083364);
                            heading = ComposeSupport.stringResourceWithArgs(R.string.edit_alias_title,
                                    new Object[]{accountLabel}, composer);
                        } else {
                            composer.startReplaceGroup(-75081226);
                            heading = ComposeSupport.stringResourceWithArgs(R.string.edit_account_title,
                                    new Object[]{accountLabel}, composer);
                        }
                        composer.end(false);
                        Style2 headingStyle = Theme.typography(composer).headingStyle;
                        TextViews.text(heading, null, Theme.colorScheme(composer).textColor, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        ComposeSupport.flowRow(Paddings.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                                new SpacedArrangement(8.0F, true, new Logger2((byte) 2)),
                                new SpacedArrangement(8.0F, true, new Logger2((byte) 2)), null, 0, 0,
                                ComposableLambdas.rememberLambda(-1450083708, new CategoryChips(categoryState, (byte) 1),
                                        composer), composer, 1573302, 56);
                        // The hint shows only for the alias category. The empty group in the else
                        // branch keeps the group structure the same on both paths.
                        if ((Category) categoryState.getValue() == alias) {
                            composer.startReplaceGroup(1967857314);
                            String hint = ComposeSupport.stringResource(R.string.edit_alias_hint, composer);
                            Style2 hintStyle = Theme.typography(composer).bodyStyle;
                            long hintColor = Theme.colorScheme(composer).textColor;
                            TextViews.text(hint, Paddings.padding(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), hintColor,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0,
                                    131064);
                        } else {
                            composer.startReplaceGroup(1967981283);
                        }
                        composer.end(false);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        MutableState2 emailState = this.subtitleState;
                        String emailValue = (String) emailState.getValue();
                        Object emailSetter = composer.rememberedValue();
                        if (emailSetter == empty) {
                            emailSetter = new StateSetter(emailState, (byte) 19);
                            composer.updateRememberedValue(emailSetter);
                        }
                        CoroutineLauncher.textField(emailValue, (UnaryCallback) emailSetter, null,
                                ComposeSupport.stringResource(R.string.contact_email, composer), null, false, 0, 0,
                                null, null, composer, 48, 1012);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        composer.startReplaceGroup(-75057595);
                        // At most 30 entries are listed.
                        Iterator iterator = CollectionUtils.take(entries, 30).iterator();
                        MutableState2 selectionState;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Read on every pass, including the last one, so selectionState is set
                            // for the code after the loop.
                            selectionState = this.selectionState;
                            if (!hasNext) {
                                break;
                            }
                            AccountEntry entry = (AccountEntry) iterator.next();
                            String entryLabel = entry.label;
                            String entryDescription = entry.description();
                            Long selectedId = (Long) selectionState.getValue();
                            long entryId = entry.id;
                            // Only the entry whose id equals the selected id gets the check mark;
                            // a null selection marks none.
                            String checkMark = selectedId == null || selectedId.longValue() != entryId ? null : "\u2713";
                            long accentColor = Theme.colorScheme(composer).accentColor;
                            Color3 color = new Color3(accentColor);
                            boolean entryChanged = composer.changedInstance(entry);
                            Object onSelect = composer.rememberedValue();
                            // The select action is rebuilt when a different entry instance appears
                            // at this slot.
                            if (entryChanged || onSelect == empty) {
                                onSelect = new ResultWrapper(entry, selectionState, (byte) 12);
                                composer.updateRememberedValue(onSelect);
                            }
                            CoroutineLauncher.optionRow(entryLabel, entryDescription, null, checkMark, color, false,
                                    (Action) onSelect, null, null,
                                    ComposableLambdas.rememberLambda(682384128, new EntryIcon(entry, (byte) 3), composer),
                                    composer, 805306368, 420);
                        }
                        composer.end(false);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        MutableState2 aliasState = this.aliasState;
                        String aliasValue = (String) aliasState.getValue();
                        Object aliasSetter = composer.rememberedValue();
                        if (aliasSetter == empty) {
                            aliasSetter = new StateSetter(aliasState, (byte) 20);
                            composer.updateRememberedValue(aliasSetter);
                        }
                        CoroutineLauncher.textField(aliasValue, (UnaryCallback) aliasSetter, null,
                                ComposeSupport.stringResource(R.string.entry_alias_hint, composer), null, false, 0, 0,
                                null, null, composer, 48, 1012);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                        String confirmLabel = ComposeSupport.stringResource(R.string.login_google_confirm, composer);
                        WorkScope workScope = this.density;
                        boolean scopeChanged = composer.changedInstance(workScope);
                        AppServices services = this.parentScope;
                        boolean servicesChanged = scopeChanged | composer.changedInstance(services)
                                | composer.changedInstance(account);
                        Context context = this.context;
                        boolean contextChanged = servicesChanged | composer.changedInstance(context);
                        String key = this.key;
                        boolean keyChanged = contextChanged | composer.changed(key);
                        Action callback = this.callback;
                        // The confirm action is rebuilt when the scope, services, account,
                        // context, key or callback change.
                        boolean anyChanged = keyChanged | composer.changed(callback);
                        Object onConfirm = composer.rememberedValue();
                        if (anyChanged || onConfirm == empty) {
                            LaunchAction launchAction = new LaunchAction(workScope, selectionState, services, account,
                                    context, key, callback, categoryState, aliasState);
                            composer.updateRememberedValue(launchAction);
                            onConfirm = launchAction;
                        }
                        // Confirm is enabled only once an entry is selected.
                        CoroutineLauncher.primaryButton(confirmLabel, (Action) onConfirm,
                                SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                (Long) selectionState.getValue() != null, null, false, composer, 384, 104);
                        ComposeHelpers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
