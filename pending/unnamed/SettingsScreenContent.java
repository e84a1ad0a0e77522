/*
 * Composable body of a person-details form built inside one layout node with a spaced arrangement
 * and padding. It renders text inputs for display name and username, an account section, a choice
 * list, a date field, and inputs for phone, address, occupation and notes. Each input reads its
 * text from a MutableState2 and writes back through a setter lambda that is remembered in the
 * composer and rebuilt only when its state object changes. The person id and two lazily held
 * values decide what the account section shows. When the composer reports that nothing needs
 * composing, the whole group is skipped.
 */
package unnamed;

import ai.welneren.data.db.FamilyMemberEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.List;

public final class SettingsScreenContent implements TriFunction {
    public final MutableState2 displayNameState;
    public final MutableState2 usernameState;
    public final MutableState2 accountState;
    public final MutableState2 toggleState;
    public final long personId;
    public final MutableState2 genderState;
    public final DatePickerInputState dateInputState;
    public final MutableState2 phoneState;
    public final MutableState2 addressState;
    public final MutableState2 occupationState;
    public final MutableState2 notesState;
    public final LazyHolder personHolder;
    public final MutableState2 relationState;
    public final LazyHolder personIdHolder;

    public SettingsScreenContent(MutableState2 displayNameState, MutableState2 usernameState, MutableState2 accountState, MutableState2 toggleState, long personId, MutableState2 genderState, DatePickerInputState dateInputState, MutableState2 phoneState, MutableState2 addressState, MutableState2 occupationState, MutableState2 notesState, LazyHolder personHolder, MutableState2 relationState, LazyHolder personIdHolder) {
        this.displayNameState = displayNameState;
        this.usernameState = usernameState;
        this.accountState = accountState;
        this.toggleState = toggleState;
        this.personId = personId;
        this.genderState = genderState;
        this.dateInputState = dateInputState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.occupationState = occupationState;
        this.notesState = notesState;
        this.personHolder = personHolder;
        this.relationState = relationState;
        this.personIdHolder = personIdHolder;
    }

