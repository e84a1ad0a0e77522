/*
 * Builds the language-and-region settings section as a composable lambda whose kind selects the
 * body. Kind 0 emits an appearance picker built from every ThemeChoice entry, then a boxed
 * settings row for language and one for region, with spacers between them. Any other kind wraps a
 * fresh kind-0 instance in a list page. Each body runs only when the composer says the changed
 * flags need work; otherwise it skips to the group end. Click and select callbacks are stored as
 * remembered values so that later passes reuse them.
 */
package unnamed;

import java.util.ArrayList;

public final class LanguageRegionSection implements TriFunction {
    /**
     * Selects the body in apply: 0 gives the section content and any other value gives the
     * list-page wrapper.
     */
    public final byte pageType;

    public final Settings2 viewState;
    public final MutableState2 onRegionClick;
    public final String regionCode;

    public final LaunchScope onChange;
    public final AppServices navigator;
    public final AppLanguage languageLabel;

    public LanguageRegionSection(Settings2 state, LaunchScope model, AppServices actions, AppLanguage language,
            MutableState2 clickState, String region, byte kind) {
        this.pageType = kind;
        this.viewState = state;
        this.onChange = model;
        this.navigator = actions;
        this.languageLabel = language;
        this.onRegionClick = clickState;
        this.regionCode = region;
    }

    @Override
    public final Object apply(Object p1, Object p2, Object p3) {
        byte kind = this.pageType;
        UnitResult unit = UnitResult.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // The second argument is true unless bits 0 and 4 of changed read as bit 4 alone.
                // For example, changed = 16 gives 16 & 0x11 = 16 and so false, while 17 gives 17
                // and so true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A replace group wraps the label loop and is closed by endGroup(false) right
                    // after it; the start and the end must stay paired.
                    composer.startReplaceGroup(1904417918);
                    EntryList entries;
                    // The list is presized from the entries' size, with 10 passed to sizeOrDefault
                    // as a fallback, and holds one pair of choice and localized label per entry,
                    // in entry order.
                    ArrayList options = new ArrayList<>(CollectionHelpers.sizeOrDefault(entries = ThemeChoice.ENTRIES, 10));
                    for (ThemeChoice choice : (Iterable<ThemeChoice>) entries) {
                        String label = ComposeSupport.getStringRes(choice.labelRes, composer);
                        options.add(new ValuePair(choice, label));
                    }
                    composer.endGroup(false);
                    String appearance = this.viewState.appearance;
                    // The stored appearance key is turned back into a ThemeChoice so that the
                    // matching entry is shown as selected.
                    ThemeChoice selected = ThemeChoiceCompanion.fromKey(appearance);
                    LaunchScope model = this.onChange;
                    boolean modelChanged = composer.changedInstance(model);
                    AppServices actions = this.navigator;
                    boolean anyChanged = modelChanged | composer.changedInstance(actions);
                    Object onSelect = composer.rememberedValue();
                    Object empty = ComposerKeys.EMPTY;
                    // The select callback is rebuilt when the model or the services object changed
                    // since the last pass, or on the first pass, when the slot still holds the
                    // empty marker; otherwise the remembered callback is reused.
                    if (anyChanged || onSelect == empty) {
                        onSelect = new ScopedCallback(model, actions, (byte) 3);
                        composer.updateRememberedValue(onSelect);
                    }
                    SettingsWidgets.AppearanceCard(options, selected, (UnaryFunction) onSelect,
                            TestTags.tag(PaddingModifiers.padding(SizeModifiers.fillWidth(modifier, 1.0F), 12.0F),
                                    "appearance-picker"),
                            composer, 3072, 0);
                    SettingsWidgets.VerticalSpacer(null, 20.0F, composer, 48, 1);
                    UiModifier languageModifier = TestTags.tag(modifier, "language-row");
                    BoxAlignment topStart = LayoutConstants.TOP_START;
                    LayoutPolicy policy = BoxPolicies.boxPolicy(topStart, false);
                    // Node setup runs in a fixed order. The key hash, local map and materialized
                    // modifier are read before startReusableNode, and a node is created when
                    // inserting or reused otherwise. Then the policy, local map and key hash are
                    // set, pending changes are applied, and the modifier is set last.
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, languageModifier);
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
                    String languageTitle = ComposeSupport.getStringRes(2131691031, composer);
                    String languageValue = AppUiUtils.getLanguageLabel(this.languageLabel, composer);
                    Object onLanguageClick = composer.rememberedValue();
                    MutableState2 clickState = this.onRegionClick;
                    // This callback is built only when the slot is empty, so it is made on the
                    // first pass and kept afterwards whatever later value onRegionClick has.
                    if (onLanguageClick == empty) {
                        onLanguageClick = new HolderCallback(clickState, (byte) 18);
                        composer.updateRememberedValue(onLanguageClick);
                    }
                    SettingsWidgets.SettingsRow(languageTitle, null, null, languageValue, null, true,
                            (ActionCallback) onLanguageClick, null, null, null, composer, 1769472, 918);
                    // Closes the language box opened by startReusableNode; the region box below
                    // repeats the same steps.
                    composer.endGroup(true);
                    SettingsWidgets.VerticalSpacer(null, 20.0F, composer, 48, 1);
                    UiModifier regionModifier = TestTags.tag(modifier, "region-row");
                    LayoutPolicy regionPolicy = BoxPolicies.boxPolicy(topStart, false);
                    int regionKeyHash = Long.hashCode(composer.compoundKeyHash());
                    LocalValueMap regionLocalMap = composer.currentLocalMap();
                    UiModifier regionMaterialized = ModifierMaterializer.materialize(composer, regionModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    CommonHelpers.set(setPolicy, composer, regionPolicy);
                    CommonHelpers.set(setLocalMap, composer, regionLocalMap);
                    NodeHashes.setKeyHash(regionKeyHash, composer, setKeyHash, composer);
                    CommonHelpers.set(setModifier, composer, regionMaterialized);
                    String regionTitle = ComposeSupport.getStringRes(2131691037, composer);
                    String regionSubtitle = ComposeSupport.getStringRes(2131691039, composer);
                    String regionValue = AppUiUtils.getRegionLabel(this.regionCode, composer);
                    Object onRegionRowClick = composer.rememberedValue();
                    if (onRegionRowClick == empty) {
                        // Uses the same holder as the language row but kind 19 instead of 18, so
                        // the two rows get separate callbacks. This one is also built only on the
                        // first pass.
                        onRegionRowClick = new HolderCallback(clickState, (byte) 19);
                        composer.updateRememberedValue(onRegionRowClick);
                    }
                    SettingsWidgets.SettingsRow(regionTitle, regionSubtitle, null, regionValue, null, true,
                            (ActionCallback) onRegionRowClick, null, null, null, composer, 1769472, 916);
                    composer.endGroup(true);
                } else {
                    // When no work is needed, the composer skips past this group and none of the
                    // calls above run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The wrapper passes all six fields unchanged to the inner instance, which
                // rememberLambda stores under a fixed key.
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Wraps the section content (kind 0) in a list page.
                    SettingsWidgets.ListPage(WidthModifiers.fillWidthDefault(modifier, 0, 2),
                            ComposeUtils.rememberLambda(1003097909,
                                    new LanguageRegionSection(this.viewState, this.onChange, this.navigator,
                                            this.languageLabel, this.onRegionClick, this.regionCode, (byte) 0),
                                    composer),
                            composer, 48, 0);
                } else {
                    // As in kind 0, the list page is not emitted again when the flags need no
                    // work.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
