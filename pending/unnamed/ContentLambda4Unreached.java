/*
 * Renders one of three composable bodies, chosen by the id the constructor stores: an entry form
 * with a mode selector, amount, currency, note, date and a save button (id 1); a pair of icon
 * actions, one for contacts and one for navigation (id 2); and a searchable model list (id 4).
 * Each constructor puts its six arguments into the f$0..f$5 slots in its own order, and apply
 * casts them back by id. Each body asks the composer for remembered values in a fixed order,
 * building callbacks on the first pass and rebuilding a callback only when one of its checked
 * inputs changes.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Kinds 1, 2 and 4 of ContentLambda4: nothing in the project creates them; they wait here until their creators exist. */
public final class ContentLambda4Unreached implements TriFunction {
    /**
     * Set once by the constructor to 1, 2 or 4. apply switches on it, and the default branch
     * throws for any other value.
     */
    public final byte $r8$classId;
    /**
     * The six slots hold different objects for each id. Each case casts a slot back to the type
     * its constructor stored there, so a constructor and its case must agree on the slot layout.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    /**
     * Holds dateState for id 1, navigator for id 2 and selectedId for id 4.
     */
    public final Object f$5;

    /**
     * Builds the id 1 body. Here the parameter order matches f$0..f$5 directly, unlike the other
     * constructors.
     */
    public ContentLambda4Unreached(Function1 onSave, MutableState modeState, MutableState amountState, MutableState currencyState,
            MutableState noteState, MutableState dateState) {
        // Case 1 reads all five MutableState slots on every pass, while the save lambda captures
        // them only when it is built.
        this.$r8$classId = 1;
        this.f$0 = onSave;
        this.f$1 = modeState;
        this.f$2 = amountState;
        this.f$3 = currencyState;
        this.f$4 = noteState;
        this.f$5 = dateState;
    }

    /**
     * Id 2: onResult goes to f$0 and context to f$1.
     */
    public ContentLambda4Unreached(Context context, AppScope scope, SyncManager syncManager, Function1 onResult,
            PickerLauncher launcher, Navigator navigator) {
        // The other slots take scope in f$2, syncManager in f$3, launcher in f$4 and navigator in
        // f$5, which is where case 2 reads them.
        this.$r8$classId = 2;
        this.f$1 = context;
        this.f$2 = scope;
        this.f$3 = syncManager;
        this.f$0 = onResult;
        this.f$4 = launcher;
        this.f$5 = navigator;
    }

    /**
     * Id 4: models goes to f$2, selectedId to f$5 and queryState to f$1.
     */
    public ContentLambda4Unreached(ArrayList models, Function1 onSelect, Action onDismiss, Function1 onItemAction, String selectedId,
            MutableState queryState) {
        // onDismiss goes to f$3 and onItemAction to f$4. Case 4 casts f$2 back to ArrayList and
        // f$5 to String.
        this.$r8$classId = 4;
        this.f$2 = models;
        this.f$0 = onSelect;
        this.f$3 = onDismiss;
        this.f$4 = onItemAction;
        this.f$5 = selectedId;
        this.f$1 = queryState;
    }