    @Override // unnamed.TriFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        ComposeRecorder composer = (ComposeRecorder) obj2;
        int flags = (Integer) obj3;
        // getClass() fails with a NullPointerException when no layout scope is given.
        layoutScope.getClass();
        // The second argument is false only when flags&17 equals 16, meaning bit 4 is set and bit
        // 0 is clear. For example, flags 16 gives false, while flags 17 or 0 gives true.
        if (composer.shouldCompose(flags & 1, (flags & 17) != 16)) {
            ComposeModifier paddedModifier = Hashes.padding(ModifierCompanion.INSTANCE, 20.0f, 0.0f, 2);
            SpacedArrangement arrangement = new SpacedArrangement(16.0f, true, new Logger2((byte) 2));
            ActivityLifecycleState startAlignment = ActivityLifecycleState.START;
            LayoutPolicy layoutPolicy = StateRememberHelper.remember(arrangement, startAlignment, composer, 6);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, because the setters below write them onto that node.
            int keyHash = Long.hashCode(composer.compoundKey());
            LocalsMap locals = composer.currentLocals();
            ComposeModifier materializedModifier = LayoutBuilder.materializeModifier(composer, paddedModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Node properties are written in a fixed sequence: measure policy, locals and key
            // hash, then the modifier, which comes after updateKeyHash.
            NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
            ComposerSetters.set(setMeasurePolicy, composer, layoutPolicy);
            NodeSetter setLocals = ActivityLifecycleState.SET_LOCALS;
            ComposerSetters.set(setLocals, composer, locals);
            NodeSetter setKeyHash = ActivityLifecycleState.SET_KEY_HASH;
            ComposerSetters.set(setKeyHash, composer, Integer.valueOf(keyHash));
            NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
            ComposerSetters.updateKeyHash(composer);
            ComposerSetters.set(setModifier, composer, materializedModifier);
            MutableState2 displayName = this.displayNameState;
            String displayNameText = (String) displayName.getValue();
            boolean displayNameChanged = composer.changed(displayName);
            Object empty = ComposerSentinels.EMPTY;
            Object displayNameRemembered = composer.rememberedValue();
            Object displayNameSetter = displayNameRemembered;
            // The same pattern is used for each setter below. A new lambda is stored only when the
            // state object changed or nothing has been remembered yet (EMPTY); otherwise the
            // earlier instance is passed on.
            if (displayNameChanged || displayNameRemembered == empty) {
                displayNameSetter = new TextStateLambda(displayName, (byte) 28);
                composer.updateRememberedValue(displayNameSetter);
            }
            // Display-name input, given its current text, the remembered setter and two localized
            // strings.
            CoroutineLauncher.textInput(displayNameText, (UnaryFunction) displayNameSetter, ComposeSupport.getStringRes(2131690698, composer), ComposeSupport.getStringRes(2131690699, composer), null, false, 0, 0, null, null, composer, 0, 1008);
            MutableState2 username = this.usernameState;
            String usernameText = (String) username.getValue();
            boolean usernameChanged = composer.changed(username);
            Object usernameRemembered = composer.rememberedValue();
            Object usernameSetter = usernameRemembered;
            if (usernameChanged || usernameRemembered == empty) {
                usernameSetter = new TextStateLambda(username, (byte) 29);
                composer.updateRememberedValue(usernameSetter);
            }
            CoroutineLauncher.textInput(usernameText, (UnaryFunction) usernameSetter, ComposeSupport.getStringRes(2131690703, composer), ComposeSupport.getStringRes(2131690738, composer), null, false, 0, 0, null, null, composer, 0, 1008);
            String sectionTitle = ComposeSupport.getStringRes(2131690704, composer);
            TextAppearance sectionTitleStyle = Theme.typography(composer).labelStyle;
            // Section heading drawn with the theme's label style and label color.
            ComposeStateKt.text(sectionTitle, null, Theme.colors(composer).labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sectionTitleStyle, composer, 0, 0, 131066);
            // The family-member record for the lazily held person may be null, and then
            // relationLabel below is null too.
            FamilyMemberEntity familyMemberEntity = FamilyMemberLookup.rememberFamilyMember((PersonEntity) this.personHolder.getValue(), composer);
            MutableState2 account = this.accountState;
            String accountText = (String) account.getValue();
            String relationText = (String) this.relationState.getValue();
            boolean accountChanged = composer.changed(account);
            MutableState2 toggle = this.toggleState;
            // The non-short-circuit | makes sure composer.changed is also called for the toggle
            // when the account state already changed.
            boolean accountOrToggleChanged = accountChanged | composer.changed(toggle);
            Object accountRemembered = composer.rememberedValue();
            Object accountSetter = accountRemembered;
            if (accountOrToggleChanged || accountRemembered == empty) {
                // The account setter captures both the account and the toggle states, so it is
                // rebuilt when either of them changes.
                accountSetter = new PairStateLambda(account, toggle, (byte) 2);
                composer.updateRememberedValue(accountSetter);
            }
            UnaryFunction onAccountChange = (UnaryFunction) accountSetter;
            boolean toggled = (Boolean) toggle.getValue();
            long j = this.personId;
            Long currentPersonId;
            // True only for a non-zero personId that equals the held current id. For example,
            // personId 7 with a held 7 gives true; a held null or personId 0 gives false.
            boolean isCurrentPerson = j != 0 && (currentPersonId = (Long) this.personIdHolder.getValue()) != null && j == currentPersonId.longValue();
            String relationLabel = familyMemberEntity == null ? null : RelationNames.localizeSelfDefault(familyMemberEntity.relation);
            boolean toggleChanged = composer.changed(toggle);
            Object toggleRemembered = composer.rememberedValue();
            Object toggleAction = toggleRemembered;
            // The toggle action depends only on the toggle state, so it is rebuilt only when that
            // state changes.
            if (toggleChanged || toggleRemembered == empty) {
                toggleAction = new SupplierLambda(toggle, (byte) 25);
                composer.updateRememberedValue(toggleAction);
            }
            // The account section receives both texts, the account setter, and one state bundle
            // holding the toggle flag, the current-person flag, the relation label and the toggle
            // action.
            AccountSection.render(accountText, relationText, onAccountChange, new AccountSectionState(toggled, isCurrentPerson, relationLabel, (Action) toggleAction), composer, 0);
            String genderTitle = ComposeSupport.getStringRes(2131690739, composer);
            TextAppearance genderTitleStyle = Theme.typography(composer).labelStyle;
            ComposeStateKt.text(genderTitle, null, Theme.colors(composer).labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, genderTitleStyle, composer, 0, 0, 131066);
            // A fixed two-item option list is turned into items by buildOptions, using the current
            // value and a validator remembered in the composer.
            List genderOptions = StatementInserter.listOf("男", "女");
            MutableState2 gender = this.genderState;
            ArrayList genderItems = DateTimeComposables.buildOptions(genderOptions, (String) gender.getValue(), AppScreensKt.rememberFieldValidator(composer), composer, 0);
            String genderText = (String) gender.getValue();
            boolean genderChanged = composer.changed(gender);
            Object genderRemembered = composer.rememberedValue();
            Object genderSetter = genderRemembered;
            if (genderChanged || genderRemembered == empty) {
                genderSetter = new FormFieldLambda(gender, (byte) 0);
                composer.updateRememberedValue(genderSetter);
            }
            // The item list shows the current value and writes a selection back through the
            // remembered setter.
            DateTimeComposables.drawItemList(genderItems, genderText, (UnaryFunction) genderSetter, composer, 0);
            // The date field takes its state object directly, with no remembered setter.
            DateFieldComposables.dateField(this.dateInputState, null, null, composer, 6, 6);
            MutableState2 phone = this.phoneState;
            String phoneText = (String) phone.getValue();
            boolean phoneChanged = composer.changed(phone);
            Object phoneRemembered = composer.rememberedValue();
            Object phoneSetter = phoneRemembered;
            if (phoneChanged || phoneRemembered == empty) {
                phoneSetter = new FormFieldLambda(phone, (byte) 1);
                composer.updateRememberedValue(phoneSetter);
            }
            // Phone input; unlike the other inputs, it passes 4 as its eighth argument and
            // different trailing integers.
            CoroutineLauncher.textInput(phoneText, (UnaryFunction) phoneSetter, ComposeSupport.getStringRes(2131690735, composer), ComposeSupport.getStringRes(2131690702, composer), null, false, 0, 4, null, null, composer, 12582912, 880);
            MutableState2 address = this.addressState;
            String addressText = (String) address.getValue();
            boolean addressChanged = composer.changed(address);
            Object addressRemembered = composer.rememberedValue();
            Object addressSetter = addressRemembered;
            if (addressChanged || addressRemembered == empty) {
                addressSetter = new FormFieldLambda(address, (byte) 2);
                composer.updateRememberedValue(addressSetter);
            }
            CoroutineLauncher.textInput(addressText, (UnaryFunction) addressSetter, ComposeSupport.getStringRes(2131690722, composer), ComposeSupport.getStringRes(2131690694, composer), null, false, 0, 0, null, null, composer, 0, 1008);
            MutableState2 occupation = this.occupationState;
            String occupationText = (String) occupation.getValue();
            boolean occupationChanged = composer.changed(occupation);
            Object occupationRemembered = composer.rememberedValue();
            Object occupationSetter = occupationRemembered;
            if (occupationChanged || occupationRemembered == empty) {
                occupationSetter = new FormFieldLambda(occupation, (byte) 3);
                composer.updateRememberedValue(occupationSetter);
            }
            CoroutineLauncher.textInput(occupationText, (UnaryFunction) occupationSetter, ComposeSupport.getStringRes(2131690717, composer), ComposeSupport.getStringRes(2131690692, composer), null, false, 0, 0, null, null, composer, 0, 1008);
            MutableState2 notes = this.notesState;
            String notesText = (String) notes.getValue();
            boolean notesChanged = composer.changed(notes);
            Object notesRemembered = composer.rememberedValue();
            Object notesSetter = notesRemembered;
            if (notesChanged || notesRemembered == empty) {
                notesSetter = new FormFieldLambda(notes, (byte) 4);
                composer.updateRememberedValue(notesSetter);
            }
            CoroutineLauncher.textInput(notesText, (UnaryFunction) notesSetter, ComposeSupport.getStringRes(2131690734, composer), ComposeSupport.getStringRes(2131690701, composer), null, false, 0, 0, null, null, composer, 0, 1008);
            // Closes the node started by startReusableNode once all the form's children have been
            // emitted.
            composer.endNode(true);
        } else {
            // skipToGroupEnd moves past this group without emitting any of its content.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
