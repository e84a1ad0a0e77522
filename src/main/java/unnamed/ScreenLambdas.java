/*
 * Holds many small UI bodies and two coroutine-context helpers in one class, and render picks
 * which one runs from the byte slot set at construction. Most slots treat their arguments as a
 * Composer and an int of change flags, and either draw or skip. Slot 1 builds a searchable,
 * filtered and sorted asset list screen, and slot 20 builds a people screen that leaves out the
 * owner. The other composer slots each draw one text, icon, spacer or placeholder. Cached values
 * come from rememberedValue calls, so each branch must read them in the same sequence on every
 * pass.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ScreenLambdas implements SuspendFunction2 {
    /** The layout node's setters and edge alignments as the document cards name them (u6's). */
    public static final NodeSetter B0 = u6.B0, C0 = u6.C0, D0 = u6.D0, E0 = u6.E0;
    public static final LayoutEdge a0 = u6.a0, i0 = u6.i0;

    /**
     * Selects the branch render runs. It is fixed by the constructor, and values with no case of
     * their own fall to the default branch.
     */
    public final byte slot;


    @Override
    public final Object render(Object first, Object second) {
        byte slot = this.slot;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // A cache slot that has never been written reads as this marker, so each "== sentinel"
        // test means first composition and the value is created there.
        Object sentinel = RememberSentinel.EMPTY;
        boolean falseBool = false;
        Unit2 unit = Unit2.INSTANCE;

        switch (slot) {
            case 1: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The second argument is false only when the low two bits are exactly 2. For
                // example, flags 2 or 6 give 2 and false, while flags 0 or 3 give true. When
                // shouldExecute says no, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ChatNavigator navigator = (ChatNavigator) composer.consume(NavigatorLocals.navigator);
                    MutableState2 assets = ComposeAvatars.collectAssetsState(composer);
                    // The relation graph is rebuilt only when the asset library instance differs
                    // from the one recorded on the last pass.
                    boolean changed1 = composer.changed((AssetLibrary) assets.getValue());
                    Object relationGraph = composer.rememberedValue();
                    if (changed1 || relationGraph == sentinel) {
                        relationGraph = new RelationGraph((AssetLibrary) assets.getValue());
                        composer.updateRememberedValue(relationGraph);
                    }
                    RelationGraph relationGraph2 = (RelationGraph) relationGraph;

                    boolean changed2 = composer.changed((AssetLibrary) assets.getValue());
                    Object credentialGroups = composer.rememberedValue();
                    if (changed2 || credentialGroups == sentinel) {
                        // The current time is read only when the groups are rebuilt, so the result
                        // keeps that timestamp until the library changes.
                        credentialGroups = StatementInserter.buildCredentialGroups((AssetLibrary) assets.getValue(), System.currentTimeMillis());
                        composer.updateRememberedValue(credentialGroups);
                    }
                    SecurityReport credentialGroups2 = (SecurityReport) credentialGroups;

                    // Three state holders are created once and then kept: the query starts as "",
                    // the kind filter as null (all kinds), and the signed-only flag as false.
                    Object search = composer.rememberedValue();
                    if (search == sentinel) {
                        search = AppUiUtils.createStateHolder("");
                        composer.updateRememberedValue(search);
                    }
                    MutableState2 searchQuery = (MutableState2) search;

                    Object filterDetail = composer.rememberedValue();
                    if (filterDetail == sentinel) {
                        filterDetail = AppUiUtils.createStateHolder(null);
                        composer.updateRememberedValue(filterDetail);
                    }
                    MutableState2 filterType = (MutableState2) filterDetail;

                    Object filterDetail2 = composer.rememberedValue();
                    if (filterDetail2 == sentinel) {
                        filterDetail2 = AppUiUtils.createStateHolder(false);
                        composer.updateRememberedValue(filterDetail2);
                    }
                    MutableState2 filterSignedOnly = (MutableState2) filterDetail2;

                    // The query is trimmed and lowercased with Locale.ROOT, so "  Mail " becomes
                    // "mail". An empty result turns text matching off.
                    String query = StringUtils.trim((String) searchQuery.getValue()).toString().toLowerCase(Locale.ROOT);

                    Iterable<AccountEntry> all = ((AssetLibrary) assets.getValue()).assets;
                    ArrayList tmp = new ArrayList();

                    for (Object obj2 : all) {
                        // An entry is kept only if it passes all three checks in turn: the kind
                        // filter when one is set, the signed-only flag, and then the text match.
                        AccountEntry acc = (AccountEntry) obj2;
                        // filters

                        if (filterType.getValue() != null && acc.kind != (AssetKind) filterType.getValue()) {
                            continue;
                        }
                        if (((Boolean) filterSignedOnly.getValue()).booleanValue() && !acc.signed) {
                            continue;
                        }

                        // Matching stops at the first hit, trying in turn the name, the platform,
                        // each tag and then the registry display name. Each candidate is
                        // lowercased with Locale.ROOT before the contains test, so the query
                        // "bank" matches the tag "Banking".
                        if (query.length() != 0) {
                            // match name, platform, tags or type name
                            String name = acc.name;
                            Locale rootLocale = Locale.ROOT;
                            String typeStr = name.toLowerCase(rootLocale);
                            boolean match = StringUtils.contains(typeStr, query, false);

                            if (!match) {
                                String platStr = acc.platform().toLowerCase(rootLocale);
                                match = StringUtils.contains(platStr, query, false);
                                if (!match) {
                                    List<String> tags = acc.tags;
                                    if (!tags.isEmpty()) {
                                        Iterator iterator = tags.iterator();
                                        while (iterator.hasNext()) {
                                            String lowerCase = ((String) iterator.next()).toLowerCase(Locale.ROOT);
                                            if (StringUtils.contains(lowerCase, query, false)) {
                                                match = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (!match) {
                                        List platformList = PlatformRegistry.platforms;
                                        // When the registry has no entry for the platform key, the
                                        // entry's own name is tested again.
                                        AssetType type = PlatformRegistry.findPlatform(acc.platformKey);
                                        String typeName = type != null ? AssetType.displayName(type) : acc.name;
                                        String lowerTypeName = typeName.toLowerCase(Locale.ROOT);
                                        if (!StringUtils.contains(lowerTypeName, query, false)){
                                        } else {
                                            match = true;
                                        }
                                    }
                                }
                            }

                            if (!match) {
                                continue;
                            }
                        }

                        // Surviving entries are collected in the library's order, and sorting
                        // happens afterwards.
                        tmp.add(acc);
                    }

                    // Two key functions are created once and reused across passes, so the
                    // comparator built from them keeps the same keys.
                    Object tmpFilter = composer.rememberedValue();
                    if (tmpFilter == sentinel) {
                        tmpFilter = new LogMessageFormatter((byte) 19);
                        composer.updateRememberedValue(tmpFilter);
                    }
                    Function1 tmpFilterLambda = (Function1)tmpFilter;

                    Object tmpMapper = composer.rememberedValue();
                    if (tmpMapper == sentinel) {
                        tmpMapper = new LogMessageFormatter((byte) 20);
                        composer.updateRememberedValue(tmpMapper);
                    }
                    Function1 mapperProvided = (Function1)tmpMapper;

                    // The filtered list is ordered by the comparator built from the two cached key
                    // functions and becomes the list the screen shows.
                    List items = CollectionUtils.sortedWith(tmp, ListUtils.compareBy(tmpFilterLambda, mapperProvided));
                    String label = ComposeSupport.getStringRes(2131689762, composer);
                    boolean navChanged = composer.changedInstance(navigator);
                    Object popAction = composer.rememberedValue();
                    if (navChanged || popAction == sentinel) {
                        // The back action is bound to the current navigator and is recreated when
                        // a different navigator instance arrives.
                        popAction = new ContentCaptureCallback(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 9);
                        composer.updateRememberedValue(popAction);
                    }
                    Action popActionFunc = (Action) popAction;

                    // The top content is a remembered composable wrapping SettingsContent with the
                    // same navigator.
                    ComposableContent content = ComposeCommon.composableLambda(1924998921, new SettingsContent(navigator, (byte) 3), composer);

                    // The bitwise | makes every changed check run on each pass rather than
                    // stopping at the first true one. The list content is then rebuilt if any
                    // input differs.
                    boolean changedLambda = composer.changed(assets) | composer.changedInstance(navigator) | composer.changed(query) | composer.changedInstance(credentialGroups2) | composer.changedInstance(items) | composer.changedInstance(relationGraph2);
                    Object listSetup = composer.rememberedValue();
                    if (changedLambda || listSetup == sentinel) {
                        // The list content captures the normalized query, the sorted items and all
                        // three filter states, so it can both show results and change the filters.
                        listSetup = new AssetListContent(query, items, assets, navigator, searchQuery, filterType, filterSignedOnly, credentialGroups2, relationGraph2);
                        composer.updateRememberedValue(listSetup);
                    }
                    // The screen title comes from the string resource, with the back action, the
                    // top content and the list body passed in.
                    CoroutineLauncher.scaffold(label, popActionFunc, content, null, null, (Function1) listSetup, composer, 384, 24);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws one string resource in the body style and the secondary text color.
                    String title21 = ComposeSupport.getStringRes(2131689878, composer);
                    Style2 itemTypo2 = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.text(title21, null, Theme.colors(composer).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemTypo2, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The icon is built on first use and stored in a static field, so every later
                    // pass and every instance reuses the same vector.
                    Arrangement2 contentCopy = ListUtils.contentCopyIcon; // Icons.Outlined.ContentCopy
                    if (contentCopy == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillager = PathDefaults.fillType;
                        ResourceValue solidBrush = new ResourceValue(Color3.Black);
                        // The path has two closed subpaths on a 24 by 24 viewport: an open-sided
                        // sheet behind, and an outlined rounded rectangle in front.
                        PathBuilder copyPath = new PathBuilder();
                        copyPath.moveTo(16.0f, 1.0f);
                        copyPath.lineTo(4.0f, 1.0f);
                        copyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.horizontalLineToRelative(2.0f);
                        copyPath.lineTo(4.0f, 3.0f);
                        copyPath.horizontalLineToRelative(12.0f);
                        copyPath.lineTo(16.0f, 1.0f);
                        copyPath.close();
                        copyPath.moveTo(19.0f, 5.0f);
                        copyPath.lineTo(8.0f, 5.0f);
                        copyPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        copyPath.horizontalLineToRelative(11.0f);
                        copyPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        copyPath.lineTo(21.0f, 7.0f);
                        copyPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        PathHelpers.lineToPair(copyPath, 19.0f, 21.0f, 8.0f, 21.0f);
                        copyPath.lineTo(8.0f, 7.0f);
                        copyPath.horizontalLineToRelative(11.0f);
                        copyPath.verticalLineToRelative(14.0f);
                        copyPath.close();
                        // The path is filled with black, and the visible color comes from the tint
                        // passed when the icon is shown below.
                        ImageVectorBuilder.addPath(builder, copyPath.nodes, solidBrush, null, 1.0f, 0, 2, 1.0f);
                        contentCopy = builder.build();
                        ListUtils.contentCopyIcon = contentCopy;
                    }

                    // Shown at 18 units, tinted with the theme accent color, and without a content
                    // description.
                    IconView.show(contentCopy, null, SizeModifiers.size(modifier, 18.0f), Theme.colors(composer).accentColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws a 36 by 4 bar with vertical padding of 10 and 6, clipped to a pill
                    // shape and filled with the theme handle color.
                    ColumnLayouts.spacer(Hashes.background(Hashes.clip(SizeModifiers.dimensions(Hashes.padding(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 0.0f, 6.0f, 5), 36.0f, 4.0f), ShapeFactory.pill), Theme.colors(composer).handleColor, ComposeCommon.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws one string resource in the title style and the secondary text color.
                    String title4 = ComposeSupport.getStringRes(2131690442, composer);
                    Style2 itemTypo3 = Theme.typography(composer).titleStyle;
                    ComposeStateKt.text(title4, null, Theme.colors(composer).secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemTypo3, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    // Draws one string resource in the body style and the theme highlight color.
                    String accent = ComposeSupport.getStringRes(2131690250, composer);
                    Style2 itemTypo4 = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.text(accent, null, Theme.colors(composer).highlightColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemTypo4, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The composer is wrapped by ComposerAdapter before the shared placeholder is
                    // drawn.
                    AppUtils.renderPlaceholder(0, ComposerAdapter.of(composer));
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    // Draws the string resource with the default color and style.
                    String profilePhotoLabel = ComposeSupport.getStringRes(2131690745, composer);
                    ComposeStateKt.text(profilePhotoLabel, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String trainingVisual = ComposeSupport.getStringRes(2131690746, composer);
                    ComposeStateKt.text(trainingVisual, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String visual = ComposeSupport.getStringRes(2131690747, composer);
                    ComposeStateKt.text(visual, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    // Draws the string resource in the highlight color and the default style.
                    String recommended = ComposeSupport.getStringRes(2131690742, composer);
                    ComposeStateKt.text(recommended, null, Theme.colors(composer).highlightColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 20: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppServices services = (AppServices) composer.consume(DateTimeComposables.lightScheme);
                    ChatNavigator navigator = (ChatNavigator) composer.consume(NavigatorLocals.navigator);
                    // Both database flows are collected into state starting from an empty list, so
                    // the first pass sees no rows until the flows emit.
                    DataFlow recentFlow = services.database.inferenceDao().observeAll();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    MutableState2 recentInferencesState = ComposeUtils.rememberCollectedStateDefault(recentFlow, emptyList, composer, 48);
                    MutableState3 persons = ComposeUtils.rememberCollectedStateDefault(services.database.personDao().observeAll(), emptyList, composer, 48);
                    // The owner id is read as state, so a change in family sync triggers a new
                    // pass.
                    MutableState2 ownerId = ComposeUtils.rememberStateOf((SettingsHolder) services.familySync.ownerId, composer);
                    Iterable<PersonEntity> all = (List) persons.getValue();
                    ArrayList filteredPersons = new ArrayList();

                    // leave out the person whose id matches the current owner id
                    for (PersonEntity person : all) {
                        long id = person.id;
                        Long ownerIdValue = (Long) ownerId.getValue();
                        if (ownerIdValue == null || id != ownerIdValue.longValue()) {
                            filteredPersons.add(person);
                        }
                    }

                    Object filtered = composer.rememberedValue();
                    if (filtered == sentinel) {
                        // The date is read only on the first pass and is then kept unchanged for
                        // as long as this cache slot lives.
                        filtered = LocalDate.now();
                        composer.updateRememberedValue(filtered);
                    }
                    LocalDate today = (LocalDate) filtered;
                    List recentList = (List) recentInferencesState.getValue();
                    boolean changed1 = composer.changedInstance(services);
                    Object onRefresh = composer.rememberedValue();
                    if (changed1 || onRefresh == sentinel) {
                        // The refresh function is bound to the current services and is recreated
                        // when a different services instance arrives.
                        onRefresh = new ServicesLambdas(services, null, (byte) 0);
                        composer.updateRememberedValue(onRefresh);
                    }
                    SuspendFunction2 onRefreshLambda = (SuspendFunction2) onRefresh;
                    // Produces state derived from the recent inference list through the refresh
                    // function above.
                    MutableState2 filteredFlow = SharedHelpers.rememberValueState(DefaultKey.INSTANCE, recentList, onRefreshLambda, composer);
                    String label = ComposeSupport.getStringRes(2131691316, composer);
                    boolean navChanged22 = composer.changedInstance(navigator);
                    Object popAction2 = composer.rememberedValue();
                    if (navChanged22 || popAction2 == sentinel) {
                        popAction2 = new ContentCaptureCallback(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 10);
                        composer.updateRememberedValue(popAction2);
                    }
                    Action popAction = (Action) popAction2;

                    // As in slot 1, the bitwise | runs every check. The content is rebuilt when
                    // any of the states, lists, the navigator or the date differs.
                    boolean changedAll = composer.changed(recentInferencesState) | composer.changedInstance(navigator) | composer.changed(persons) | composer.changed(ownerId) | composer.changed(filteredFlow) | composer.changedInstance(filteredPersons) | composer.changedInstance(today);
                    Object content = composer.rememberedValue();
                    if (changedAll || content == sentinel) {
                        content = new OwnerSyncLambda(filteredPersons, recentInferencesState, navigator, persons, ownerId, filteredFlow, today, (byte)1);
                        composer.updateRememberedValue(content);
                    }

                    // Unlike slot 1, no top content is passed; only the title, the back action and
                    // the body are given.
                    CoroutineLauncher.scaffold(label, popAction, null, null, null, (Function1) content, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // Draws the shared content with a fresh changed-flags value, without checking the
                // incoming flags first.
                CoroutineLauncher.content(ChangedFlags.update(1), composer);
                return unit;
            }
            case 28: {
                boolean flag = (Boolean) first;
                CoroutineContextElement element = (CoroutineContextElement) second;
                // Returns the boolean as given, and the element is not used.
                return flag;
            }

            default: {
                ContextElement context = (ContextElement) first;
                CoroutineContextElement element = (CoroutineContextElement) second;
                // Any slot without its own case treats its arguments as a context and an element
                // and returns their combination from plus.
                return context.plus(element);
            }
        }
    }

    /**
     * The byte becomes the slot, so it decides which render branch every call of this instance
     * takes.
     */
    public ScreenLambdas(byte b) {
        this.slot = b;
    }

    /**
     * Every instance built this way runs slot 26, whatever int is passed.
     */
    public ScreenLambdas(int i) {
        this.slot = 26;
    }
}