    /**
     * scopeArg is never read. composerArg must be a Composer and changedArg a boxed Integer of
     * changed flags, because every case casts them that way.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = $r8$classId;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit2 unit = Unit2.INSTANCE;
        // rememberedValue returns this marker for a slot that has not been filled yet, so
        // comparing against it detects the first composition at that position.
        Object empty = ComposerEmpty.Empty;
        Object f3 = f$3;
        Object f2 = f$2;
        Object f1 = f$1;
        Object f5 = this.f$5;
        Object f4 = f$4;
        Object f0 = f$0;
        switch (kind) {
            // Body for id 1.
            case 1:
                {
                    // These casts follow the slot layout of the id 1 constructor. A slot holding
                    // another type throws ClassCastException here.
                    Function1 onSave = (Function1) f0;
                    MutableState modeState = (MutableState) f1;
                    MutableState amountState = (MutableState) f2;
                    MutableState currencyState = (MutableState) f3;
                    MutableState noteState = (MutableState) f4;
                    MutableState dateState = (MutableState) f5;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when the masked flags equal 16. For
                    // example, changed 16 or 18 gives false, but 17 gives true. In the false case
                    // the composer may skip to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Options in display order: false first, then true.
                        ValuePair[] modeOptions = new ValuePair[2];
                        Boolean falseValue = Boolean.FALSE;
                        String falseLabel = ComposeSupport.getStringRes(2131690275, composer);
                        modeOptions[0] = new ValuePair(falseValue, falseLabel);
                        Boolean trueValue = Boolean.TRUE;
                        String trueLabel = ComposeSupport.getStringRes(2131690276, composer);
                        modeOptions[1] = new ValuePair(trueValue, trueLabel);
                        List modeList = Lists.listOf(modeOptions);
                        Boolean mode = (Boolean) modeState.getValue();
                        // Each rememberedValue call reads the next slot, so these calls must run
                        // in the same order on every pass. The mode, amount, note and date setters
                        // have no keys, so they are built once and reused.
                        Object onModeChange = composer.rememberedValue();
                        if (onModeChange == empty) {
                            onModeChange = new SelectLambda(modeState, (byte) 17);
                            composer.updateRememberedValue(onModeChange);
                        }
                        CoroutineLauncher.segmentedSelector(modeList, mode, (Function1) onModeChange, null, composer, 384, 8);
                        String amount = (String) amountState.getValue();
                        Object onAmountChange = composer.rememberedValue();
                        if (onAmountChange == empty) {
                            onAmountChange = new SelectLambda(amountState, (byte) 18);
                            composer.updateRememberedValue(onAmountChange);
                        }
                        CoroutineLauncher.textField(amount, (Function1) onAmountChange, null, "0.00", null, false, 0, 9,
                                Theme.typography(composer).bodyLarge, null, composer, 12586032, 628);
                        // The currency dropdown shows only while modeState is false. modeState
                        // must not hold null, because the value is unboxed here.
                        if (!(Boolean) modeState.getValue()) {
                            // The two branches open groups with different keys, so the composer
                            // keeps the remembered currency setter in this group only, apart from
                            // the empty group of the true branch.
                            composer.startReplaceableGroup(1832804317);
                            Iterable codes = LocaleData.codes;
                            // Presized to the size of codes, or to 10 when codes is not a
                            // collection.
                            ArrayList currencyOptions = new ArrayList<>(IterableUtil.collectionSizeOrDefault(codes, 10));
                            // Each code becomes a ValuePair of the code and its display name, kept
                            // in the order that codes yields them.
                            for (String code : (Iterable<String>) codes) {
                                List allCodes = LocaleData.codes;
                                String codeLabel = LocaleData.displayName(code);
                                currencyOptions.add(new ValuePair(code, codeLabel));
                            }
                            String currency = (String) currencyState.getValue();
                            Object onCurrencyChange = composer.rememberedValue();
                            if (onCurrencyChange == empty) {
                                onCurrencyChange = new SelectLambda(currencyState, (byte) 19);
                                composer.updateRememberedValue(onCurrencyChange);
                            }
                            TextFields.dropdown(currencyOptions, currency, (Function1) onCurrencyChange, composer, 384);
                        } else {
                            // The true case opens an empty group, so the group ending below
                            // balances either way.
                            composer.startReplaceableGroup(982445471);
                        }
                        composer.endReplaceableGroup(false);
                        String note = (String) noteState.getValue();
                        Object onNoteChange = composer.rememberedValue();
                        if (onNoteChange == empty) {
                            onNoteChange = new SelectLambda(noteState, (byte) 20);
                            composer.updateRememberedValue(onNoteChange);
                        }
                        CoroutineLauncher.textField(note, (Function1) onNoteChange, null,
                                ComposeSupport.getStringRes(2131690278, composer), null, false, 0, 0, null, null, composer, 48,
                                1012);
                        String dateLabel = ComposeSupport.getStringRes(2131689929, composer);
                        // The cast needs a LocalDate or null in dateState.
                        LocalDate date = (LocalDate) dateState.getValue();
                        Object onDateChange = composer.rememberedValue();
                        if (onDateChange == empty) {
                            onDateChange = new SelectLambda(dateState, (byte) 21);
                            composer.updateRememberedValue(onDateChange);
                        }
                        DateTimeComposables.datePicker(dateLabel, date, (ef2) onDateChange, null, false, (ug2) composer, 24960, 8);
                        String saveLabel = ComposeSupport.getStringRes(2131689962, composer);
                        boolean saveChanged = composer.changed(onSave);
                        Object onSaveClick = composer.rememberedValue();
                        // Rebuilt only when onSave changes. The five states are kept from the pass
                        // that built the action.
                        if (saveChanged || onSaveClick == empty) {
                            SaveLambda saveLambda = new SaveLambda(onSave, amountState, modeState, currencyState, noteState,
                                    dateState, (byte) 5);
                            composer.updateRememberedValue(saveLambda);
                            onSaveClick = saveLambda;
                        }
                        Action saveAction = (Action) onSaveClick;
                        // Parsed on every pass. An amount that does not parse counts as 0.0. So
                        // "12.50" enables the button, while "", "abc", "0" and "-3" keep it
                        // disabled.
                        Double parsedAmount = StringConversions.toDoubleOrNull((String) amountState.getValue());
                        CoroutineLauncher.button(saveLabel, saveAction, null, false,
                                (parsedAmount != null ? parsedAmount.doubleValue() : 0.0) > 0.0, null, false, composer, 0, 108);
                    } else {
                        // On a skipped pass nothing above runs, and the composer keeps the output
                        // and remembered values of the previous pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body for id 2: one icon action for contacts and one for navigation.
            case 2:
                {
                    // The casts mirror the id 2 constructor: f$0 is onResult, f$1 is context, and
                    // so on up to navigator in f$5.
                    Context context = (Context) f1;
                    AppScope scope = (AppScope) f2;
                    SyncManager syncManager = (SyncManager) f3;
                    Function1 onResult = (Function1) f0;
                    PickerLauncher launcher = (PickerLauncher) f4;
                    Navigator navigator = (Navigator) f5;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Built once and cached in the static ContactIcons.contacts, the same way
                        // as the refresh icon.
                        ImageVector contactsIcon = ContactIcons.contacts;
                        // Only a pass that finds the static cache empty builds the vector. Later
                        // passes, and other instances, reuse the stored one.
                        if (contactsIcon == null) {
                            // The four 24s give the icon its size and the coordinate space that
                            // the path below is drawn in.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Contacts", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            ResourceValue fill = new ResourceValue(Color3.black);
                            // Each moveTo starts a new subpath and each close ends one. Relative
                            // calls are offsets from the current point. For example, the first
                            // subpath goes from (20,4) to (4,4), curves to (2,6), and
                            // verticalLineToRelative(12) then reaches (2,18).
                            PathBuilder path = new PathBuilder();
                            path.moveTo(20.0F, 4.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(22.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            HashUtils.closeMoveLine(path, 20.0F, 18.0F, 4.0F, 18.0F);
                            path.lineTo(4.0F, 6.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            path.moveTo(4.0F, 0.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(4.0F, 2.0F);
                            path.close();
                            path.moveTo(4.0F, 22.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(4.0F, 24.0F);
                            path.close();
                            path.moveTo(12.0F, 12.0F);
                            path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                            path.reflectiveCurveTo(13.38F, 7.0F, 12.0F, 7.0F);
                            path.reflectiveCurveTo(9.5F, 8.12F, 9.5F, 9.5F);
                            path.reflectiveCurveTo(10.62F, 12.0F, 12.0F, 12.0F);
                            path.close();
                            path.moveTo(12.0F, 8.5F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                            path.close();
                            path.moveTo(17.0F, 15.99F);
                            path.curveTo(17.0F, 13.9F, 13.69F, 13.0F, 12.0F, 13.0F);
                            path.reflectiveCurveToRelative(-5.0F, 0.9F, -5.0F, 2.99F);
                            path.lineTo(7.0F, 17.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(-1.01F);
                            path.close();
                            path.moveTo(8.81F, 15.5F);
                            path.curveToRelative(0.61F, -0.52F, 2.03F, -1.0F, 3.19F, -1.0F);
                            path.curveToRelative(1.17F, 0.0F, 2.59F, 0.48F, 3.2F, 1.0F);
                            path.lineTo(8.81F, 15.5F);
                            path.close();
                            // path.nodes holds the commands appended above, filled with the black
                            // fill. The vector that build returns is stored in
                            // ContactIcons.contacts.
                            ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                            contactsIcon = builder.build();
                            ContactIcons.contacts = contactsIcon;
                        }
                        String contactsLabel = ComposeSupport.getStringRes(2131690677, composer);
                        // The non-short-circuit | makes every changed check run on each pass. With
                        // ||, a true early result would skip the later checks and shift the
                        // remembered slots that follow.
                        boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(scope)
                                | composer.changedInstance(syncManager) | composer.changed(onResult)
                                | composer.changedInstance(launcher);
                        Object onContacts = composer.rememberedValue();
                        if (inputsChanged || onContacts == empty) {
                            // The action captures context, launcher, scope, syncManager and
                            // onResult, matching the five inputs checked above, so a change to any
                            // of them replaces it. navigator is not among them.
                            ActionLambda contactsAction = new ActionLambda(context, launcher, scope, syncManager, onResult,
                                    (byte) 11);
                            composer.updateRememberedValue(contactsAction);
                            onContacts = contactsAction;
                        }
                        CoroutineLauncher.iconAction(contactsIcon, contactsLabel, (Action) onContacts, 0L, 0.0F, composer, 0, 24);
                        // The overflow icon comes from ListUtils, so the contacts icon is the only
                        // one built in this body.
                        ImageVector overflowIcon = ListUtils.overflowIcon();
                        String overflowLabel = ComposeSupport.getStringRes(2131689921, composer);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onOverflow = composer.rememberedValue();
                        // Rebuilt whenever navigator is a different instance.
                        if (navigatorChanged || onOverflow == empty) {
                            onOverflow = new NavigateLambda(navigator, (byte) 12);
                            composer.updateRememberedValue(onOverflow);
                        }
                        CoroutineLauncher.iconAction(overflowIcon, overflowLabel, (Action) onOverflow, 0L, 0.0F, composer, 0, 24);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body for id 4: a search field, a message when models is empty, and the model list.
            case 4:
                {
                    // These casts mirror the id 4 constructor: models is in f$2, queryState in f$1
                    // and selectedId in f$5.
                    ArrayList models = (ArrayList) f2;
                    Function1 onSelect = (Function1) f0;
                    Action onDismiss = (Action) f3;
                    Function1 onItemAction = (Function1) f4;
                    String selectedId = (String) f5;
                    MutableState queryState = (MutableState) f1;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String query = (String) queryState.getValue();
                        // Remembered with no keys, because queryState is a final field and stays
                        // the same object for this instance.
                        Object onQueryChange = composer.rememberedValue();
                        if (onQueryChange == empty) {
                            onQueryChange = new StateSetterLambda(queryState, (byte) 17);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        Function1 queryChange = (Function1) onQueryChange;
                        String searchLabel = ComposeSupport.getStringRes(2131690580, composer);
                        // The non-short-circuit | keeps every changed check running on each pass,
                        // so slot order stays fixed.
                        boolean searchChanged = composer.changedInstance(models) | composer.changed(onSelect)
                                | composer.changed(onDismiss);
                        Object onSearch = composer.rememberedValue();
                        // Rebuilt when models is a different instance or when onSelect or
                        // onDismiss changes. The query and selectedId are not checked for this
                        // action.
                        if (searchChanged || onSearch == empty) {
                            onSearch = new ClickLambda(models, onSelect, onDismiss, (byte) 0);
                            composer.updateRememberedValue(onSearch);
                        }
                        FormConsts.searchField(48, (Action) onSearch, queryChange, composer, query, searchLabel);
                        // The message is built only for an empty list. It uses the trimmed query,
                        // so "  tea " appears as "tea".
                        if (models.isEmpty()) {
                            // This key differs from the one in the non-empty branch, so the
                            // composer keeps the message's slots apart from that branch.
                            composer.startReplaceableGroup(-2025305028);
                            String emptyText = ComposeSupport.getFormattedString(2131690581,
                                    new Object[]{StringUtils.trim((String) queryState.getValue()).toString()}, composer);
                            TextStyle emptyStyle = Theme.typography(composer).bodyMedium;
                            long emptyColor = Theme.colors(composer).onSurfaceVariant;
                            // The message is tagged model-empty for tests and padded by 0
                            // horizontally and 16 vertically.
                            ComposeStateKt.text(emptyText,
                                    TestTags.testTag(Hashes.paddingSymmetric(modifierCompanion, 0.0F, 16.0F, 1), "model-empty"),
                                    emptyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0,
                                    131064);
                            composer.endReplaceableGroup(false);
                        } else {
                            // The non-empty case opens and closes an empty group, so the group
                            // sequence matches in both cases.
                            composer.startReplaceableGroup(-2025131087);
                            composer.endReplaceableGroup(false);
                        }
                        // The list height is capped at 480.
                        Modifier listModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                                480.0F, 1);
                        // The list content is rebuilt when any of the five inputs changes,
                        // including selectedId.
                        boolean listChanged = composer.changedInstance(models) | composer.changed(onItemAction)
                                | composer.changed(selectedId) | composer.changed(onSelect) | composer.changed(onDismiss);
                        Object listContent = composer.rememberedValue();
                        if (listChanged || listContent == empty) {
                            // The content lambda captures all five checked inputs. models is
                            // compared by instance, so the same ArrayList changed in place does
                            // not count as a change.
                            CallbackLambda contentLambda = new CallbackLambda(models, onItemAction, selectedId, onSelect,
                                    onDismiss, (byte) 14);
                            composer.updateRememberedValue(contentLambda);
                            listContent = contentLambda;
                        }
                        ListItems.lazyColumn(listModifier, null, null, null, null, null, false, null, (Function1) listContent,
                                composer, 6, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Each constructor sets the id to 1, 2 or 4. Any other value ends here, with an
                // exception that names the id.
                throw new IllegalStateException("kind " + kind);
        }
    }

}
