/*
 * Renders one of three composable bodies, chosen by the byte kind that each constructor fixes: an
 * account graph drawn on a canvas with draggable avatars and a card for the selected account (0),
 * the cloud settings column with conditional buttons (1), and a device list with the current
 * device first and the other devices sorted below it (3, reached through default). Each
 * constructor packs its arguments into the same eight Object fields, and apply casts them back
 * inside the chosen branch. Click, drag and button handlers are kept with
 * rememberedValue/updateRememberedValue and rebuilt only when the values they capture change. Each
 * branch asks shouldExecute before emitting anything and otherwise skips its group.
 */
package unnamed;

import ai.welneren.sync.DeviceInfo;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

// Composable content lambdas (account graph, cloud actions, sign-in form, device list), selected by kind.
// 0 the account graph (route assets/graph), 1 the cloud page's column (StatementInserter.CloudSettingsScreen), 3 the device list
// (the account page); kind 2 is in SessionsContentUnreached.
public final class SessionsContent implements TriFunction {
    /**
     * Generic slots whose meaning depends on kind; each constructor's assignments and the casts at
     * the top of each case must agree.
     */
    public final Object first;
    public final Object second;
    public final Object owner;
    public final Object third;
    public final Object fourth;
    public final Object selection;
    public final Object fifth;
    public final Object extra;
    public final byte kind;

    /**
     * Kind 0: the library state goes to first, the account-id-to-Offset map to owner, the two
     * highlight id sets to selection and third, the account list to fourth, the selected-id state
     * to second, the relation graph to fifth and the navigator to extra.
     */
    public SessionsContent(MutableState2 mutableState2, Map jsonParser, Set set, Set set2, ArrayList arrayList, MutableState2 mutableState22, RelationGraph assetLookup, ChatNavigator chatNavigator) {
        this.kind = (byte)0;
        this.first = mutableState2;
        this.owner = jsonParser;
        this.selection = set;
        this.third = set2;
        this.fourth = arrayList;
        this.second = mutableState22;
        this.fifth = assetLookup;
        this.extra = chatNavigator;
    }

    /**
     * Kind 3 is the device list, handled by the default branch. The footer is a ComposableContent
     * rendered after the rows, and the Function1 is the per-device action callback, which may be
     * null.
     */
    public SessionsContent(DeviceInfo deviceInfo, Action action, String string, List list, ComposableContent composeContent, Set set, Map map, Function1 function1) {
        // info goes to first, the self-row click to second, the selected id to owner, the device
        // rows to third, the footer to fourth, the marked-id set to selection, the marked-label
        // map to fifth and the per-device callback to extra.
        this.kind = (byte)3;
        this.first = deviceInfo;
        this.second = action;
        this.owner = string;
        this.third = list;
        this.fourth = composeContent;
        this.selection = set;
        this.fifth = map;
        this.extra = function1;
    }

