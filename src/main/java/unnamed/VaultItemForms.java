/*
 * Builds and maintains the editable field list of a vault item, and draws the composable parts of
 * its editor: an id badge, a dropdown, a full field row with email hints, and a password generator
 * dialog. A template choice flows through applyTemplate into refreshEntries. refreshEntries either
 * replaces a blank list with the defaults from buildFieldsFor or only tops it up with a url row;
 * isBlankEntries decides which, using the static knownFieldNames set built once from the platform
 * templates' urls. Each composable opens a restart group and turns parameter changes into dirty
 * bits that decide whether its body runs or is skipped. It then closes the group by registering a
 * lambda that re-invokes it with the same arguments, and because remembered values are read in
 * call order, that order must stay the same between compositions.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

/**
 * Shared form sections reused across vault item screens.
 */
public abstract class VaultItemForms {

    /**
     * Non-empty urls of the platform templates; isBlankEntries uses it to treat a url row that
     * still holds a template's own url as untouched.
     */
    public static final Set knownFieldNames;

    static {
        // Copies each template's url in registry order; sizeOrDefault, with 10 as its fallback
        // argument, only sets the list's starting capacity and never affects its content.
        Iterable templates = PlatformRegistry.platforms;
        ArrayList urls = new ArrayList<>(IterableUtil.sizeOrDefault(templates, 10));
        for (AssetType template : (Iterable<AssetType>) templates) {
            urls.add(template.url);
        }
        // Empty urls are dropped here; rows with an empty value already count as blank through the
        // empty-value test in isBlankEntries.
        ArrayList nonEmptyUrls = new ArrayList<>();
        int size = urls.size();
        int index = 0;
        while (index < size) {
            Object url = urls.get(index);
            index++;
            if (((String) url).length() > 0) {
                nonEmptyUrls.add(url);
            }
        }
        // As a set, it holds a url only once even when two templates share it.
        knownFieldNames = CollectionUtils.toSet(nonEmptyUrls);
    }

