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

// Composable content lambdas, selected by kind: 0 the account graph (route assets/graph); kinds 1-3 wait in SessionsContentUnreached.
public final class SessionsContent implements TriFunction {
    /**
     * The eight slots are shared by all four kinds, and what each slot holds depends on kind. Each
     * constructor's assignments must match the casts in the matching branch of apply, or that
     * branch fails with a ClassCastException.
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
     * Kind 0 is the account graph. The two sets and the position parser are shared by the canvas
     * drawer, the avatar alpha and the drag handlers.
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
     * Only kind 0 reads the first argument, as its constraints scope. Every kind reads the
     * Composer from the second argument and the changed bits from the third.
     */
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
                // When the caller passes no stability bits for the scope, they are filled in here:
                // 4 if the scope changed and 2 if it did not. The skip test below depends on this.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // The body may skip only when the masked bits read exactly 18, meaning the scope
                // is known unchanged and bit 16 is set. Otherwise it recomposes.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    Density density = (Density)composer.consume(LocalErrors.localDensity);
                    float maxWidth = ScreenJoins.toPx(density, scope.maxWidth());
                    Density scopeDensity = density;
                    long constraints = scope.constraints;
                    // With unbounded height this is infinite, so code that uses maxHeight must
                    // cope with Float.POSITIVE_INFINITY.
                    float maxHeight = ScreenJoins.toPx(density, ConstraintsUtil.hasBoundedHeight(constraints) ? ScreenJoins.toDp(scopeDensity, ConstraintsUtil.maxHeight(constraints)) : Float.POSITIVE_INFINITY);
                    float marginPx = ScreenJoins.toPx(density, 21.0f);
                    float avatarPx = ScreenJoins.toPx(density, 44.0f);
                    Iterable relations = ((AssetLibrary)libraryState.getValue()).relations;
                    // Ten is the size assumed when relations is not a Collection. The map is only
                    // a capacity hint, so a wrong guess costs a resize and nothing else.
                    int capacity = ComposeUtils.mapCapacity(CollectionsUtil.collectionSizeOrDefault(relations, 10));
                    int initialCapacity = capacity >= 16 ? capacity : 16;
                    LinkedHashMap colors = new LinkedHashMap<>(initialCapacity);
                    // Later relations with the same assetId overwrite earlier ones, so each asset
                    // keeps the colour of its last relation type.
                    for (AssetRelation relation : (Iterable<AssetRelation>)relations) {
                        Long assetId = relation.assetId;
                        long color = ComposeAvatars.getCategoryColor(relation.type);
                        colors.put(assetId, new Color3(color));
                    }
                    FillModifier fillModifier = SizeModifiers.fillMaxSize;
                    // These are the keys that rebuild the remembered drawer. Any new value the
                    // drawer captures must be added here too, or the canvas keeps drawing with
                    // stale inputs.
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
                    // The canvas is emitted before the avatars, so the avatars are laid out on top
                    // of it.
                    CanvasDrawing.canvas(6, (Function1)drawer, composer, fillModifier);
                    // Each rememberedValue slot in this group belongs to one position in the loop.
                    // An account that gains or loses a position shifts the slots that follow it.
                    composer.startReplaceGroup(896034954);
                    int size = accounts.size();
                    int index = 0;
                    UiModifier modifier;
                    VerticalArrangement arrangement;
                    // modifier and arrangement are set before the exit test, so they hold a value
                    // after the loop even when accounts is empty. The card below depends on this.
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
                        // An account with no position gets no node and no handlers.
                        if (position != null) {
                            long packed = position.getPackedValue();
                            // The placement depends only on the packed offset and the four sizes,
                            // so a move changes the packed key and rebuilds it.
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
                            // The select handler is keyed on the Long id, and the drag handler
                            // below uses a different string key. This keeps the two pointerInput
                            // blocks for one account from sharing a key.
                            Long key = accountId;
                            boolean accountChanged = composer.changedInstance(account);
                            Object selectHandler = composer.rememberedValue();
                            if (accountChanged || selectHandler == empty) {
                                selectHandler = new AvatarSelectHandler(account, selected, (byte)0);
                                composer.updateRememberedValue(selectHandler);
                            }
                            UiModifier selectable = PointerInputs.pointerInput(faded, key, (PointerInputEventHandler)selectHandler);
                            String dragKey = Strings.longConcat(accountId, "d");
                            boolean dragChanged = composer.changed(positions) | composer.changedInstance(account) | composer.changed(maxWidth) | composer.changed(maxHeight);
                            Object dragHandler = composer.rememberedValue();
                            if (dragChanged || dragHandler == empty) {
                                dragHandler = new AvatarDragHandler(positions, account, maxWidth, maxHeight);
                                composer.updateRememberedValue(dragHandler);
                            }
                            UiModifier draggable = PointerInputs.pointerInput(selectable, dragKey, (PointerInputEventHandler)dragHandler);
                            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(arrangement, ActivityLifecycleState.itemAlignment, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash());
                            ComposeScope locals = composer.currentCompositionLocalMap();
                            UiModifier materialized = ComposeHelpers.materialize(composer, draggable);
                            // A new node is created only while inserting. On recomposition the
                            // existing node is reused, and the four setters below update it in
                            // place.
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
                            // Closes the column node for this avatar. Each startReusableNode needs
                            // exactly one end(true).
                            composer.end(true);
                        }
                    }
                    // Closes the replace group opened before the loop.
                    composer.end(false);
                    Number selectedId = (Long)selected.getValue();
                    AccountEntry selectedAccount;
                    if (selectedId != null) {
                        selectedAccount = assetLookup.accountById(selectedId.longValue());
                    } else {
                        selectedAccount = null;
                    }
                    // The card is shown only when an id is selected and assetLookup resolves it. A
                    // stale id produces the empty group and no card.
                    if (selectedAccount == null) {
                        composer.startReplaceGroup(2008565896);
                        composer.end(false);
                        return unit;
                    }
                    // The card is a row node with a nested column node. The end(true) calls that
                    // follow close the column first and then the row, and the last end(false)
                    // closes this replace group.
                    composer.startReplaceGroup(2008565897);
                    BoxAlignment boxAlignment = ActivityLifecycleState.boxAlignment;
                    BoxAlignModifier aligned = new BoxAlignModifier(boxAlignment, false);
                    modifier.then(aligned);
                    // Inner to outer: 10 of padding around the alignment, full width, a card
                    // background with a rounded shape of 18, then 12 of inner padding.
                    UiModifier cardModifier = Paddings.padding(Surfaces.cardBackground(SizeModifiers.fillMaxWidth(Paddings.padding(aligned, 10.0f), 1.0f), Shapes.rounded(18.0f), 0L, composer, 3072, 26), 12.0f);
                    VerticalAlignment rowAlignment = ActivityLifecycleState.rowAlignment;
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
                    // The second count is set.size() - 1. An empty set gives -1 here, and a set of
                    // three gives 2.
                    String summary = StringResources.format(2131689642, new Object[]{assetLookup.relationsOf(selectedAccount.id).size(), set.size() - 1}, composer);
                    TypographyStyle bodyStyle = Theme.typography(composer).body;
                    long summaryColor;
                    // The accent colour is used exactly when the count above is positive. Both
                    // branches open a group of their own, and one end(false) closes whichever was
                    // opened.
                    if (set.size() > 1) {
                        composer.startReplaceGroup(1337745498);
                        summaryColor = Theme.colors(composer).accent;
                    } else {
                        composer.startReplaceGroup(1337745883);
                        summaryColor = Theme.colors(composer).textMuted;
                    }
                    composer.end(false);
                    TextViews.text(summary, null, summaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    composer.end(true);
                    String openLabel = StringResources.get(2131689616, composer);
                    boolean openChanged = composer.changedInstance(chatNavigator) | composer.changedInstance(selectedAccount);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new OpenAccountAction(chatNavigator, selectedAccount, (byte)0);
                        composer.updateRememberedValue(openAction);
                    }
                    Controls.button(openLabel, (Action)openAction, null, false, false, null, false, composer, 0, 124);
                    composer.end(true);
                    composer.end(false);
                    return unit;
                }
                // Skipping keeps every remembered drawer, placement and handler from the last
                // composition.
                composer.skipToGroupEnd();
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + kind + " of SessionsContent waits in SessionsContentUnreached");
        }
    }
}