    /**
     * Kind 1: scope to owner, services to selection, the callback to third, the string to fourth,
     * the navigator to extra, the usage and cloud states to first and second, and the settings
     * holder to fifth.
     */
    public SessionsContent(CoroutineScope coroutineScope, AppServices appServices, Function1 function1, String string, ChatNavigator chatNavigator, MutableState2 mutableState2, MutableState2 mutableState22, LazyHolder lazyHolder) {
        this.kind = (byte)1;
        this.owner = coroutineScope;
        this.selection = appServices;
        this.third = function1;
        this.fourth = string;
        this.extra = chatNavigator;
        this.first = mutableState2;
        this.second = mutableState22;
        this.fifth = lazyHolder;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        byte kind = this.kind;
        NodeFactory nodeFactory = Node.factory;
        Unit unit = Unit.INSTANCE;
        Object empty = Remembered.EMPTY;
        Object extra = this.extra;
        Object fifth = this.fifth;
        Object selection = this.selection;
        Object fourth = this.fourth;
        Object third = this.third;
        Object owner = this.owner;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                NodeSetter setModifier = ActivityLifecycleState.setModifier;
                NodeSetter setKeyHash = ActivityLifecycleState.setKeyHash;
                NodeSetter setLocals = ActivityLifecycleState.setLocals;
                NodeSetter setMeasurePolicy = ActivityLifecycleState.setMeasurePolicy;
                MutableState2 libraryState = (MutableState2)first;
                Map positions = (Map)owner;
                Set set = (Set)selection;
                Set set2 = (Set)third;
                ArrayList accounts = (ArrayList)fourth;
                MutableState2 selectedState = (MutableState2)second;
                RelationGraph assetLookup = (RelationGraph)fifth;
                ChatNavigator chatNavigator = (ChatNavigator)extra;
                ConstraintsScope scope = (ConstraintsScope)object;
                Composer composer = (Composer)object2;
                int changed = (Integer)object3;
                // When the caller left the scope bits (0b110) empty, the branch compares scope
                // itself and sets 4 if it changed and 2 if it did not, so the check below sees a
                // decided value.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The body is skipped only when the 0x13 bits read exactly 18 (scope unchanged
                // plus bit 16); e.g. changed = 18 skips, while 20 or 19 runs.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Density density = (Density)composer.consume(LocalErrors.localDensity);
                    float maxWidth = ScreenJoins.toPx(density, scope.maxWidth());
                    Density scopeDensity = density;
                    long constraints = scope.constraints;
                    // An unbounded height becomes positive infinity; a bounded one is taken from
                    // the constraints through dp and back to px with the same density as the
                    // width.
                    float maxHeight = ScreenJoins.toPx(density, ConstraintsUtil.hasBoundedHeight(constraints) ? ScreenJoins.toDp(scopeDensity, ConstraintsUtil.maxHeight(constraints)) : Float.POSITIVE_INFINITY);
                    // A 21 dp margin and a 44 dp avatar size, both in pixels, are handed to the
                    // drawer and to each avatar's placement.
                    float marginPx = ScreenJoins.toPx(density, 21.0f);
                    float avatarPx = ScreenJoins.toPx(density, 44.0f);
                    Iterable relations = ((AssetLibrary)libraryState.getValue()).relations;
                    int capacity = ComposeUtils.mapCapacity(CollectionsUtil.collectionSizeOrDefault(relations, 10));
                    // Whatever mapCapacity returns for the relation count is raised to at least
                    // 16.
                    int initialCapacity = capacity >= 16 ? capacity : 16;
                    LinkedHashMap colors = new LinkedHashMap<>(initialCapacity);
                    // Builds the asset-id-to-colour map from each relation's category; if two
                    // relations share an assetId, the later one's colour wins because put
                    // overwrites.
                    for (AssetRelation relation : (Iterable<AssetRelation>)relations) {
                        Long assetId = relation.assetId;
                        long color = ComposeAvatars.getCategoryColor(relation.type);
                        colors.put(assetId, new Color3(color));
                    }
                    FillModifier fillModifier = SizeModifiers.fillMaxSize;
                    // The drawer is rebuilt when the library, positions, either size, either id
                    // set, the colour map or the margin changes; otherwise the remembered
                    // GraphDrawer is reused.
                    boolean invalid = composer.changed(libraryState) | composer.changed(positions) | composer.changed(maxWidth) | composer.changed(maxHeight) | composer.changedInstance(set) | composer.changedInstance(set2) | composer.changedInstance(colors)
                            | composer.changed(marginPx);
                    Object drawer = composer.rememberedValue();
                    LazyHolder selected;
                    if (!invalid && drawer != empty) {
                        selected = selectedState;
                    } else {
                        drawer = new GraphDrawer(libraryState, positions, set, set2, colors, marginPx, maxWidth, maxHeight, selectedState);
                        selected = selectedState;
                        composer.updateRememberedValue(drawer);
                    }
                    // The graph canvas fills the whole box; the avatar columns below are emitted
                    // after it.
                    CanvasDrawing.canvas(6, (Function1)drawer, composer, fillModifier);
                    // Opens the group that wraps the avatar loop; it is closed by end(false) after
                    // the loop.
                    composer.startReplaceGroup(896034954);
                    int size = accounts.size();
                    int index = 0;
                    UiModifier modifier;
                    VerticalArrangement arrangement;
                    // modifier and arrangement are assigned before the size test, so after the
                    // break they still hold the plain companion and the vertical arrangement that
                    // the selected-account card uses.
                    while (true) {
                        modifier = ModifierCompanion.INSTANCE;
                        arrangement = Arrangements.vertical;
                        if (index >= size) {
                            break;
                        }
                        Object item = accounts.get(index);
                        index++;
                        AccountEntry account = (AccountEntry)item;
                        long accountId = account.id;
                        Offset position = (Offset)positions.get(accountId);
                        // Accounts with no entry in positions are skipped and get no avatar.
                        if (position != null) {
                            long packed = position.getPackedValue();
                            // The placement is rebuilt whenever the packed offset, width, avatar
                            // size, height or margin changes, so moving an account moves its
                            // avatar.
                            boolean placementChanged = composer.changed(packed) | composer.changed(maxWidth) | composer.changed(avatarPx) | composer.changed(maxHeight) | composer.changed(marginPx);
                            Object placement = composer.rememberedValue();
                            if (placementChanged || placement == empty) {
                                placement = new AvatarPlacement(maxWidth, avatarPx, maxHeight, marginPx, packed);
                                composer.updateRememberedValue(placement);
                            }
                            // Accounts outside both sets are dimmed while another account is selected.
                            UiModifier faded = AlphaModifiers.alpha(SizeModifiers.size(GraphicsLayers.graphicsLayer((Function1)placement), 88.0f),
                                    (Long)selected.getValue() != null && !set.contains(Long.valueOf(accountId))
                                    && !set2.contains(Long.valueOf(accountId)) ? 0.28f : 1.0f);
                            Long key = accountId;
                            boolean accountChanged = composer.changedInstance(account);
                            Object selectHandler = composer.rememberedValue();
                            if (accountChanged || selectHandler == empty) {
                                selectHandler = new AvatarSelectHandler(account, selected, (byte)0);
                                composer.updateRememberedValue(selectHandler);
                            }
                            // The select handler is keyed by the account id, so a different id
                            // restarts its pointer input.
                            UiModifier selectable = PointerInputs.pointerInput(faded, key, (PointerInputEventHandler)selectHandler);
                            // The drag handler gets a second key built from the account id and
                            // "d", so the two pointer inputs on the same modifier chain have
                            // different keys.
                            String dragKey = Strings.longConcat(accountId, "d");
                            // The drag handler is rebuilt when the positions map, the account or
                            // either bound changes.
                            boolean dragChanged = composer.changed(positions) | composer.changedInstance(account) | composer.changed(maxWidth) | composer.changed(maxHeight);
                            Object dragHandler = composer.rememberedValue();
                            if (dragChanged || dragHandler == empty) {
                                dragHandler = new AvatarDragHandler(positions, account, maxWidth, maxHeight);
                                composer.updateRememberedValue(dragHandler);
                            }
                            UiModifier draggable = PointerInputs.pointerInput(selectable, dragKey, (PointerInputEventHandler)dragHandler);
                            // Each avatar is a column node holding a 42-unit avatar and the name
                            // underneath with 3 units of top padding at 11 sp; it is closed by
                            // end(true) below.
                            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, ActivityLifecycleState.itemAlignment, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash());
                            ComposeScope locals = composer.currentCompositionLocalMap();
                            UiModifier materialized = ComposeHelpers.materialize(composer, draggable);
                            composer.startReusableNode();
                            if (composer.inserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(setMeasurePolicy, composer, measurePolicy);
                            ComposeUtils.set(setLocals, composer, locals);
                            Component.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                            ComposeUtils.set(setModifier, composer, materialized);
                            ComposeAvatars.drawAccountAvatar(account, 42.0f, null, composer, 48, 4);
                            String name = account.name;
                            long fontSize = TextUnits.sp(11);
                            long textColor = Theme.colors(composer).text;
                            TextViews.text(name, Paddings.paddingEdges(modifier, 0.0f, 3.0f, 0.0f, 0.0f, 13), textColor, fontSize, null, null, 0L, null, new TextAlignment(3),
                                    0L, 2, false, 1, 0, null, composer, 24624, 24960, 240616);
                            composer.end(true);
                        }
                    }
                    composer.end(false);
                    // The selected id from the state is resolved through the relation graph; a
                    // null id or an id that matches no account leaves selectedAccount null.
                    Number selectedId = (Long)selected.getValue();
                    AccountEntry selectedAccount;
                    if (selectedId != null) {
                        selectedAccount = assetLookup.accountById(selectedId.longValue());
                    } else {
                        selectedAccount = null;
                    }
                    // With no selected account, an empty group is emitted under its own key and
                    // the branch returns before building the card.
                    if (selectedAccount == null) {
                        composer.startReplaceGroup(2008565896);
                        composer.end(false);
                        return unit;
                    }
                    composer.startReplaceGroup(2008565897);
                    BoxAlignment boxAlignment = ActivityLifecycleState.boxAlignment;
                    BoxAlignModifier aligned = new BoxAlignModifier(boxAlignment, false);
                    modifier.then(aligned);
                    // The card is padded 10 outside, filled to full width, given a card background
                    // with 18-unit rounded corners, then padded 12 inside.
                    UiModifier cardModifier = Paddings.padding(Surfaces.cardBackground(SizeModifiers.fillMaxWidth(Paddings.padding(aligned, 10.0f), 1.0f), Shapes.rounded(18.0f), 0L, composer, 3072, 26), 12.0f);
                    VerticalAlignment rowAlignment = ActivityLifecycleState.rowAlignment;
                    // The card is a row node holding a 38-unit avatar, a 10-unit spacer and a
                    // column that takes the remaining width through weight 1.
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.horizontal, rowAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = ComposeHelpers.materialize(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.set(setLocals, composer, locals);
                    Component.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, materialized);
                    ComposeAvatars.drawAccountAvatar(selectedAccount, 38.0f, null, composer, 48, 4);
                    Spacers.spacer(composer, SizeModifiers.size(modifier, 10.0f));
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, ActivityLifecycleState.contentAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope columnLocals = composer.currentCompositionLocalMap();
                    UiModifier columnModifier = ComposeHelpers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(setLocals, composer, columnLocals);
                    Component.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposeUtils.set(setModifier, composer, columnModifier);
                    String accountName = selectedAccount.name;
                    TypographyStyle titleStyle = Theme.typography(composer).title;
                    TextViews.text(accountName, null, Theme.colors(composer).text, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0,
                            24960, 110586);
                    // The format gets the number of relations for the selected account and
                    // set.size() - 1, e.g. a set of 3 ids yields 2.
                    String summary = StringResources.format(2131689642, new Object[]{assetLookup.relationsOf(selectedAccount.id).size(), set.size() - 1}, composer);
                    TypographyStyle bodyStyle = Theme.typography(composer).body;
                    long summaryColor;
                    // The summary uses the accent colour when the set has more than one id and the
                    // muted colour otherwise, each under its own group key.
                    if (set.size() > 1) {
                        composer.startReplaceGroup(1337745498);
                        summaryColor = Theme.colors(composer).accent;
                    } else {
                        composer.startReplaceGroup(1337745883);
                        summaryColor = Theme.colors(composer).textMuted;
                    }
                    composer.end(false);
                    TextViews.text(summary, null, summaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Closes the inner column, so the open button is placed in the row beside it.
                    composer.end(true);
                    String openLabel = StringResources.get(2131689616, composer);
                    // The open action is rebuilt when the navigator or the selected account
                    // changes, so it always opens the account now shown.
                    boolean openChanged = composer.changedInstance(chatNavigator) | composer.changedInstance(selectedAccount);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenAccountAction(chatNavigator, selectedAccount, (byte)0);
                        composer.updateRememberedValue(openAction);
                    }
                    Controls.button(openLabel, (Action)openAction, null, false, false, null, false, composer, 0, 124);
                    // Closes the row node and then the group opened for the card.
                    composer.end(true);
                    composer.end(false);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope)owner;
                AppServices appServices = (AppServices)selection;
                Function1 callback = (Function1)third;
                String string = (String)fourth;
                ChatNavigator chatNavigator = (ChatNavigator)extra;
                LazyHolder usageState = (MutableState2)first;
                LazyHolder cloudState = (MutableState2)second;
                LazyHolder settingsState = (LazyHolder)fifth;
                Composer composer = (Composer)object2;
                int changed = (Integer)object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The column gets 20 units of horizontal padding and 8 units of top padding,
                    // with 14 units between children.
                    UiModifier padded = Paddings.paddingEdges(Paddings.paddingAxes(modifier, 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0f, true, new SpacingAlignment((byte)2)), ActivityLifecycleState.contentAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = ComposeHelpers.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(ActivityLifecycleState.setMeasurePolicy, composer, measurePolicy);
                    ComposeUtils.set(ActivityLifecycleState.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeUtils.set(ActivityLifecycleState.setKeyHash, composer, keyHashValue);
                    ComposeUtils.applyKeyHash(composer);
                    ComposeUtils.set(ActivityLifecycleState.setModifier, composer, materialized);
                    // The header and usage summary are always drawn; only the two buttons below
                    // depend on state.
                    CommonUi.header(0, composer);
                    CommonUi.usageSummary((CloudUsage)usageState.getValue(), composer, 0);
                    // The first button needs a signed-in user and a backend other than
                    // "welneren_cloud". A null settings value compares as not equal, so it also
                    // shows the button.
                    if (((CloudState)cloudState.getValue()).email != null) {
                        Settings2 settings = (Settings2)settingsState.getValue();
                        if (!Equality.areEqual(settings != null ? settings.activeProvider : null, "welneren_cloud")) {
                            // Both paths without a button open the same key 1237320548, so a
                            // missing email and a matching provider look like the same empty
                            // group.
                            composer.startReplaceGroup(39906250);
                            String s2 = StringResources.get(2131690593, composer);
                            // The TaskRunner2 is rebuilt when the scope, services, callback or
                            // string changes.
                            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(appServices) | composer.changed(callback) | composer.changed(string);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                TaskRunner2 taskRunner2 = new TaskRunner2(coroutineScope, appServices, callback, string, (byte)0);
                                composer.updateRememberedValue(taskRunner2);
                                action = taskRunner2;
                            }
                            Controls.button(s2, (Action)action, SizeModifiers.fillMaxWidth(modifier, 1.0f), false, false, null, false, composer, 384, 120);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1237320548);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1237320548);
                        composer.end(false);
                    }
                    // The second button depends only on the email being set; e.g. signed in with
                    // the matching provider shows only this button, and signed out shows neither.
                    if (((CloudState)cloudState.getValue()).email != null) {
                        composer.startReplaceGroup(1237366273);
                        String s3 = StringResources.get(2131689567, composer);
                        UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        boolean navigatorChanged = composer.changedInstance(chatNavigator);
                        Object action = composer.rememberedValue();
                        if (navigatorChanged || action == empty) {
                            action = new NavigatorAction(chatNavigator, (byte)0);
                            composer.updateRememberedValue(action);
                        }
                        Controls.button(s3, (Action)action, fillWidth, false, false, null, false, composer, 3456, 112);
                    } else {
                        composer.startReplaceGroup(1237492164);
                    }
                    composer.end(false);
                    // end(false) closes the button group and end(true) closes the column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                DeviceInfo info = (DeviceInfo)first;
                Action onSelfClick = (Action)second;
                String selectedId = (String)owner;
                List devices = (List)third;
                ComposableContent footer = (ComposableContent)fourth;
                Set marked = (Set)selection;
                Map markedLabels = (Map)fifth;
                Function1 onDeviceAction = (Function1)extra;
                Composer composer = (Composer)object2;
                int changed = (Integer)object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The fallback text is used both for a blank device name and for duplicate
                    // labels with no value.
                    String unknownName = StringResources.get(2131690096, composer);
                    String version = info.appVersion;
                    String model = info.model;
                    String name = info.name;
                    // A blank version is treated as absent, so versionText becomes "" and is
                    // dropped by the blank filter below.
                    if (Texts.isBlank(version)) {
                        version = null;
                    }
                    String versionLabel;
                    if (version == null) {
                        composer.startReplaceGroup(-1987818721);
                        composer.end(false);
                        versionLabel = null;
                    } else {
                        composer.startReplaceGroup(-1987818720);
                        versionLabel = StringResources.format(2131690099, new Object[]{version}, composer);
                        composer.end(false);
                    }
                    String versionText = versionLabel == null ? "" : versionLabel;
                    DeviceIcon icon = ComposeHelpers.deviceIcon(info.platform);
                    String title = Texts.isBlank(name) ? unknownName : name;
                    // The model is replaced by "" when it equals the name, and blank parts are
                    // removed before joining with " · "; e.g. model "M1", name "Home" and no
                    // version give "M1".
                    Iterable parts = CommonUi.listOf(new String[]{Equality.areEqual(model, name) ? "" : model, versionText});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!Texts.isBlank((String)part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // The current device's row uses the key "device-self" and counts as selected
                    // only when selectedId is "self".
                    ComposeHelpers.deviceRow(icon, title, CollectionsExt.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62), unknownName, false,
                            StringResources.get(2131690093, composer), 0L, onSelfClick, "device-self", null, null, Equality.areEqual(selectedId, "self"), composer,
                            100663296, 1616);
                    HashMap duplicates = ComposeHelpers.duplicateDevices(devices, info);
                    // Copies the duplicate map into an insertion-ordered map, replacing null
                    // values with the fallback name so each duplicate has a label.
                    LinkedHashMap labels = new LinkedHashMap<>(ComposeUtils.mapCapacity(duplicates.size()));
                    for (Map.Entry entry : (Set<Map.Entry>)duplicates.entrySet()) {
                        Object key = entry.getKey();
                        String value = (String)entry.getValue();
                        if (value == null) {
                            value = unknownName;
                        }
                        labels.put(key, value);
                    }
                    ArrayList visible = new ArrayList<>();
                    Iterator iterator = devices.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        DeviceRow device = (DeviceRow)next;
                        // A device listed as a duplicate is hidden unless it is also marked; e.g.
                        // a duplicate that is in marked stays visible and gets both its duplicate
                        // and marked details.
                        if (labels.containsKey(device.device) && !marked.contains(device.device)) {
                            continue;
                        }
                        visible.add(next);
                    }
                    composer.startReplaceGroup(-1588121199);
                    // Visible rows are sorted with SortOrder(17), and each row is preceded by a
                    // divider indented 54 units.
                    for (DeviceRow device : (List<DeviceRow>)CollectionsExt.sortedWith(visible, new SortOrder((byte)17))) {
                        Controls.divider(null, 54.0f, composer, 48, 1);
                        long now = System.currentTimeMillis();
                        long lastSeen = device.lastSeen;
                        boolean trusted = device.active;
                        DeviceInfo deviceInfo = device.info;
                        String deviceId = device.device;
                        // 2592000000 ms = 30 days without being seen.
                        int stale = now - lastSeen > 2592000000L ? 1 : 0;
                        boolean isMarked = marked.contains(deviceId);
                        String duplicateOf = (String)labels.get(deviceId);
                        DeviceIcon deviceIcon = ComposeHelpers.deviceIcon(deviceInfo.platform);
                        String deviceTitle = ComposeHelpers.displayName(device);
                        long seenAt = device.lastSeen;
                        long currentTime = System.currentTimeMillis();
                        String deviceModel = deviceInfo.model;
                        // The model is dropped when it is blank or equal to the device name, so
                        // the details line never repeats the title.
                        if (Texts.isBlank(deviceModel)) {
                            deviceModel = null;
                        }
                        if (deviceModel == null || deviceModel.equals(deviceInfo.name)) {
                            deviceModel = null;
                        }
                        String deviceVersion = deviceInfo.appVersion;
                        if (Texts.isBlank(deviceVersion)) {
                            deviceVersion = null;
                        }
                        String deviceVersionLabel;
                        if (deviceVersion == null) {
                            composer.startReplaceGroup(-714868828);
                            composer.end(false);
                            deviceVersionLabel = null;
                        } else {
                            composer.startReplaceGroup(-714868827);
                            deviceVersionLabel = StringResources.format(2131690099, new Object[]{deviceVersion}, composer);
                            composer.end(false);
                        }
                        String seenLabel;
                        // Rows past the same 30-day limit show a fixed label instead of a relative
                        // time.
                        if (currentTime - seenAt > 2592000000L) {
                            seenLabel = Strings.groupString(composer, 1916605231, 2131690094, composer, false);
                        } else {
                            composer.startReplaceGroup(1916606638);
                            seenLabel = StringResources.format(2131690095, new Object[]{ComposeHelpers.relativeTime(seenAt, currentTime)}, composer);
                            composer.end(false);
                        }
                        // Nulls are filtered out before joining, so an absent model or version
                        // leaves no stray separator; the seen label is always present.
                        String details = CollectionsExt.joinToString(ArraysExt.filterNotNull(new String[]{deviceModel, deviceVersionLabel, seenLabel}), " \u00b7 ", null, null, null, 62);
                        // A row is highlighted when it is stale, marked or a duplicate.
                        boolean highlighted = stale != 0 || isMarked || duplicateOf != null;
                        String rowKey = Strings.concat("device-", deviceId);
                        int groupKey;
                        int labelId;
                        String badge;
                        // The badge follows a fixed priority: the duplicate label first, no badge
                        // for an active device, otherwise the label for an inactive device.
                        if (duplicateOf != null) {
                            groupKey = -1001839484;
                            labelId = 2131690088;
                            badge = Strings.groupString(composer, groupKey, labelId, composer, false);
                        } else if (trusted) {
                            composer.startReplaceGroup(-992192667);
                            composer.end(false);
                            badge = null;
                        } else {
                            groupKey = -1001837052;
                            labelId = 2131690097;
                            badge = Strings.groupString(composer, groupKey, labelId, composer, false);
                        }
                        String badgeDetail;
                        // The detail line follows the same priority, and for a duplicate it names
                        // the device it duplicates.
                        if (duplicateOf != null) {
                            composer.startReplaceGroup(-1001834000);
                            badgeDetail = StringResources.format(2131690089, new Object[]{duplicateOf}, composer);
                            composer.end(false);
                        } else if (trusted) {
                            composer.startReplaceGroup(-992011131);
                            composer.end(false);
                            badgeDetail = null;
                        } else {
                            badgeDetail = Strings.groupString(composer, -1001831191, 2131690098, composer, false);
                        }
                        String markedLabel;
                        // A marked device gets a label naming who marked it when markedLabels has
                        // an entry, and a fixed label otherwise; unmarked devices get none.
                        if (!isMarked) {
                            composer.startReplaceGroup(-991905979);
                            composer.end(false);
                            markedLabel = null;
                        } else {
                            composer.startReplaceGroup(-991892338);
                            String markedBy = (String)markedLabels.get(deviceId);
                            if (markedBy == null) {
                                composer.startReplaceGroup(-991873522);
                                composer.end(false);
                                markedLabel = null;
                            } else {
                                composer.startReplaceGroup(-991873521);
                                markedLabel = StringResources.format(2131690092, new Object[]{markedBy}, composer);
                                composer.end(false);
                            }
                            if (markedLabel == null) {
                                markedLabel = Strings.groupString(composer, -1001825248, 2131690091, composer, false);
                            } else {
                                composer.startReplaceGroup(-1001827852);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        boolean isSelected = Equality.areEqual(selectedId, deviceId);
                        String actionLabel;
                        // An action label appears only for unmarked devices when a callback was
                        // supplied.
                        if (!isMarked && onDeviceAction != null) {
                            actionLabel = Strings.groupString(composer, -1001821026, 2131690090, composer, false);
                        } else {
                            composer.startReplaceGroup(-991638139);
                            composer.end(false);
                            actionLabel = null;
                        }
                        long actionColor = Theme.colors(composer).error;
                        // The DeviceAction is rebuilt when the callback or the device changes; it
                        // is built even when the callback is null.
                        boolean invalid = composer.changed(onDeviceAction) | composer.changedInstance(device);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            action = new DeviceAction(onDeviceAction, device, (byte)10);
                            composer.updateRememberedValue(action);
                        }
                        ComposeHelpers.deviceRow(deviceIcon, deviceTitle, details, badge, highlighted, actionLabel, actionColor, (Action)action, rowKey, badgeDetail, markedLabel, isSelected, composer, 0, 0);
                    }
                    composer.end(false);
                    // When no other device remains visible, a divider and a highlighted
                    // placeholder row replace the list; the self row above still shows.
                    if (visible.isEmpty()) {
                        composer.startReplaceGroup(-1986033895);
                        Controls.divider(null, 54.0f, composer, 48, 1);
                        ComposeHelpers.deviceRow(CommonUi.emptyIcon(), StringResources.get(2131690086, composer), StringResources.get(2131690087, composer), null, true, null, 0L, null,
                                null, null, null, false, composer, 24576, 4072);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1985855149);
                        composer.end(false);
                    }
                    // The footer is rendered last, after the rows or the placeholder.
                    footer.render(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
