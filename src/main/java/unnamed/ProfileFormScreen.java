/*
 * Renders a profile form as a three-argument function whose second argument is the composer and
 * whose third is an integer of flags. When the flags call for work, it emits a layout node with an
 * optional image preview and two section cards. It then emits a list picker and a text field,
 * followed by a second layout node with a title field and an optional toggle button. A message
 * line and a save button come last; when no work is called for, it asks the composer to skip. The
 * MutableState2 fields fill the controls and decide which buttons are enabled, and the same
 * holders are passed to the cached callbacks and tasks. Each a0 or e0 call is matched by a later p
 * call, in nested order.
 */
package unnamed;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProfileFormScreen implements TriFunction {
    public final d61 host;
    public final AppServices session;
    public final LocalDate expiryDate;
    public final ResultLauncher account;
    public final ResultLauncher settings;
    /**
     * A null path hides the image preview. A non-null path shows the preview and also lets the
     * toggle button be enabled when the secondary text is blank.
     */
    public final MutableState2 imagePath;
    public final MutableState2 nameState;
    public final MutableState2 inputState;
    public final MutableState2 secondaryState;
    /**
     * When false, neither the toggle button nor its AuthFlowTask is built.
     */
    public final boolean enabled;
    public final MutableState2 errorState;
    public final ef2 onAction;
    public final MutableState2 titleState;
    public final MutableState2 toggleState;
    public final MutableState2 messageState;
    public final MutableState2 resultState;

    public ProfileFormScreen(d61 host, AppServices session, LocalDate expiryDate,
                             ResultLauncher account, ResultLauncher settings, MutableState2 imagePath,
                             MutableState2 nameState, MutableState2 inputState, MutableState2 secondaryState,
                             boolean enabled, MutableState2 errorState, ef2 onAction,
                             MutableState2 titleState, MutableState2 toggleState, MutableState2 messageState,
                             MutableState2 resultState) {
        this.host = host;
        this.session = session;
        this.expiryDate = expiryDate;
        this.account = account;
        this.settings = settings;
        this.imagePath = imagePath;
        this.nameState = nameState;
        this.inputState = inputState;
        this.secondaryState = secondaryState;
        this.enabled = enabled;
        this.errorState = errorState;
        this.onAction = onAction;
        this.titleState = titleState;
        this.toggleState = toggleState;
        this.messageState = messageState;
        this.resultState = resultState;
    }

    @Override
    public Object apply(Object param1, Object param2, Object param3) {
        NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
        NodeSetter setStandardUpdate = ActivityLifecycleState.SET_STANDARD_UPDATE;
        NodeSetter setCompositionLocals = ActivityLifecycleState.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
        ug2 composer = (ug2) param2;
        int intValue = (Integer) param3;
        // Keeps bit 0 and flips bit 4 of the flags, so i is zero only when bit 4 is set and bit 0
        // is clear: 16 gives 0, while 17 gives 1 and 0 gives 16. Bit 0 and the test on i are
        // passed to composer.R to decide whether to emit.
        int i = (intValue & 17) ^ 16;
        if (composer.R(intValue & 1, i != 0)) {
            // Emits a layout node and applies its measure policy, locals, key hash and modifier.
            kz4 composableLambda = LambdaFactory.a(new BorderSpec(10.0F, true, new Logger2((byte) 2)), ActivityLifecycleState.PROFILE_LAMBDA_TOP, composer, 54);
            // The hash of composer.T() is handed to HashUtils.updateNode along with the
            // standard-update setter once the node exists.
            int i2 = Long.hashCode(composer.T());
            xa4 compositionContextCurrentCompositionContext = composer.l();
            ModifierCompanion modifierCompanion = ModifierCompanion.DEFAULT;
            ComposeModifier composeModifierBuildModifier = LayoutBuilder.buildModifier(composer, modifierCompanion);
            NodeFactory constructor = NodeFactories.LAYOUT_NODE;
            // When composer.S() reports true, the node is created from the layout factory with k;
            // otherwise n0 is called instead. The four setter calls then apply the measure lambda,
            // context, key hash and modifier, in that order.
            composer.e0();
            if (composer.S()) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setMeasurePolicy, composer, composableLambda);
            ComposerSetters.set(setCompositionLocals, composer, compositionContextCurrentCompositionContext);
            HashUtils.updateNode(i2, composer, setStandardUpdate, composer);
            ComposerSetters.set(setModifier, composer, composeModifierBuildModifier);
            MutableState2 mutableState = this.imagePath;
            if (((String) mutableState.getValue()) != null) {
                // Each branch opens a group under its own key, and the p(false) after the branch
                // closes whichever group was opened. The image is sized 64, clipped to a 10
                // rounded corner and cropped.
                composer.a0(37234738);
                UiCompatUtils.FileImage(new File(Objects.requireNonNull((String) mutableState.getValue())), null, Hashes.combine(SizeModifiers.size(modifierCompanion, 64.0F), ShapeFactory.roundedCorner(10.0F)), ContentScales.CROP, composer, 1572912);
            } else {
                composer.a0(37359668);
            }
            composer.p(false);
            Arrangement2 profileIcon = IconLibrary.profileIcon();
            String stringRes = ComposeSupport.getStringRes(2131689968, composer);
            // The PerformTask is rebuilt only when session or account changes or nothing is cached
            // yet. nameState is not checked because the same final holder is passed every time.
            boolean zChanged = composer.h(session) | composer.h(account);
            Object objRememberedValue = composer.O();
            if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new PerformTask(session, account, nameState, (byte) 20);
                composer.k0(objRememberedValue);
            }
            AppUtil.SectionCard(profileIcon, stringRes, (Action) objRememberedValue, composer, 0);
            Arrangement2 imageIcon = ComposeSupport.getImageIcon();
            String stringRes1 = ComposeSupport.getStringRes(2131689933, composer);
            // The settings card's action is rebuilt only when the settings launcher changes or
            // nothing is cached.
            boolean settingsChanged = composer.h(settings);
            Object settingsAction = composer.O();
            if (settingsChanged || settingsAction == ComposerConstants.EMPTY) {
                settingsAction = new AccountSettingsAction(settings, (byte) 0);
                composer.k0(settingsAction);
            }
            AppUtil.SectionCard(imageIcon, stringRes1, (Action) settingsAction, composer, 0);
            // This p(true) pairs with the e0 that started the first layout node, so the list and
            // the text field that follow are emitted outside it.
            composer.p(true);
            List emptyList = EmptyLists.ENTRIES;
            String strCurrentLocale = LocaleProvider.currentLocale();
            List emptyList2 = EmptyLists.ENTRIES;
            // Maps each g74 in EmptyLists.ENTRIES to a new pair. The pair keeps the entry's U
            // value first and its translation into the current locale second, and the result is
            // handed to drawItemList with the current inputState value.
            ArrayList arrayList = new ArrayList(IterableUtil.capacityOf(emptyList2, 10));
            for (g74 pair : (Iterable<g74>) emptyList2) {
                Object obj = pair.U;
                List emptyList3 = EmptyLists.ENTRIES;
                arrayList.add(new g74(obj, EmptyLists.translate((String) obj, strCurrentLocale)));
            }
            MutableState2 mutableState2 = this.inputState;
            String str = (String) mutableState2.getValue();
            Object objRememberedValue2 = composer.O();
            // ProfileFieldCallback objects are guarded only by the empty check, with no change
            // test, because the state holders they wrap are final fields of this instance.
            if (objRememberedValue2 == ComposerConstants.EMPTY) {
                objRememberedValue2 = new ProfileFieldCallback(mutableState2, (byte) 1);
                composer.k0(objRememberedValue2);
            }
            DateTimeComposables.drawItemList(arrayList, str, (ef2) objRememberedValue2, composer, 384);
            MutableState2 mutableState3 = this.secondaryState;
            String str2 = (String) mutableState3.getValue();
            Object objRememberedValue3 = composer.O();
            if (objRememberedValue3 == ComposerConstants.EMPTY) {
                objRememberedValue3 = new ProfileFieldCallback(mutableState3, (byte) 2);
                composer.k0(objRememberedValue3);
            }
            CoroutineLauncher.textField(str2, (ef2) objRememberedValue3, null, ComposeSupport.getStringRes(2131690104, composer), null, false, 0, 0, null, null, composer, 48, 1012);
            // The second layout node is built with the same steps as the first, reusing the
            // modifier companion and layout factory. It holds the title field and the optional
            // toggle button.
            kz4 composableLambda2 = LambdaFactory.a(new BorderSpec(10.0F, true, new Logger2((byte) 2)), ActivityLifecycleState.PROFILE_LAMBDA_BOTTOM, composer, 54);
            int i3 = Long.hashCode(composer.T());
            xa4 compositionContextCurrentCompositionContext2 = composer.l();
            ComposeModifier composeModifierBuildModifier2 = LayoutBuilder.buildModifier(composer, modifierCompanion);
            composer.e0();
            if (composer.S()) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setMeasurePolicy, composer, composableLambda2);
            ComposerSetters.set(setCompositionLocals, composer, compositionContextCurrentCompositionContext2);
            HashUtils.updateNode(i3, composer, setStandardUpdate, composer);
            ComposerSetters.set(setModifier, composer, composeModifierBuildModifier2);
            MutableState2 mutableState4 = this.titleState;
            String str3 = (String) mutableState4.getValue();
            String stringRes2 = ComposeSupport.getStringRes(2131690108, composer);
            SpacingModifier modifier1 = new SpacingModifier(1.0f, true);
            Object objRememberedValue4 = composer.O();
            if (objRememberedValue4 == ComposerConstants.EMPTY) {
                objRememberedValue4 = new ProfileFieldCallback(mutableState4, (byte) 3);
                composer.k0(objRememberedValue4);
            }
            CoroutineLauncher.textField(str3, (ef2) objRememberedValue4, stringRes2, null, modifier1, false, 0, 3, null, null, composer, 12582960, 872);
            if (this.enabled) {
                composer.a0(-1832447074);
                int groupKey;
                int labelRes;
                // Both the group key and the label resource depend on toggleState, so the button
                // text changes when that state flips.
                if (((Boolean) this.toggleState.getValue()).booleanValue()) {
                    groupKey = -1832446561;
                    labelRes = 2131690107;
                } else {
                    groupKey = -1832445088;
                    labelRes = 2131690100;
                }
                String str4 = Concatenator.formatString(composer, groupKey, labelRes, composer, false);
                // The AuthFlowTask is rebuilt when host, errorState, session or onAction changes.
                // The other holders it receives are final fields and are not checked.
                boolean zChanged2 = composer.h(this.host) | composer.f(this.errorState) | composer.h(this.session) | composer.f(this.onAction);
                Object objRememberedValue5 = composer.O();
                if (zChanged2 || objRememberedValue5 == ComposerConstants.EMPTY) {
                    objRememberedValue5 = new AuthFlowTask(this.host, this.session, this.onAction, this.toggleState, this.imagePath, this.errorState, this.secondaryState, this.titleState, this.messageState);
                    composer.k0(objRememberedValue5);
                }
                // The button is enabled only when toggleState is false and either the secondary
                // text is not blank or an image path is set. For example, toggle false with blank
                // text and a path gives enabled, while toggle true always gives disabled.
                CoroutineLauncher.button(str4, (Action) objRememberedValue5, null, false, (((Boolean) this.toggleState.getValue()).booleanValue() || (StringUtils.isNullOrBlank((String) this.secondaryState.getValue()) && ((String) this.imagePath.getValue()) == null)) ? false : true, null, false, composer, 3072, 100);
            } else {
                composer.a0(-971093205);
            }
            // Closes the group opened by whichever branch of the enabled test ran; the p(true)
            // that follows ends the second layout node.
            composer.p(false);
            composer.p(true);
            // The message is drawn with the theme's f text style and color only when messageState
            // is non-blank. A null or blank message emits just an empty group.
            if (!StringUtils.isNullOrBlank((String) this.messageState.getValue())) {
                composer.a0(890339264);
                String str5 = (String) this.messageState.getValue();
                hy5 bodyMedium = Theme.c(composer).f;
                ComposeStateKt.b(str5, null, Theme.b(composer).f, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
            } else {
                composer.a0(890385392);
            }
            composer.p(false);
            String stringRes3 = ComposeSupport.getStringRes(2131689962, composer);
            // SaveProfileAction is rebuilt only when host, session or expiryDate changes or
            // nothing is cached yet.
            boolean zChanged3 = composer.h(this.host) | composer.h(this.session) | composer.h(this.expiryDate);
            Object objRememberedValue6 = composer.O();
            if (zChanged3 || objRememberedValue6 == ComposerConstants.EMPTY) {
                objRememberedValue6 = new SaveProfileAction(this.host, this.session, this.expiryDate, this.secondaryState, this.titleState, this.inputState, this.imagePath, this.resultState);
                composer.k0(objRememberedValue6);
            }
            // Save is enabled only when nonBlankOrNull yields a value for the title and
            // toggleState is false.
            CoroutineLauncher.button(stringRes3, (Action) objRememberedValue6, null, false, StringExtensions.nonBlankOrNull((String) this.titleState.getValue()) != null && !((Boolean) this.toggleState.getValue()).booleanValue(), null, false, composer, 0, 108);
        } else {
            // When composer.R returned false, nothing is emitted and U is called instead. Both
            // paths return Unit2.VALUE.
            composer.U();
        }
        return Unit2.VALUE;
    }
}