    /**
     * Composable that shows the given id through a remembered lambda group; id is its only tracked
     * parameter, so its dirty bits hold one two-bit slot plus the caller's flags.
     */
    public static final void showIdBadge(long id, Composer composer, int changed) {
        composer.startRestartGroup(494254489);
        // 4 marks id as changed and 2 as unchanged in the low slot; OR-ing in changed keeps any
        // flags the caller already set.
        int dirty = (composer.changedLong(id) ? 4 : 2) | changed;
        // The second argument is false only when the low two bits read exactly 2, meaning id is
        // known unchanged and bit 0 is clear; for example dirty 2 gives false, while 4 or 3 gives
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // ComposeScreenContent is built with byte tag 0 here and with tag 1 for the restart
            // lambda below, so the one class serves both calls.
            CoroutineLauncher.wrapContent(ComposableLambdas.create(-1432934041, new ComposeScreenContent((byte) 0, id), composer), composer, 6);
        } else {
            // Skipping keeps this group's previous output as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup must pair with startRestartGroup on every path; a non-null scope means
        // this call can be recomposed on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original changed flags, so a later recomposition
            // re-enters with the same bookkeeping.
            scope.block(new ComposeScreenContent(id, changed, (byte) 1));
        }
    }

    /** Pick a template: fill name + type + recommended fields (only if list is blank). */
    public static final void applyTemplate(
            MutableState2 typeQueryState,
            MutableState2 nameState,
            MutableState2 kindState,
            MutableItemList fields,
            AssetType template) {
        // The type query is overwritten only when it is empty or equals the display name of some
        // platform template, so text typed by hand survives a template pick. For example, a query
        // that matches one template's display name is replaced by the new template's name, while a
        // free-typed label stays as it is.
        boolean shouldReplaceType;
        if (((String) typeQueryState.getValue()).length() != 0) {
            shouldReplaceType = false;
            // Stops at the first template whose display name matches; only whether some template
            // matches affects the result.
            List templates = PlatformRegistry.platforms;
            Iterator iterator = templates.iterator();
            while (iterator.hasNext()) {
                if (AssetType.displayName((AssetType) iterator.next()).equals((String) typeQueryState.getValue())) {
                    shouldReplaceType = true;
                    break;
                }
            }
        } else {
            shouldReplaceType = true;
        }

        String templateName = template.name;
        AssetKind templateKind = template.kind;
        // Name and kind are always taken from the template, unlike the type query.
        nameState.setValue(templateName);
        kindState.setValue(templateKind);

        if (shouldReplaceType) {
            typeQueryState.setValue(AssetType.displayName(template));
        }

        // Uses the template's kind and url, so a blank list is rebuilt with that kind's defaults
        // and a non-blank one at most gains a url row.
        refreshEntries(fields, templateKind, template.url);
    }

    /**
     * Whenever kind or url changes: if the field list is blank, replace it
     * wholesale with the new template; otherwise prune it and add a url row
     * when none is left.
     */
    public static final void refreshEntries(MutableItemList fields, AssetKind kind, String url) {
        // A blank list is replaced rather than merged, so default rows and a url row left from an
        // earlier pick go together; clear runs before addAll so old rows never sit beside the new
        // ones.
        if (isBlankEntries(fields)) {
            fields.clear();
            fields.addAll(buildFieldsFor(kind, url));
            return;
        }
        // For a non-blank list, rows matching the predicate are removed first, so the url check
        // below sees the pruned list.
        ListOps.removeIf(fields, new VaultFieldPredicate((byte) 21));
        // An empty url adds nothing and leaves the pruned list as it is.
        if (url.length() > 0) {
            Attachment urlType = Attachment.url;
            // Any row already of url type ends the method, so at most one url row is appended, and
            // an existing url value is kept rather than overwritten.
            if (!fields.isEmpty()) {
                ListIterator iterator = fields.listIterator();
                while (iterator.hasNext()) {
                    if (((NoteItem) iterator.next()).type == urlType) {
                        return;
                    }
                }
            }
            List tplList = PlatformRegistry.platforms;
            String tplLabel = PlatformRegistry.getUrlLabel();
            // The new row gets the shared url label and the given url as its value; its other
            // arguments are the same as for the url row in buildFieldsFor.
            fields.add(new NoteItem(null, 0L, tplLabel, urlType, url, null, null, 483));
        }
    }

    /**
     * A list counts as blank when it is empty, or when every row has no source and either an empty
     * value or is a url row whose value is a known template url. Example: rows [Password with
     * empty value, url row holding a template's url] give true, so refreshEntries replaces them;
     * once the user types a password or edits the url, the result is false.
     */
    public static final boolean isBlankEntries(MutableItemList fields) {
        if (fields != null && fields.isEmpty()) {
            return true;
        }
        // The first row that fails the blank test returns false at once; a list whose rows all
        // pass returns true.
        for (NoteItem entry : (Iterable<NoteItem>) fields) {
            CharSequence source = entry.source;
            CharSequence value = entry.value;
            // A row with any source is never blank, whatever its value.
            if (source.length() == 0
                    && (value.length() == 0 || entry.type == Attachment.url && knownFieldNames.contains(value))) {
                continue;
            }
            return false;
        }
        return true;
    }

    /** Dropdown for choosing a field type. */
    public static final void showOptionRow(
            int changed,
            Function1 onOptionSelected,
            Composer composer,
            String label,
            ArrayList options) {
        // Shows the current label on a clickable rounded card with a dropdown menu beneath it. The
        // expanded flag is remembered in this call's slot so it survives recomposition, and both
        // the card click and the menu dismissal act on that same holder. The menu content receives
        // options, onOptionSelected and expanded, so choices leave through the callback.
        composer.startRestartGroup(-2128577203);
        // Slots: label at bits 1-2 (4 changed, 2 unchanged), options at bits 4-5 (32 or 16), and
        // onOptionSelected at bits 7-8 (256 or 128).
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(options) ? 32 : 16);
        // The callback slot is checked only when the caller left bits 0x180 empty; a caller that
        // already knows the callback's state passes it in changed instead.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOptionSelected) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and each slot's unchanged bit (2, 16, 128), so the body is skipped only
        // at exactly 146. Example: a changed label gives 4|16|128 = 148, masked to 144, so the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The first composition finds the EMPTY sentinel and stores a new false state; later
            // passes read that stored holder back.
            Object expandedValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (expandedValue == empty) {
                expandedValue = AppUiUtils.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState2 expanded = (MutableState2) expandedValue;

            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            ComposeModifier boxModifier = SizeModifiers.fillWidth(modifierBase, 1.0F);
            // The outer box fills the width; its node is created on first insertion and reused
            // afterwards, then the policy, locals, key hash and modifier are applied to it.
            ColumnLayout boxPolicy = ColumnLayouts.measurePolicy(ActivityLifecycleState.ALIGN_TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash());
            CompositionContext localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = LayoutBuilder.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposerSetters.set(ActivityLifecycleState.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = keyHash;
            ComposerSetters.set(ActivityLifecycleState.SET_KEY_HASH, composer, hashValue);
            ComposerSetters.syncKeyHash(composer);
            ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, materialized);

            Style2 labelStyle = Theme.typography(composer).bodyMedium;
            long valueColor = Theme.colors(composer).content;
            ComposeModifier cardModifier = LoadingAnimations.cardSurface(SizeModifiers.fillWidth(modifierBase, 1.0F), ShapeFactory.rounded(14.0F), 0L, composer, 24582, 22);
            // The click action is remembered only once, because its one input, the expanded
            // holder, keeps its identity after it is created.
            Object onClick = composer.rememberedValue();
            if (onClick == empty) {
                onClick = new StateAction(expanded, (byte) 10);
                composer.updateRememberedValue(onClick);
            }
            // Padding is chained after clickable, so the padded area is part of the click target;
            // dirty & 0xe hands label's slot to text, whose first argument is label.
            ComposeStateKt.text(label, Hashes.paddingSymmetric(AssetLookup.clickable(cardModifier, false, null, null, (Action) onClick, 15), 14.0F, 12.0F), valueColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 1, 0, labelStyle, composer, dirty & 0xe, 24576, 114680);

            // Reading expanded here makes the menu follow every change of that state.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composer.rememberedValue();
            // The dismissal action is bound to the same expanded holder and, for the same reason,
            // is remembered only once.
            if (onDismiss == empty) {
                onDismiss = new StateAction(expanded, (byte) 11);
                composer.updateRememberedValue(onDismiss);
            }
            BlockingUtils.dropdownMenu(isExpanded, (Action) onDismiss, null, 0L, null, null, null, Theme.colors(composer).background, 0.0F,
                    ComposableLambdas.create(1465424322, new ComposeScreenLambda(options, onOptionSelected, expanded, (byte) 2), composer), composer, 48, 1916);
            // Closes the box node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchLambda5 stores the label, options, callback and original changed flags to
            // re-run this call.
            scope.block(new DispatchLambda5(label, options, onOptionSelected, changed));
        }
    }

    /**
     * Draws one field as a column. The header row holds an editable label, a 110-wide type
     * dropdown and a remove button. The value row holds the value field, a generator button for
     * password rows and a show/hide toggle for filled sensitive rows. Email hints follow when
     * mailSuggestions is not empty, and all edits leave through onFieldChange via remembered
     * callbacks that are rebuilt when the field or the callback changes.
     */
    public static final void showEntryRow(
            NoteItem field,
            Function1 onFieldChange,
            Action onRemove,
            Action onGenerate,
            List mailSuggestions,
            Composer composer,
            int changed) {
        NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
        NodeSetter setKeyHash = ActivityLifecycleState.SET_KEY_HASH;
        NodeSetter setLocalMap = ActivityLifecycleState.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
        String value = field.value;
        String source = field.source;
        VerticalAlignment centerVertically = ActivityLifecycleState.ALIGN_CENTER_VERTICALLY;
        composer.startRestartGroup(1227268803);
        // Slots: field 0x6, onFieldChange 0x30, onRemove 0x180, onGenerate 0xC00 and
        // mailSuggestions 0x6000, each using its higher bit for changed and its lower bit for
        // unchanged.
        int dirty = changed
                | (composer.changed(field) ? 4 : 2)
                | (composer.changedInstance(onFieldChange) ? 32 : 16)
                | (composer.changedInstance(onRemove) ? 256 : 128)
                | (composer.changedInstance(onGenerate) ? 2048 : 1024)
                | (composer.changed(mailSuggestions) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the five unchanged bits; 9362 means all five are set and bit 0 is
        // clear, the only value that skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String key = field.key;
            Attachment type = field.type;
            // changed(key) is read before the remembered slot, and a new key replaces the reveal
            // state with false, so showing another field in this place hides its value again.
            boolean keyChanged = composer.changed(key);
            Object revealedValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (keyChanged || revealedValue == empty) {
                revealedValue = AppUiUtils.createStateHolder(Boolean.FALSE);
                composer.updateRememberedValue(revealedValue);
            }
            MutableState2 revealed = (MutableState2) revealedValue;

            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            ComposeModifier columnModifier = Hashes.paddingEach(SizeModifiers.fillWidth(modifierBase, 1.0F), 16.0F, 8.0F, 6.0F, 10.0F);
            ColumnPolicy columnPolicy = StateRememberHelper.remember(Alignments.TOP, ActivityLifecycleState.ALIGN_START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash());
            CompositionContext columnLocals = composer.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = LayoutBuilder.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting();
            NodeFactory nodeFactory = ComposeNodeDefaults.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            ComposerSetters.set(setLocalMap, composer, columnLocals);
            ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, columnMaterialized);

            // Header row: label, type selector and remove button
            HorizontalArrangement rowStart = Alignments.START;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash());
            CompositionContext headerLocals = composer.currentCompositionLocalMap();
            ComposeModifier headerMaterialized = LayoutBuilder.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, headerPolicy);
            ComposerSetters.set(setLocalMap, composer, headerLocals);
            ComposeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, headerMaterialized);

            String label = field.label;
            // The label text uses the small body style, tinted with the secondary colour and set
            // in the label font weight.
            Style2 labelStyle = Style2.copy(Theme.typography(composer).bodySmall, Theme.colors(composer).secondary, 0L, FontWeights.labelWeight, null, 0L, 0L, null, 16777210);
            SpacingModifier labelWeight = new SpacingModifier(1.0F, true);
            // callbackBits == 32 means onFieldChange was reported changed, and fieldBits == 4
            // means field was; either one forces a new label callback, so it never writes through
            // an outdated field or callback.
            int callbackBits = dirty & 0x70;
            int fieldBits = dirty & 0xe;
            int labelKeysChanged = (callbackBits == 32 ? 1 : 0) | (fieldBits == 4 ? 1 : 0);
            Object onLabelChange = composer.rememberedValue();
            if (labelKeysChanged != 0 || onLabelChange == empty) {
                onLabelChange = new FieldValueCallback(onFieldChange, field, (byte) 0);
                composer.updateRememberedValue(onLabelChange);
            }
            // true sits where the value field passes singleLine, so the label field is always
            // single line.
            TextFields.textField(label, (Function1) onLabelChange, labelWeight, false, labelStyle, null, null, true, 0, 0, null, null, null,
                    ComposableLambdas.create(-915516596, new LabelContent(field, (byte) 2), composer), composer, 100663296, 196608, 32472);

            Iterable options = Attachment.entriesList;
            // A row that has a source but no value of its own can switch only among sensitive
            // types; any other row is offered every entry of Attachment.entriesList.
            if (source.length() > 0 && value.length() == 0) {
                ArrayList sensitiveOptions = new ArrayList<>();
                EntriesIterator iterator = new EntriesIterator(options, (byte) 0);
                while (iterator.hasNext()) {
                    Object option = iterator.next();
                    if (((Attachment) option).isSensitive()) {
                        sensitiveOptions.add(option);
                    }
                }
                options = sensitiveOptions;
            }

            // A fixed 110 width keeps the type selector from growing with its label.
            ComposeModifier typeBoxModifier = SizeModifiers.fixedWidth(modifierBase, 110.0F);
            ColumnLayout typeBoxPolicy = ColumnLayouts.measurePolicy(ActivityLifecycleState.ALIGN_TOP_START, false);
            int typeBoxHash = Long.hashCode(composer.compoundKeyHash());
            CompositionContext typeBoxLocals = composer.currentCompositionLocalMap();
            ComposeModifier typeBoxMaterialized = LayoutBuilder.materialize(composer, typeBoxModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, typeBoxPolicy);
            ComposerSetters.set(setLocalMap, composer, typeBoxLocals);
            ComposeHelpers.setKeyHash(typeBoxHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, typeBoxMaterialized);

            String currentTypeLabel = FieldTypeLabels.label(type, composer);
            // Labels are looked up inside a replace group, and optionLabels keeps the order of
            // options, so position i in the dropdown corresponds to entry i of options.
            composer.startReplaceGroup(1676635029);
            ArrayList optionLabels = new ArrayList<>(IterableUtil.sizeOrDefault(options, 10));
            for (Attachment option : (Iterable<Attachment>) options) {
                optionLabels.add(FieldTypeLabels.label(option, composer));
            }
            composer.end(false);
            // Besides the field and callback slots, a new options instance also rebuilds the
            // selection callback, since that callback holds options.
            boolean typeKeysChanged = callbackBits == 32 | fieldBits == 4 | composer.changedInstance(options);
            Object onTypeSelected = composer.rememberedValue();
            if (typeKeysChanged || onTypeSelected == empty) {
                onTypeSelected = new LambdaDispatcher(onFieldChange, field, options, (byte) 5);
                composer.updateRememberedValue(onTypeSelected);
            }
            // Flags 0 leave showOptionRow to compare every parameter itself.
            showOptionRow(0, (Function1) onTypeSelected, composer, currentTypeLabel, optionLabels);
            // Closes the type box node.
            composer.end(true);

            VectorIcon removeIcon = TaskRunner.removeCircleOutline;
            // The remove icon is built once from path data and cached in a static field; later
            // rows and recompositions reuse it.
            if (removeIcon == null) {
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.RemoveCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                ResourceValue fill = new ResourceValue(Color3.BLACK);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(7.0F, 11.0F);
                pathBuilder.verticalLineBy(2.0F);
                pathBuilder.horizontalLineBy(10.0F);
                pathBuilder.verticalLineBy(-2.0F);
                pathBuilder.lineTo(7.0F, 11.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 2.0F);
                pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                pathBuilder.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 20.0F);
                pathBuilder.curveBy(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                pathBuilder.smoothCurveBy(3.59F, -8.0F, 8.0F, -8.0F);
                pathBuilder.smoothCurveBy(8.0F, 3.59F, 8.0F, 8.0F);
                pathBuilder.smoothCurveBy(-3.59F, 8.0F, -8.0F, 8.0F);
                pathBuilder.close();
                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                removeIcon = imageVectorBuilder.build();
                TaskRunner.removeCircleOutline = removeIcon;
            }
            // dirty & 0x380 forwards onRemove's slot in place, since onRemove is also iconButton's
            // third argument.
            CoroutineLauncher.iconButton(removeIcon, ComposeSupport.string(2131689930, composer), onRemove, Theme.colors(composer).danger, 18.0F, composer, dirty & 0x380 | 0x6000, 0);
            // Closes the header row node.
            composer.end(true);

            // A 4-high spacer separates the header row from the value row.
            Spacers.spacer(composer, SizeModifiers.fixedHeight(modifierBase, 4.0F));

            // Value row: value field, generator button and reveal toggle
            RowPolicy valuePolicy = RowPolicies.rowPolicy(rowStart, centerVertically, composer, 48);
            int valueHash = Long.hashCode(composer.compoundKeyHash());
            CompositionContext valueLocals = composer.currentCompositionLocalMap();
            ComposeModifier valueMaterialized = LayoutBuilder.materialize(composer, modifierBase);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, valuePolicy);
            ComposerSetters.set(setLocalMap, composer, valueLocals);
            ComposeHelpers.setKeyHash(valueHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, valueMaterialized);

            String valueLabel;
            // Rows with a source use a fixed string resource as their label; other rows use their
            // type's label, inside a replace group so the two branches stay apart in the slot
            // table.
            if (source.length() > 0) {
                valueLabel = GroupedStrings.stringInGroup(composer, 2013092220, 2131689738, composer, false);
            } else {
                composer.startReplaceGroup(2013094681);
                valueLabel = FieldTypeLabels.label(type, composer);
                composer.end(false);
            }

            String currentValue = field.value;

            // Note and secret rows may wrap over several lines; every other type stays single
            // line.
            boolean singleLine = type != Attachment.note && type != Attachment.secret;

            Style2 baseStyle;
            // Sensitive types switch to the secret font; each branch opens its own replace group,
            // and one shared end closes whichever was opened.
            if (type.isSensitive()) {
                composer.startReplaceGroup(2013104025);
                baseStyle = Style2.copy(Theme.typography(composer).bodyMedium, 0L, 0L, null, FontFamilies.secretFont, 0L, 0L, null, 16777183);
            } else {
                composer.startReplaceGroup(2013105494);
                baseStyle = Theme.typography(composer).bodyMedium;
            }
            composer.end(false);

            // The content colour is applied on top of either base style.
            Style2 valueStyle = Style2.copy(baseStyle, Theme.colors(composer).content, 0L, null, null, 0L, 0L, null, 16777214);

            // Masking applies only to sensitive types while revealed is false; non-sensitive
            // values always pass through the shared transform.
            TextTransform transform = type.isSensitive() && !((Boolean) revealed.getValue()).booleanValue()
                    ? new PasswordMask()
                    : PlatformVariant.SEVENTEEN_KIND;

            ComposeModifier valueModifier = Hashes.paddingSymmetricMasked(new SpacingModifier(1.0F, true), 0.0F, 8.0F, 1);

            // Same rebuild rule as the label callback, but the value callback is built with byte
            // tag 1 instead of 0.
            int valueKeysChanged = (fieldBits == 4 ? 1 : 0) | (callbackBits == 32 ? 1 : 0);
            Object onValueChange = composer.rememberedValue();
            if (valueKeysChanged != 0 || onValueChange == empty) {
                onValueChange = new FieldValueCallback(onFieldChange, field, (byte) 1);
                composer.updateRememberedValue(onValueChange);
            }
            // The trailing lambda receives the field and the value label chosen above.
            TextFields.textField(currentValue, (Function1) onValueChange, valueModifier, false, valueStyle, null, null, singleLine, 0, 0, transform, null, null,
                    ComposableLambdas.create(1735629557, new FamilyScreenLambda(field, valueLabel, (byte) 3), composer), composer, 0, 196608, 30424);

            // Only password rows get the generator button; other types open an empty replace group
            // so the group structure matches in both branches.
            if (type == Attachment.password) {
                composer.startReplaceGroup(2013120588);
                // Built once and cached in a static field, like the remove icon.
                VectorIcon generateIcon = CompositingStrategyNames.autoFixHigh;
                if (generateIcon == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.AutoFixHigh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = Color3.BLACK;
                    ResourceValue fill1 = new ResourceValue(black);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    pathBuilder2.moveTo(20.0F, 7.0F);
                    pathBuilder2.lineBy(0.94F, -2.06F);
                    pathBuilder2.lineBy(2.06F, -0.94F);
                    pathBuilder2.lineBy(-2.06F, -0.94F);
                    pathBuilder2.lineBy(-0.94F, -2.06F);
                    pathBuilder2.lineBy(-0.94F, 2.06F);
                    pathBuilder2.lineBy(-2.06F, 0.94F);
                    pathBuilder2.lineBy(2.06F, 0.94F);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, fill1, null, 1.0F, 0, 2, 1.0F);

                    ResourceValue fill2 = new ResourceValue(black);
                    PathBuilder pathBuilder3 = new PathBuilder();
                    pathBuilder3.moveTo(8.5F, 7.0F);
                    pathBuilder3.lineBy(0.94F, -2.06F);
                    pathBuilder3.lineBy(2.06F, -0.94F);
                    pathBuilder3.lineBy(-2.06F, -0.94F);
                    pathBuilder3.lineBy(-0.94F, -2.06F);
                    pathBuilder3.lineBy(-0.94F, 2.06F);
                    pathBuilder3.lineBy(-2.06F, 0.94F);
                    pathBuilder3.lineBy(2.06F, 0.94F);
                    pathBuilder3.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder3.nodes, fill2, null, 1.0F, 0, 2, 1.0F);

                    ResourceValue fill3 = new ResourceValue(black);
                    PathBuilder pathBuilder4 = new PathBuilder();
                    pathBuilder4.moveTo(20.0F, 12.5F);
                    pathBuilder4.lineBy(-0.94F, 2.06F);
                    pathBuilder4.lineBy(-2.06F, 0.94F);
                    pathBuilder4.lineBy(2.06F, 0.94F);
                    pathBuilder4.lineBy(0.94F, 2.06F);
                    pathBuilder4.lineBy(0.94F, -2.06F);
                    pathBuilder4.lineBy(2.06F, -0.94F);
                    pathBuilder4.lineBy(-2.06F, -0.94F);
                    pathBuilder4.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder4.nodes, fill3, null, 1.0F, 0, 2, 1.0F);

                    ResourceValue fill4 = new ResourceValue(black);
                    PathBuilder pathBuilder5 = new PathBuilder();
                    pathBuilder5.moveTo(17.71F, 9.12F);
                    pathBuilder5.lineBy(-2.83F, -2.83F);
                    pathBuilder5.curveTo(14.68F, 6.1F, 14.43F, 6.0F, 14.17F, 6.0F);
                    pathBuilder5.curveBy(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
                    pathBuilder5.lineTo(2.29F, 17.46F);
                    pathBuilder5.curveBy(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    pathBuilder5.lineBy(2.83F, 2.83F);
                    pathBuilder5.curveTo(5.32F, 21.9F, 5.57F, 22.0F, 5.83F, 22.0F);
                    pathBuilder5.smoothCurveBy(0.51F, -0.1F, 0.71F, -0.29F);
                    pathBuilder5.lineBy(11.17F, -11.17F);
                    pathBuilder5.curveTo(18.1F, 10.15F, 18.1F, 9.51F, 17.71F, 9.12F);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(14.17F, 8.42F);
                    pathBuilder5.lineBy(1.41F, 1.41F);
                    pathBuilder5.lineTo(14.41F, 11.0F);
                    pathBuilder5.lineTo(13.0F, 9.59F);
                    pathBuilder5.lineTo(14.17F, 8.42F);
                    pathBuilder5.close();
                    pathBuilder5.moveTo(5.83F, 19.59F);
                    pathBuilder5.lineBy(-1.41F, -1.41F);
                    pathBuilder5.lineTo(11.59F, 11.0F);
                    pathBuilder5.lineTo(13.0F, 12.41F);
                    pathBuilder5.lineTo(5.83F, 19.59F);
                    pathBuilder5.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder5.nodes, fill4, null, 1.0F, 0, 2, 1.0F);

                    generateIcon = imageVectorBuilder2.build();
                    CompositingStrategyNames.autoFixHigh = generateIcon;
                }
                // dirty >> 3 & 0x380 moves onGenerate's slot down into the position iconButton
                // uses for its action. For example, a changed onGenerate sets 2048, and 2048 >> 3
                // is 256, the changed bit within 0x380.
                CoroutineLauncher.iconButton(generateIcon, ComposeSupport.string(2131689639, composer), onGenerate, Theme.colors(composer).accent, 18.0F, composer, dirty >> 3 & 0x380 | 0x6000, 0);
            } else {
                composer.startReplaceGroup(-2017653968);
            }
            composer.end(false);

            // The toggle appears only for sensitive rows that already hold a value; an empty value
            // has nothing to reveal.
            if (type.isSensitive() && value.length() > 0) {
                composer.startReplaceGroup(-2017582885);
                // The toggle text picks one of two strings according to the current revealed
                // state.
                String toggleText = ComposeSupport.string(((Boolean) revealed.getValue()).booleanValue() ? 2131689644 : 2131689773, composer);
                Style2 toggleStyle = Theme.typography(composer).bodySmall;
                long toggleColor = Theme.colors(composer).accent;
                // The toggle action is rebuilt when the revealed holder itself changes, which
                // happens when the field key changes above.
                boolean revealedChanged = composer.changed(revealed);
                Object onToggle = composer.rememberedValue();
                if (revealedChanged || onToggle == empty) {
                    onToggle = new StateAction(revealed, (byte) 12);
                    composer.updateRememberedValue(onToggle);
                }
                ComposeStateKt.text(toggleText, Hashes.paddingAll(AssetLookup.clickable(modifierBase, false, null, null, (Action) onToggle, 15), 8.0F), toggleColor, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, toggleStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(-2017408944);
            }
            // Closes the toggle's replace group; the next end closes the value row node.
            composer.end(false);
            composer.end(true);

            // Email hints are drawn only when there are suggestions, and a replace group is opened
            // in either case.
            if (!mailSuggestions.isEmpty()) {
                composer.startReplaceGroup(1807765307);
                // Flags are remapped to showSuggestionList's parameter order: field's slot stays
                // at 0xe, mailSuggestions moves from 0xE000 down by 9 to 0x70, and onFieldChange
                // moves from 0x70 up by 3 to 0x380. Example: a changed onFieldChange bit 32
                // becomes 256.
                showSuggestionList(field, mailSuggestions, onFieldChange, composer, dirty >> 9 & 0x70 | fieldBits | dirty << 3 & 0x380);
            } else {
                composer.startReplaceGroup(206193877);
            }
            composer.end(false);
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // EntryRowRestart holds every argument and the original changed flags, so it can
            // re-run this row.
            scope.block(new EntryRowRestart(field, onFieldChange, onRemove, onGenerate, mailSuggestions, changed));
        }
    }

    /** Filter and show existing emails as clickable hints under the mail row. */
    public static final void showSuggestionList(
            NoteItem field,
            List suggestions,
            Function1 onFieldChange,
            Composer composer,
            int changed) {
        // Shows one of three things under a mail field: a linked-account line when the field's
        // linked id still applies, horizontally scrolling chips for up to six matching emails, or
        // nothing. Each suggestion is a pair of an account entry and its email. A chip click
        // reports through onFieldChange with the field, the email and its account.
        NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
        NodeSetter setKeyHash = ActivityLifecycleState.SET_KEY_HASH;
        NodeSetter setLocalMap = ActivityLifecycleState.SET_LOCAL_MAP;
        NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
        String value = field.value;
        composer.startRestartGroup(2042334373);
        int dirty;
        // Unlike showEntryRow, each slot here is computed only when the caller left it empty in
        // changed, so bits the caller already supplied are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(field) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed switches the suggestions check from an equality comparison to an
            // identity comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(suggestions) : composer.changedInstance(suggestions)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFieldChange) ? 256 : 128;
        }
        RecomposeScope scope;
        SuggestionListRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The typed text is trimmed and lower-cased with the root locale, so matching ignores
            // surrounding spaces and the case the user typed, whatever the device locale.
            String query = StringUtils.trim(value).toString().toLowerCase(Locale.ROOT);
            Number linkedId = field.linkedId;
            Pair linked = null;
            if (linkedId != null) {
                if (!LocaleOps.areEqual(field.linkedEmail, query)) {
                    linkedId = null;
                }
                // The linked account must also appear among the suggestions; if no pair's account
                // has that id, linked stays null and the chip path runs.
                if (linkedId != null) {
                    long id = linkedId.longValue();
                    Object found = null;
                    Iterator iterator = suggestions.iterator();
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((AccountEntry) ((Pair) candidate).first).id == id) {
                            found = candidate;
                            break;
                        }
                    }
                    linked = (Pair) found;
                }
            }

            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            NodeFactory nodeFactory = ComposeNodeDefaults.nodeFactory;
            // The linked line replaces the chips entirely and ends the call early.
            if (linked != null) {
                composer.startReplaceGroup(676904660);
                // The linked row is tagged "asset-mail-linked".
                ComposeModifier linkedModifier = LocaleResolver.tagged(Hashes.paddingEachMasked(modifierBase, 0.0F, 0.0F, 10.0F, 2.0F, 3), "asset-mail-linked");
                VerticalAlignment centerVertically = ActivityLifecycleState.ALIGN_CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Alignments.START, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash());
                CompositionContext rowLocals = composer.currentCompositionLocalMap();
                ComposeModifier rowMaterialized = LayoutBuilder.materialize(composer, linkedModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                ComposerSetters.set(setLocalMap, composer, rowLocals);
                ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
                ComposerSetters.set(setModifier, composer, rowMaterialized);

                // The link icon is built once and cached in a static holder.
                VectorIcon linkIcon = LinkIconHolder.icon;
                if (linkIcon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    ResourceValue fill = new ResourceValue(Color3.BLACK);
                    PathBuilder pathBuilder = new PathBuilder();
                    pathBuilder.moveTo(17.0F, 7.0F);
                    pathBuilder.horizontalLineBy(-4.0F);
                    pathBuilder.verticalLineBy(2.0F);
                    pathBuilder.horizontalLineBy(4.0F);
                    pathBuilder.curveBy(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                    pathBuilder.smoothCurveBy(-1.35F, 3.0F, -3.0F, 3.0F);
                    pathBuilder.horizontalLineBy(-4.0F);
                    pathBuilder.verticalLineBy(2.0F);
                    pathBuilder.horizontalLineBy(4.0F);
                    pathBuilder.curveBy(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                    pathBuilder.smoothCurveBy(-2.24F, -5.0F, -5.0F, -5.0F);
                    ComposeHelpers.appendSegment(pathBuilder, 11.0F, 15.0F, 7.0F, 15.0F);
                    pathBuilder.curveBy(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                    pathBuilder.smoothCurveBy(1.35F, -3.0F, 3.0F, -3.0F);
                    pathBuilder.horizontalLineBy(4.0F);
                    pathBuilder.lineTo(11.0F, 7.0F);
                    pathBuilder.lineTo(7.0F, 7.0F);
                    pathBuilder.curveBy(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                    pathBuilder.smoothCurveBy(2.24F, 5.0F, 5.0F, 5.0F);
                    pathBuilder.horizontalLineBy(4.0F);
                    pathBuilder.verticalLineBy(-2.0F);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0F, 11.0F);
                    pathBuilder.horizontalLineBy(8.0F);
                    pathBuilder.verticalLineBy(2.0F);
                    pathBuilder.lineTo(8.0F, 13.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, fill, null, 1.0F, 0, 2, 1.0F);
                    linkIcon = imageVectorBuilder.build();
                    LinkIconHolder.icon = linkIcon;
                }

                long tint = Theme.colors(composer).accent;
                IconViews.icon(linkIcon, null, SizeModifiers.fixedSize(modifierBase, 14.0F), tint, composer, 432, 0);
                Spacers.spacer(composer, SizeModifiers.fixedWidth(modifierBase, 4.0F));
                // The message is a formatted string resource filled in with the linked account's
                // title.
                String linkedText = ComposeSupport.formattedString(2131689671, new Object[]{((AccountEntry) linked.first).title}, composer);
                Style2 textStyle = Theme.typography(composer).bodySmall;
                ComposeStateKt.text(linkedText, null, Theme.colors(composer).accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                // end(true) closes the row node and end(false) closes the linked replace group,
                // both before the restart group ends.
                composer.end(true);
                composer.end(false);
                // Early exits must still end the restart group and register their restart;
                // otherwise the composer's groups would be left unbalanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SuggestionListRestart(field, suggestions, onFieldChange, changed, (byte) 0);
                    scope.block(restart);
                    return;
                }
                return;
            }

            // An empty replace group stands in for the linked branch, so the group structure
            // matches it.
            composer.startReplaceGroup(677313085);
            composer.end(false);
            EmailProviderUtils emailProviderUtils = EmailProviderUtils.INSTANCE;
            // normalized is computed in the same way as query above.
            String normalized = StringUtils.trim(value).toString().toLowerCase(Locale.ROOT);

            // An exact match hides the hints; otherwise show up to six matching entries
            boolean exactMatch = false;
            // If any suggestion's email exactly equals the typed text, that email is already
            // filled in, so no hints are shown.
            if (!suggestions.isEmpty()) {
                Iterator iterator = suggestions.iterator();
                while (iterator.hasNext()) {
                    if (LocaleOps.areEqual(((Pair) iterator.next()).second, normalized)) {
                        exactMatch = true;
                        break;
                    }
                }
            }
            List matches;
            if (exactMatch) {
                matches = EmptyLists.EMPTY;
            } else {
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = suggestions.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    Pair pair = (Pair) candidate;
                    if (normalized.length() != 0 && !StringUtils.contains((CharSequence) pair.second, normalized, false)) {
                        String title = ((AccountEntry) pair.first).title.toLowerCase(Locale.ROOT);
                        if (!StringUtils.contains(title, normalized, false)) {
                            continue;
                        }
                    }
                    filtered.add(candidate);
                }
                // Only the first six survivors, in suggestion order, become chips.
                matches = CollectionUtils.take(filtered, 6);
            }

            // With no matches, the group ends and nothing is drawn.
            if (matches.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new SuggestionListRestart(field, suggestions, onFieldChange, changed, (byte) 1);
                    scope.block(restart);
                    return;
                }
                return;
            }

            // The chip row scrolls horizontally with a remembered scroll state and spaces the
            // chips 6 apart.
            ComposeModifier chipsModifier = Hashes.paddingEachMasked(AssetLookup.scrollHorizontally(modifierBase, AssetLookup.rememberScroll(composer), false), 0.0F, 0.0F, 10.0F, 2.0F, 3);
            RowPolicy chipsPolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0F, true, new Logger2((byte) 2)), ActivityLifecycleState.ALIGN_TOP, composer, 6);
            int chipsHash = Long.hashCode(composer.compoundKeyHash());
            CompositionContext chipsLocals = composer.currentCompositionLocalMap();
            ComposeModifier chipsMaterialized = LayoutBuilder.materialize(composer, chipsModifier);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, chipsPolicy);
            ComposerSetters.set(setLocalMap, composer, chipsLocals);
            ComposeHelpers.setKeyHash(chipsHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, chipsMaterialized);

            // Chips are drawn inside a replace group because their count varies; each chip's
            // remembered click takes one slot, in loop order.
            composer.startReplaceGroup(-1936171263);
            for (Pair match : (List<Pair>) matches) {
                AccountEntry account = (AccountEntry) match.first;
                String email = (String) match.second;
                // The click action is rebuilt when onFieldChange's slot reads changed (256), when
                // field's reads changed (4), or when the email or account differs from what this
                // slot last saw.
                boolean keysChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | composer.changed(email) | composer.changedInstance(account);
                Object onClick = composer.rememberedValue();
                if (keysChanged || onClick == Composers.EMPTY) {
                    onClick = new SuggestionClick(onFieldChange, field, email, account);
                    composer.updateRememberedValue(onClick);
                }
                // Each chip is tagged "asset-mail-" followed by its email.
                CoroutineLauncher.chip(email, false, (Action) onClick, LocaleResolver.tagged(modifierBase, "asset-mail-" + email), false, ComposableLambdas.chipIcon, null, composer, 196656, 80);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path and the skip path share this ending; each exit builds its restart with
        // its own byte tag: 0 for linked, 1 for no matches and 2 here.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new SuggestionListRestart(field, suggestions, onFieldChange, changed, (byte) 2);
        scope.block(restart);
    }

    /** The dialog that asks before a field is removed: confirm (a button) removes it, onDismiss keeps it. */
    public static final void fieldDialog(Callback0 onDismiss, Callback3 confirm, Composer composer, int changed) {
        // changed & 0x7E forwards the flag bits of both parameter slots (bits 1 to 6) and drops
        // bit 0.
        AssetEditorKt.FieldRemovalDialog(onDismiss, confirm, composer, changed & 0x7E);
    }

    /** Password generator dialog. */
    public static final void showDialog(Action onAction, Function1 content, Composer composer, int changed) {
        // Remembers the generator settings (length 20, with upper case, lower case and symbols on)
        // and a preview password made with those same settings. It then shows a dialog titled with
        // the generator string, whose body receives content and all five states. The settings live
        // only in this call's slots, so after the group leaves composition they start again from
        // the defaults.
        composer.startRestartGroup(-588271646);
        // Only content gets a computed slot, at 0x30; onAction's slot comes only from the caller's
        // changed flags.
        int dirty = (composer.changedInstance(content) ? 32 : 16) | changed;
        // Skips only when the masked value is exactly 18: bit 0 clear, content's unchanged bit 16
        // set, and onAction's unchanged bit 2 set through changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object lengthValue = composer.rememberedValue();
            Object empty = Composers.EMPTY;
            if (lengthValue == empty) {
                // Length is kept as a float starting at 20; regeneratePassword turns it into an
                // int when generating.
                lengthValue = new FloatHolder(20.0F);
                composer.updateRememberedValue(lengthValue);
            }
            FloatHolder length = (FloatHolder) lengthValue;

            Object upperValue = composer.rememberedValue();
            if (upperValue == empty) {
                upperValue = AppUiUtils.createStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(upperValue);
            }
            MutableState2 includeUpper = (MutableState2) upperValue;

            Object lowerValue = composer.rememberedValue();
            if (lowerValue == empty) {
                lowerValue = AppUiUtils.createStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(lowerValue);
            }
            MutableState2 includeLower = (MutableState2) lowerValue;

            Object symbolValue = composer.rememberedValue();
            if (symbolValue == empty) {
                symbolValue = AppUiUtils.createStateHolder(Boolean.TRUE);
                composer.updateRememberedValue(symbolValue);
            }
            MutableState2 includeSymbol = (MutableState2) symbolValue;

            Object previewValue = composer.rememberedValue();
            if (previewValue == empty) {
                // The first preview is generated with the same defaults as the remembered
                // settings, so the preview and the options agree when the dialog opens.
                previewValue = AppUiUtils.createStateHolder(PasswordGenerator.generate(20, true, true, true));
                composer.updateRememberedValue(previewValue);
            }
            MutableState2 previewPassword = (MutableState2) previewValue;

            // The title uses the same string resource as the generator button's description in
            // showEntryRow.
            DateTimeComposables.dialog(
                    onAction,
                    ComposeSupport.string(2131689639, composer),
                    ComposableLambdas.create(-1398726592,
                            new ContentLambda4(content,
                                    previewPassword,
                                    length,
                                    includeUpper,
                                    includeLower,
                                    includeSymbol),
                            composer),
                    composer,
                    390,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DialogRestart re-runs this call with the same action, content and flags.
            scope.block(new DialogRestart(onAction, content, changed, (byte) 0));
        }
    }

    /**
     * Draws one checkbox with its text for the generator dialog. It opens no group of its own, so
     * its single remembered slot belongs to the caller's group and must keep its place in the
     * caller's call order. The checkbox callback bundles onCheckedChange with all the generator
     * state and the preview holder, and it is created only on first composition.
     */
    public static final void showGeneratorOption(
            FloatHolder length,
            MutableState2 includeUpper,
            MutableState2 includeLower,
            MutableState2 includeSymbol,
            MutableState2 previewPassword,
            String text,
            boolean checked,
            Function1 onCheckedChange,
            Composer composer) {
        Object onChecked = composer.rememberedValue();
        if (onChecked == Composers.EMPTY) {
            ActionContinuation callback = new ActionContinuation(onCheckedChange, length, includeUpper, includeLower, includeSymbol, previewPassword, (byte) 0);
            composer.updateRememberedValue(callback);
            onChecked = callback;
        }
        // The checked colour is the theme accent; the other colour arguments are passed as zero.
        CheckboxWidgets.checkbox(checked, (Function1) onChecked, null, false, CoroutineLauncher.checkboxColors(Theme.colors(composer).accent, 0L, 0L, composer, 62), composer, 0);

        Style2 textStyle = Theme.typography(composer).bodySmall;
        ComposeStateKt.text(text,
                null,
                Theme.colors(composer).content,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                composer,
                0,
                0,
                131066);
    }

    /**
     * Reads the current length, truncated toward zero by the int cast (for example 20.7 gives 20),
     * and the three include flags, then writes a fresh password into previewPassword.
     */
    public static final void regeneratePassword(
            FloatHolder length,
            MutableState2 includeUpper,
            MutableState2 includeLower,
            MutableState2 includeSymbol,
            MutableState2 previewPassword) {
        SecureRandom secureRandom = PasswordGenerator.random;
        previewPassword.setValue(PasswordGenerator.generate((int) length.get(), (Boolean) includeUpper.getValue(), (Boolean) includeLower.getValue(), (Boolean) includeSymbol.getValue()));
    }

    /** Default fields for a kind, plus a url row when a url is given. */
    public static final ArrayList buildFieldsFor(AssetKind kind, String url) {
        // Maps the kind's ordinal to a fixed list of label pairs and field types, then turns each
        // pair into a row carrying only its label and type. Ordinals 1, 4 and 8 share the
        // username, password and 2FA set, and 9 has a single secret content row. An ordinal
        // outside 0 to 9 reaches the unreachable branch.
        List tplList = PlatformRegistry.platforms;
        int ordinal = kind.ordinal();
        Attachment email = Attachment.email;
        Attachment text = Attachment.text;
        Attachment urlType = Attachment.url;
        Attachment totp = Attachment.totp;
        Attachment username = Attachment.username;
        Attachment apiKey = Attachment.apiKey;
        Attachment secret = Attachment.secret;
        Attachment password = Attachment.password;

        Iterable templates;
        // The mapping depends on ordinal order, so reordering the kind's constants changes which
        // template each kind gets.
        switch (ordinal) {
            case 0:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("邮箱地址", "Email address", email),
                        new FieldTemplate("密码", "Password", password),
                        new FieldTemplate("绑定手机", "Phone", Attachment.phone),
                        new FieldTemplate("2FA", "2FA", totp)});
                break;
            case 1:
            case 4:
            case 8:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("用户名 / 邮箱", "Username / email", username),
                        new FieldTemplate("密码", "Password", password),
                        new FieldTemplate("2FA", "2FA", totp)});
                break;
            case 2:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("登录邮箱", "Login email", email),
                        new FieldTemplate("密码", "Password", password),
                        new FieldTemplate("API Key", "API Key", apiKey)});
                break;
            case 3:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("用户名", "Username", username),
                        new FieldTemplate("密码", "Password", password),
                        new FieldTemplate("Access Token", "Access Token", apiKey),
                        new FieldTemplate("2FA", "2FA", totp)});
                break;
            case 5:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("地址", "Address", text),
                        new FieldTemplate("助记词", "Seed phrase", secret),
                        new FieldTemplate("私钥", "Private key", secret)});
                break;
            case 6:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("主机", "Host", text),
                        new FieldTemplate("用户名", "Username", username),
                        new FieldTemplate("密码", "Password", password),
                        new FieldTemplate("SSH 私钥", "SSH private key", secret)});
                break;
            case 7:
                templates = ListFactory.ofArray(new FieldTemplate[]{
                        new FieldTemplate("Key", "Key", apiKey),
                        new FieldTemplate("Endpoint", "Endpoint", urlType)});
                break;
            case 9:
                templates = ListFactory.of(new FieldTemplate("内容", "Content", secret));
                break;
            default:
                // Returns null after the unreachable call, if that call ever returns.
                Logger2.unreachable();
                return null;
        }

        ArrayList fields = new ArrayList<>(IterableUtil.sizeOrDefault(templates, 10));
        for (FieldTemplate template : (Iterable<FieldTemplate>) templates) {
            String language = LocaleProvider.language();
            List locales = SupportedLocales.all;
            // Only the exact string "en" picks the English label; any other language value picks
            // the local label.
            String label = language.equals("en") ? template.englishLabel : template.localLabel;
            Attachment type = template.type;
            // Each template row gets its label and type; its other arguments are the same for
            // every template row.
            fields.add(new NoteItem(null, 0L, label, type, null, null, null, 499));
        }
        // With a url, the default rows are followed by one url row built the same way as in
        // refreshEntries; without a url, only the defaults are returned.
        if (url.length() > 0) {
            List registry = PlatformRegistry.platforms;
            String tplLabel = PlatformRegistry.getUrlLabel();
            return CollectionUtils.plus(fields, new NoteItem(null, 0L, tplLabel, urlType, url, null, null, 483));
        }
        return fields;
    }
}
