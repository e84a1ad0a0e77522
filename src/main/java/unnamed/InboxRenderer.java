package unnamed;

import ai.welneren.data.db.InboxEntity;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

// Variant 0 renders the animated column wrapper, variant 1 renders the inbox entries inside it.
public final class InboxRenderer implements TriFunction {
    public final byte classId;
    public final LazyHolder $feedItems$delegate;
    public final NavScope $navController;
    public final AppServices $onAction;
    public final ChatNavigator $onNavigateToSession;

    public InboxRenderer(LazyHolder lazyHolder, NavScope navScope, AppServices appServices, ChatNavigator chatNavigator, byte classId) {
        this.classId = classId;
        this.$feedItems$delegate = lazyHolder;
        this.$navController = navScope;
        this.$onAction = appServices;
        this.$onNavigateToSession = chatNavigator;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.classId) {
            case 0:
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    CoroutineLauncher.column(CoroutineLauncher.animateSize(ModifierStyles.styled(ModifierCompanion.INSTANCE, 1, 2), StatementInserter.spring(0.85f, 0.0f, null, 6), 2), ComposableLambdas.remember(1607208098, new InboxRenderer(this.$feedItems$delegate, this.$navController, this.$onAction, this.$onNavigateToSession, (byte) 1), composer), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Iterator it = ((List) this.$feedItems$delegate.getValue()).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        if (i < 0) {
                            StatementInserter.throwIndexOverflow();
                            throw null;
                        }
                        InboxEntity inboxEntity = (InboxEntity) next;
                        if (i > 0) {
                            composer2.startReplaceGroup(1553061211);
                            CoroutineLauncher.divider(null, 54.0f, composer2, 48, 1);
                        } else {
                            composer2.startReplaceGroup(900279390);
                        }
                        composer2.end(false);
                        String type = inboxEntity.kind;
                        boolean isRead = inboxEntity.read;
                        // Pick the icon for the entry type; vector icons are built once and cached.
                        Arrangement2 icon;
                        switch (type) {
                            case "family_merge":
                                icon = SharedHelpers.peopleOutline;
                                if (icon != null) {
                                    break;
                                }
                                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.PeopleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                ResourceValue resourceValue = new ResourceValue(Color3.black);
                                VectorPathBuilder pathBuilder = InlineHelpers.pathStartingAt(9.0f, 13.75f);
                                pathBuilder.relativeCurveTo(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                                pathBuilder.lineTo(2.0f, 19.0f);
                                pathBuilder.relativeHorizontalLineTo(14.0f);
                                pathBuilder.relativeVerticalLineTo(-1.75f);
                                pathBuilder.relativeCurveTo(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f);
                                pathBuilder.close();
                                pathBuilder.moveTo(4.34f, 17.0f);
                                pathBuilder.relativeCurveTo(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f);
                                pathBuilder.relativeReflectiveCurveTo(3.82f, 0.67f, 4.66f, 1.25f);
                                pathBuilder.lineTo(4.34f, 17.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(9.0f, 12.0f);
                                pathBuilder.relativeCurveTo(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                                pathBuilder.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f);
                                pathBuilder.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f);
                                pathBuilder.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(9.0f, 7.0f);
                                pathBuilder.relativeCurveTo(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                                pathBuilder.reflectiveCurveTo(9.83f, 10.0f, 9.0f, 10.0f);
                                pathBuilder.relativeReflectiveCurveTo(-1.5f, -0.67f, -1.5f, -1.5f);
                                pathBuilder.reflectiveCurveTo(8.17f, 7.0f, 9.0f, 7.0f);
                                pathBuilder.close();
                                pathBuilder.moveTo(16.04f, 13.81f);
                                pathBuilder.relativeCurveTo(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f);
                                pathBuilder.lineTo(18.0f, 19.0f);
                                pathBuilder.relativeHorizontalLineTo(4.0f);
                                pathBuilder.relativeVerticalLineTo(-1.75f);
                                pathBuilder.relativeCurveTo(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f);
                                pathBuilder.close();
                                pathBuilder.moveTo(15.0f, 12.0f);
                                pathBuilder.relativeCurveTo(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                                pathBuilder.reflectiveCurveTo(16.93f, 5.0f, 15.0f, 5.0f);
                                pathBuilder.relativeCurveTo(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f);
                                pathBuilder.relativeCurveTo(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f);
                                pathBuilder.relativeReflectiveCurveTo(-0.37f, 2.26f, -1.0f, 3.15f);
                                pathBuilder.relativeCurveTo(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f);
                                pathBuilder.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, resourceValue, null, 1.0f, 0, 2, 1.0f);
                                icon = imageVectorBuilder.build();
                                SharedHelpers.peopleOutline = icon;
                                break;
                            case "care":
                                icon = TaskRunner.careIcon();
                                break;
                            case "goal":
                                icon = LongPacker.flagIcon;
                                if (icon != null) {
                                    break;
                                }
                                ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.Flag", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType2 = VectorDefaults.defaultFillType;
                                ResourceValue resourceValue2 = new ResourceValue(Color3.black);
                                VectorPathBuilder pathBuilder2 = new VectorPathBuilder();
                                pathBuilder2.moveTo(12.36f, 6.0f);
                                pathBuilder2.relativeLineTo(0.4f, 2.0f);
                                pathBuilder2.horizontalLineTo(18.0f);
                                pathBuilder2.relativeVerticalLineTo(6.0f);
                                pathBuilder2.relativeHorizontalLineTo(-3.36f);
                                pathBuilder2.relativeLineTo(-0.4f, -2.0f);
                                pathBuilder2.horizontalLineTo(7.0f);
                                pathBuilder2.verticalLineTo(6.0f);
                                pathBuilder2.relativeHorizontalLineTo(5.36f);
                                pathBuilder2.moveTo(14.0f, 4.0f);
                                pathBuilder2.horizontalLineTo(5.0f);
                                pathBuilder2.relativeVerticalLineTo(17.0f);
                                pathBuilder2.relativeHorizontalLineTo(2.0f);
                                pathBuilder2.relativeVerticalLineTo(-7.0f);
                                pathBuilder2.relativeHorizontalLineTo(5.6f);
                                pathBuilder2.relativeLineTo(0.4f, 2.0f);
                                pathBuilder2.relativeHorizontalLineTo(7.0f);
                                pathBuilder2.verticalLineTo(6.0f);
                                pathBuilder2.relativeHorizontalLineTo(-5.6f);
                                pathBuilder2.lineTo(14.0f, 4.0f);
                                pathBuilder2.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, resourceValue2, null, 1.0f, 0, 2, 1.0f);
                                icon = imageVectorBuilder2.build();
                                LongPacker.flagIcon = icon;
                                break;
                            case "briefing":
                                icon = BriefingIcons.icon();
                                break;
                            case "document":
                                icon = UiElements.verifiedUserIcon;
                                if (icon != null) {
                                    break;
                                }
                                ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Outlined.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType3 = VectorDefaults.defaultFillType;
                                ResourceValue resourceValue3 = new ResourceValue(Color3.black);
                                VectorPathBuilder pathBuilder3 = new VectorPathBuilder();
                                pathBuilder3.moveTo(12.0f, 1.0f);
                                pathBuilder3.lineTo(3.0f, 5.0f);
                                pathBuilder3.relativeVerticalLineTo(6.0f);
                                pathBuilder3.relativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                                pathBuilder3.relativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                                pathBuilder3.lineTo(21.0f, 5.0f);
                                pathBuilder3.relativeLineTo(-9.0f, -4.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(19.0f, 11.0f);
                                pathBuilder3.relativeCurveTo(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
                                pathBuilder3.relativeCurveTo(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f);
                                pathBuilder3.lineTo(5.0f, 6.3f);
                                pathBuilder3.relativeLineTo(7.0f, -3.11f);
                                pathBuilder3.relativeLineTo(7.0f, 3.11f);
                                pathBuilder3.lineTo(19.0f, 11.0f);
                                pathBuilder3.close();
                                pathBuilder3.moveTo(7.41f, 11.59f);
                                pathBuilder3.lineTo(6.0f, 13.0f);
                                pathBuilder3.relativeLineTo(4.0f, 4.0f);
                                pathBuilder3.relativeLineTo(8.0f, -8.0f);
                                pathBuilder3.relativeLineTo(-1.41f, -1.42f);
                                pathBuilder3.lineTo(10.0f, 14.17f);
                                pathBuilder3.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder3, pathBuilder3.nodes, resourceValue3, null, 1.0f, 0, 2, 1.0f);
                                icon = imageVectorBuilder3.build();
                                UiElements.verifiedUserIcon = icon;
                                break;
                            case "birthday":
                                icon = LayoutBuilder.cakeIcon;
                                if (icon != null) {
                                    break;
                                }
                                ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Outlined.Cake", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType4 = VectorDefaults.defaultFillType;
                                ResourceValue resourceValue4 = new ResourceValue(Color3.black);
                                VectorPathBuilder pathBuilder4 = InlineHelpers.pathStartingAt(12.0f, 6.0f);
                                pathBuilder4.relativeCurveTo(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                pathBuilder4.relativeCurveTo(0.0f, -0.38f, -0.1f, -0.73f, -0.29f, -1.03f);
                                pathBuilder4.lineTo(12.0f, 0.0f);
                                pathBuilder4.relativeLineTo(-1.71f, 2.97f);
                                pathBuilder4.relativeCurveTo(-0.19f, 0.3f, -0.29f, 0.65f, -0.29f, 1.03f);
                                pathBuilder4.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                                pathBuilder4.close();
                                pathBuilder4.moveTo(18.0f, 9.0f);
                                pathBuilder4.relativeHorizontalLineTo(-5.0f);
                                pathBuilder4.lineTo(13.0f, 7.0f);
                                pathBuilder4.relativeHorizontalLineTo(-2.0f);
                                pathBuilder4.relativeVerticalLineTo(2.0f);
                                pathBuilder4.lineTo(6.0f, 9.0f);
                                pathBuilder4.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                                pathBuilder4.relativeVerticalLineTo(9.0f);
                                pathBuilder4.relativeCurveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                pathBuilder4.relativeHorizontalLineTo(16.0f);
                                pathBuilder4.relativeCurveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                pathBuilder4.relativeVerticalLineTo(-9.0f);
                                pathBuilder4.relativeCurveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                                InlineHelpers.startSegment(pathBuilder4, 19.0f, 20.0f, 5.0f, 20.0f);
                                pathBuilder4.relativeVerticalLineTo(-3.0f);
                                pathBuilder4.relativeCurveTo(0.9f, -0.01f, 1.76f, -0.37f, 2.4f, -1.01f);
                                pathBuilder4.relativeLineTo(1.09f, -1.07f);
                                pathBuilder4.relativeLineTo(1.07f, 1.07f);
                                pathBuilder4.relativeCurveTo(1.31f, 1.31f, 3.59f, 1.3f, 4.89f, 0.0f);
                                pathBuilder4.relativeLineTo(1.08f, -1.07f);
                                pathBuilder4.relativeLineTo(1.07f, 1.07f);
                                pathBuilder4.relativeCurveTo(0.64f, 0.64f, 1.5f, 1.0f, 2.4f, 1.01f);
                                pathBuilder4.relativeVerticalLineTo(3.0f);
                                pathBuilder4.close();
                                pathBuilder4.moveTo(19.0f, 15.5f);
                                pathBuilder4.relativeCurveTo(-0.51f, -0.01f, -0.99f, -0.2f, -1.35f, -0.57f);
                                pathBuilder4.relativeLineTo(-2.13f, -2.13f);
                                pathBuilder4.relativeLineTo(-2.14f, 2.13f);
                                pathBuilder4.relativeCurveTo(-0.74f, 0.74f, -2.03f, 0.74f, -2.77f, 0.0f);
                                pathBuilder4.lineTo(8.48f, 12.8f);
                                pathBuilder4.relativeLineTo(-2.14f, 2.13f);
                                pathBuilder4.relativeCurveTo(-0.35f, 0.36f, -0.83f, 0.56f, -1.34f, 0.57f);
                                pathBuilder4.lineTo(5.0f, 12.0f);
                                pathBuilder4.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                pathBuilder4.relativeHorizontalLineTo(12.0f);
                                pathBuilder4.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                                pathBuilder4.relativeVerticalLineTo(3.5f);
                                pathBuilder4.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder4, pathBuilder4.nodes, resourceValue4, null, 1.0f, 0, 2, 1.0f);
                                icon = imageVectorBuilder4.build();
                                LayoutBuilder.cakeIcon = icon;
                                break;
                            case "suggestion":
                                icon = UiElements.suggestionIcon();
                                break;
                            default:
                                icon = LongPacker.defaultIcon();
                                break;
                        }
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                        NavScope navScope = this.$navController;
                        boolean navChanged = composer2.changedInstance(navScope);
                        AppServices appServices = this.$onAction;
                        boolean entryChanged = navChanged | composer2.changedInstance(appServices) | composer2.changedInstance(inboxEntity);
                        ChatNavigator chatNavigator = this.$onNavigateToSession;
                        boolean clickChanged = entryChanged | composer2.changedInstance(chatNavigator);
                        Object onClick = composer2.rememberedValue();
                        Object empty = ComposerSentinels.EMPTY;
                        if (clickChanged || onClick == empty) {
                            onClick = new TaskRunner2(navScope, inboxEntity, chatNavigator, appServices);
                            composer2.updateRememberedValue(onClick);
                        }
                        ComposeModifier rowModifier = Hashes.padding(AssetLookup.clickable(fullWidth, false, null, null, (Action) onClick, 15), 20.0f, 14.0f, 4.0f, 14.0f);
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(Alignments.horizontalStart, ActivityLifecycleState.centerVertically, composer2, 48);
                        int rowHash = Long.hashCode(composer2.compoundKeyHash());
                        LocalsMap rowLocals = composer2.currentLocals();
                        ComposeModifier rowMaterialized = LayoutBuilder.materializeModifier(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting()) {
                            composer2.createNode(ComposeNodeDefaults.nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.measurePolicySetter, composer2, rowPolicy);
                        ComposerSetters.set(ActivityLifecycleState.localsSetter, composer2, rowLocals);
                        ComposerSetters.set(ActivityLifecycleState.keyHashSetter, composer2, Integer.valueOf(rowHash));
                        ComposerSetters.prepare(composer2);
                        ComposerSetters.set(ActivityLifecycleState.modifierSetter, composer2, rowMaterialized);
                        ComposeModifier iconModifier = Hashes.paddingDefaults(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                        PositionAlignment topStart = ActivityLifecycleState.topStart;
                        ColumnLayout iconPolicy = ColumnLayouts.boxPolicy(topStart, false);
                        int iconHash = Long.hashCode(composer2.compoundKeyHash());
                        LocalsMap iconLocals = composer2.currentLocals();
                        ComposeModifier iconMaterialized = LayoutBuilder.materializeModifier(composer2, iconModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting()) {
                            composer2.createNode(ComposeNodeDefaults.nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.measurePolicySetter, composer2, iconPolicy);
                        ComposerSetters.set(ActivityLifecycleState.localsSetter, composer2, iconLocals);
                        InlineHelpers.setCompoundKeyHash(iconHash, composer2, ActivityLifecycleState.keyHashSetter, composer2);
                        ComposerSetters.set(ActivityLifecycleState.modifierSetter, composer2, iconMaterialized);
                        ActivityLifecycleState boxScope = ActivityLifecycleState.boxScope;
                        long tint;
                        if (isRead) {
                            composer2.startReplaceGroup(-2072285037);
                            tint = Theme.colors(composer2).mutedText;
                        } else {
                            composer2.startReplaceGroup(-2072284622);
                            tint = Theme.colors(composer2).text;
                        }
                        composer2.end(false);
                        IconView.icon(icon, null, null, tint, composer2, 48, 4);
                        // Unread entries get a dot over the icon.
                        if (!isRead) {
                            composer2.startReplaceGroup(-2072283157);
                            ComposeModifier dotModifier = boxScope.align(modifierCompanion, ActivityLifecycleState.topEnd);
                            ColumnLayout dotPolicy = ColumnLayouts.boxPolicy(topStart, false);
                            int dotHash = Long.hashCode(composer2.compoundKeyHash());
                            LocalsMap dotLocals = composer2.currentLocals();
                            ComposeModifier dotMaterialized = LayoutBuilder.materializeModifier(composer2, dotModifier);
                            composer2.startReusableNode();
                            if (composer2.inserting()) {
                                composer2.createNode(ComposeNodeDefaults.nodeConstructor);
                            } else {
                                composer2.useNode();
                            }
                            ComposerSetters.set(ActivityLifecycleState.measurePolicySetter, composer2, dotPolicy);
                            ComposerSetters.set(ActivityLifecycleState.localsSetter, composer2, dotLocals);
                            InlineHelpers.setCompoundKeyHash(dotHash, composer2, ActivityLifecycleState.keyHashSetter, composer2);
                            ComposerSetters.set(ActivityLifecycleState.modifierSetter, composer2, dotMaterialized);
                            DateTimeComposables.drawDivider(Theme.colors(composer2).accent, 7.0f, composer2, 48, 0);
                            composer2.end(true);
                        } else {
                            composer2.startReplaceGroup(183790196);
                        }
                        composer2.end(false);
                        composer2.end(true);
                        UiElements.spacer(composer2, SizeModifiers.width(modifierCompanion, 14.0f));
                        SpacingModifier spacingModifier = new SpacingModifier(1.0f, true);
                        ColumnPolicy columnPolicy = StateRememberHelper.remember(Alignments.verticalTop, ActivityLifecycleState.start, composer2, 0);
                        int columnHash = Long.hashCode(composer2.compoundKeyHash());
                        LocalsMap columnLocals = composer2.currentLocals();
                        ComposeModifier columnMaterialized = LayoutBuilder.materializeModifier(composer2, spacingModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting()) {
                            composer2.createNode(ComposeNodeDefaults.nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.measurePolicySetter, composer2, columnPolicy);
                        ComposerSetters.set(ActivityLifecycleState.localsSetter, composer2, columnLocals);
                        InlineHelpers.setCompoundKeyHash(columnHash, composer2, ActivityLifecycleState.keyHashSetter, composer2);
                        ComposerSetters.set(ActivityLifecycleState.modifierSetter, composer2, columnMaterialized);
                        String title = inboxEntity.title;
                        Style2 titleStyle;
                        if (isRead) {
                            composer2.startReplaceGroup(499888354);
                            titleStyle = Theme.typography(composer2).title;
                        } else {
                            composer2.startReplaceGroup(499888744);
                            titleStyle = Theme.typography(composer2).titleEmphasized;
                        }
                        composer2.end(false);
                        ComposeStateKt.text(title, null, Theme.colors(composer2).text, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                        if (!StringUtils.isBlank(inboxEntity.body)) {
                            composer2.startReplaceGroup(-1683239533);
                            String body = inboxEntity.body;
                            Style2 bodyStyle = Theme.typography(composer2).body;
                            ComposeStateKt.text(body, null, Theme.colors(composer2).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
                        } else {
                            composer2.startReplaceGroup(-1683192444);
                        }
                        composer2.end(false);
                        if (LocaleOps.areEqual(inboxEntity.kind, "family_merge")) {
                            composer2.startReplaceGroup(499894808);
                            ComposeUtils.FamilyMergeOptions(inboxEntity.dedupeKey, composer2, 0);
                        } else {
                            composer2.startReplaceGroup(-1683105148);
                        }
                        composer2.end(false);
                        // Today's entries show the time, older ones the month and day.
                        ZonedDateTime atZone = Instant.ofEpochMilli(inboxEntity.createdAt).atZone(ZoneId.systemDefault());
                        String format;
                        if (LocaleOps.areEqual(atZone.toLocalDate(), LocalDate.now())) {
                            format = atZone.format(DateTimeFormatter.ofPattern("HH:mm"));
                        } else {
                            List months = DateFormats.monthAbbreviations;
                            format = DateFormats.formatMonthDay(atZone.getMonthValue(), atZone.getDayOfMonth());
                        }
                        Style2 timeStyle = Theme.typography(composer2).caption;
                        long timeColor = Theme.colors(composer2).mutedText;
                        ComposeStateKt.text(format, Hashes.paddingDefaults(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), timeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer2, 48, 0, 131064);
                        composer2.end(true);
                        Arrangement2 doneIcon = CompositingStrategyNames.doneIcon();
                        String label = ComposeSupport.getStringRes(2131689961, composer2);
                        boolean markChanged = composer2.changedInstance(navScope) | composer2.changedInstance(appServices) | composer2.changedInstance(inboxEntity);
                        Object onMarkRead = composer2.rememberedValue();
                        if (markChanged || onMarkRead == empty) {
                            PerformTask performTask = new PerformTask((byte) 21, navScope, appServices, inboxEntity, false);
                            composer2.updateRememberedValue(performTask);
                            onMarkRead = performTask;
                        }
                        CoroutineLauncher.iconButton(doneIcon, label, (Action) onMarkRead, Theme.colors(composer2).mutedText, 16.0f, composer2, 24576, 0);
                        composer2.end(true);
                        i = nextIndex;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
