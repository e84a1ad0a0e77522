/*
 * Renders one of six composable bodies, chosen by id. apply casts the three captured values and
 * the three call arguments (a scope, the Composer and the changed-flags int) to the types that id
 * expects. It then either emits the body or calls skipToGroupEnd when the composer reports that
 * nothing has to run. Several bodies build layout nodes by hand: start a reusable node, create or
 * reuse it, set the measure policy, composition locals, key hash and modifier, emit the children,
 * then end the node. Handlers kept in composer slots are rebuilt only when their inputs change.
 */
package unnamed;

import ai.welneren.data.db.InboxEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.UserCardEntity;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;

import java.math.MathContext;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Kinds 0, 1, 6, 8, 9, 12 of ComposeScreenLambda (22, the profile form, 5, the vault list's filter chips, and 3, the sync server form, went back): nothing in the project creates them; they wait here until their creators exist. */
public final class ComposeScreenLambdaUnreached implements TriFunction {
    /**
     * The type and meaning of the three captured values depend on id. Every body casts them
     * unchecked, so pairing an id with values of other types fails with ClassCastException only
     * when apply runs.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * Fixed at construction and read once per apply call. Only ids 0, 1, 6, 8, 9 and 12 have
     * bodies.
     */
    public final byte id;

    /**
     * The arguments map in order to captured1, captured2 and captured3, and the trailing byte
     * becomes id.
     */
    public ComposeScreenLambdaUnreached(Object o, Object o1, Object o2, byte b) {
        this.id = b;
        this.captured1 = o;
        this.captured2 = o1;
        this.captured3 = o2;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        // Ids 13 to 25 delegate to the named render methods. Every other id, including negative
        // values and ids above 25, runs the default body, so a new body needs its own case before
        // default.
        byte b = this.id;
        // top and start feed the column and row measure policies in case 12. factory creates new
        // layout nodes in cases 6 and 12.
        LayoutEdge top = Arrangements.TOP;
        LayoutEdge start = Arrangements.START;
        NodeFactory factory = ComposeNodeDefaults.CONSTRUCTOR;
        // This is the flag value meaning the parameter is unchanged. Only case 0 writes it into
        // changed.
        int sameFlag = 2;
        // base is the empty starting modifier that each body extends with padding, size or test
        // tags.
        EmptyModifier base = EmptyModifier.INSTANCE;
        // The composer returns this marker for a slot that has never been written. Remembered
        // handlers compare against it to detect the first composition.
        Object empty = ComposerCompanion.EmptyMarker;
        Unit2 unit = Unit2.INSTANCE;
        // index stays 0, so in cases 1, 6 and 8 the skip test reduces to (changed & 0x11) != 16.
        // For example, changed = 16 gives false and lets the composer skip, while changed = 17
        // gives true.
        int index = 0;
        Object held3 = this.captured3;
        Object held2 = this.captured2;
        Object held1 = this.captured1;
        switch (b) {
            case 0:
                {
                    List list = (List) held1;
                    CardShape shape = (CardShape) held2;
                    LazyHolder offsetState = (LazyHolder) held3;
                    Dimension constraints = (Dimension) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Calling getClass throws NullPointerException for a null constraints argument
                    // before anything is composed.
                    constraints.getClass();
                    // When the caller left this parameter's two flag bits unset, they are filled
                    // in here: 4 if the composer reports the constraints changed, otherwise 2. The
                    // skip test below reads them.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(constraints) ? 4 : sameFlag;
                    }
                    // The body is skipped only when the masked flags equal 18. That requires the
                    // parameter bits to hold 2, the unchanged value set above.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // Each item gets an equal share of the maximum width. For example, a width
                        // of 300 with 3 items gives 100 per item. An empty list makes the divisor
                        // zero.
                        float width = constraints.maxWidth() / list.size();
                        // The offset state counts items, not pixels. A value of 1.5 with a width
                        // of 100 moves the highlight to x = 150. Width and full height are applied
                        // before the clip to shape.
                        ComposeModifier modifier = Hashes.clip(SizeModifiers.width(LayoutScope2.offset(base, ((Number) offsetState.getValue()).floatValue() * width, 0.0f), width).then(SizeModifiers.FILL_MAX_HEIGHT), shape);
                        // Both locals are assigned in whichever theme branch runs, and are then
                        // combined into a single color.
                        long baseColor;
                        float alpha;
                        // Dark themes use onSurface at 0.16 alpha and light themes use surface at
                        // 0.92. Each branch opens its own replace group, closed by the shared end
                        // below.
                        if (Theme.colors(composer).isDark) {
                            composer.startReplaceGroup(967517667);
                            baseColor = Theme.colors(composer).onSurface;
                            alpha = 0.16f;
                        } else {
                            composer.startReplaceGroup(967518787);
                            baseColor = Theme.colors(composer).surface;
                            alpha = 0.92f;
                        }
                        // Combines the chosen theme color with the alpha. In a dark theme this
                        // gives onSurface at 16 percent opacity.
                        long color = Color3.withAlpha(alpha, baseColor);
                        // This must run after either startReplaceGroup call, so the group stays
                        // balanced whichever theme is active.
                        composer.end(false);
                        // The background goes onto the already clipped modifier, so the fill
                        // follows shape. The box has no children and only paints the highlight.
                        ColumnLayouts.box(Hashes.background(modifier, color, UiHelpers.RECTANGLE), composer, 0);
                    } else {
                        // Keeps what the previous composition emitted for this group instead of
                        // recomposing it.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 1:
                {
                    String s = (String) held1;
                    CoroutineScope scope = (CoroutineScope) held2;
                    LazyHolder settingsState = (MutableState2) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
                        // Reads the settings state twice, once for the title and once for the
                        // subtitle. The string s and the scope pass through unchanged.
                        CollectionUtils.statusHeader(s, ((Settings2State) settingsState.getValue()).title, ((Settings2State) settingsState.getValue()).subtitle, scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 6:
                {
                    ChatNavigator navigator = (ChatNavigator) held1;
                    MutableState2 state = (MutableState2) held2;
                    SummaryData summary = (SummaryData) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
                        // Padding is added to base before the row's measure policy and node are
                        // set up, so the padding applies to the whole tile row.
                        ComposeModifier modifier = Hashes.paddingEachDefault(Hashes.paddingSymmetricDefault(base, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7);
                        // The row spaces its children 10 apart and aligns them to the top.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(10.0f, true, new Logger2((byte) 2)), Alignments.TOP, composer, 6);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node starts, and the setters below write them into it.
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // inserting is true on first composition, when a fresh node is built with
                        // factory. Later passes reuse the node already in the slot table.
                        if (composer.inserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(Alignments.SET_MEASURE_POLICY, composer, rowPolicy);
                        ComposerSetters.set(Alignments.SET_LOCAL_MAP, composer, localMap);
                        Integer integer = keyHash;
                        ComposerSetters.set(Alignments.SET_KEY_HASH, composer, integer);
                        ComposerSetters.updateKeyHash(composer);
                        ComposerSetters.set(Alignments.SET_MODIFIER, composer, materialized);
                        // Each tile gets weight 1, so the three tiles share the row width equally.
                        // For example, a row 300 wide gives each tile 100.
                        SpacingModifier weight1 = new SpacingModifier(1.0f, true);
                        // The first two tiles read the same state and differ only in their byte
                        // tag, which selects their content.
                        ComposableContent tile1 = UiHelpers.composableLambda(-491759235, new TileContent(state, (byte) 3), composer);
                        CoroutineLauncher.tile(weight1, null, null, false, tile1, composer, 24576, 14);
                        SpacingModifier weight2 = new SpacingModifier(1.0f, true);
                        ComposableContent tile2 = UiHelpers.composableLambda(-1766121548, new TileContent(state, (byte) 4), composer);
                        CoroutineLauncher.tile(weight2, null, null, false, tile2, composer, 24576, 14);
                        SpacingModifier weight3 = new SpacingModifier(1.0f, true);
                        // The navigation action is rebuilt when navigator changes or on first
                        // composition. Otherwise the instance stored in the slot is reused, which
                        // keeps the tile's click handler stable across recompositions.
                        boolean navigatorChanged = composer.changed(navigator);
                        Object remembered = composer.rememberedValue();
                        if (navigatorChanged || remembered == empty) {
                            remembered = new NavigationAction(navigator, (byte) 9);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableContent tile3 = UiHelpers.composableLambda(781827957, new SummaryTile(summary, (byte) 1), composer);
                        // Only the third tile receives a click action. The first two pass null in
                        // that position.
                        CoroutineLauncher.tile(weight3, (Action) remembered, null, false, tile3, composer, 24576, 12);
                        // Closes the row node opened by startReusableNode above. Leaving it out
                        // would unbalance the node structure.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 8:
                {
                    ConsentController controller = (ConsentController) held1;
                    ConnectorSpec connector = (ConnectorSpec) held2;
                    MutableState2 state = (MutableState2) held3;
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
                        // The heading text uses the secondary text color and the title style. The
                        // trailing ints are the call's flag masks.
                        String s8 = ComposeSupport.getStringRes(2131689977, composer);
                        TextStyle titleStyle = Theme.typography(composer).title;
                        Text.text(s8, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String s9 = ComposeSupport.getStringRes(2131691076, composer);
                        // The confirm handler is rebuilt when controller or connector changes. The
                        // dismiss handler below is created once and keeps the first state it
                        // captured.
                        boolean inputsChanged = composer.changed(controller) | composer.changed(connector);
                        Object rememberedOk = composer.rememberedValue();
                        if (inputsChanged || rememberedOk == empty) {
                            rememberedOk = new PendingActionHolder(controller, connector, state, (byte) 13);
                            composer.updateRememberedValue(rememberedOk);
                        }
                        // The confirm button fills the width and carries the test tag
                        // connector-consent-ok, so UI tests can find it by that tag.
                        CoroutineLauncher.button(s9, (Action) rememberedOk, TestTags.testTag(SizeModifiers.fillMaxWidth(base, 1.0f), "connector-consent-ok"), false, false, null, false, composer, 384, 120);
                        String s10 = ComposeSupport.getStringRes(2131691078, composer);
                        Object rememberedDismiss = composer.rememberedValue();
                        // This slot is checked only against the empty marker, so changes to state
                        // never replace the stored dismiss action.
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new DismissAction(state, (byte) 3);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        // The dismiss button also fills the width but has no test tag.
                        CoroutineLauncher.button(s10, (Action) rememberedDismiss, SizeModifiers.fillMaxWidth(base, 1.0f), false, false, null, false, composer, 3504, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 9:
                {
                    MergeCandidate candidate = (MergeCandidate) held1;
                    PersonEntity entity = (PersonEntity) held2;
                    PersonEntity other = (PersonEntity) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    // This test has no index term, so the body is skipped exactly when the masked
                    // flags equal 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // All three captured values go straight to mergeCard, which composes the
                        // whole card.
                        JsonParser.mergeCard(candidate, entity, other, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 12:
                {
                    CardTemplate template = (CardTemplate) held1;
                    UserCardEntity entity = (UserCardEntity) held2;
                    LazyHolder homeState = (LazyHolder) held3;
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // As in case 9, the body is skipped only when (changed & 0x11) equals 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The row places children from the start and centers them vertically. It
                        // holds a text column and an icon.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, base);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ScreenLambdasSlot setPolicy = Alignments.SET_MEASURE_POLICY;
                        ComposerSetters.set(setPolicy, composer, rowPolicy);
                        ScreenLambdasSlot setLocals = Alignments.SET_LOCAL_MAP;
                        ComposerSetters.set(setLocals, composer, localMap);
                        Integer integer = keyHash;
                        ScreenLambdasSlot setKeyHash = Alignments.SET_KEY_HASH;
                        ComposerSetters.set(setKeyHash, composer, integer);
                        ComposerSetters.updateKeyHash(composer);
                        ScreenLambdasSlot setModifier = Alignments.SET_MODIFIER;
                        ComposerSetters.set(setModifier, composer, materialized);
                        // Weight 1 gives the text column the row width left after the 18-size
                        // icon, which pushes the icon to the end of the row.
                        SpacingModifier weight = new SpacingModifier(1.0f, true);
                        // The column stacks the title, a spacer and the label from the top,
                        // aligned to the start edge.
                        ColumnMeasurePolicy columnPolicy = ArrangementPolicies.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap2 = composer.currentCompositionLocalMap();
                        ComposeModifier materialized2 = LayoutBuilder.materializeModifier(composer, weight);
                        // A second node nested inside the row. It follows the same create-or-reuse
                        // sequence as the row itself.
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, columnPolicy);
                        ComposerSetters.set(setLocals, composer, localMap2);
                        HashUtils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized2);
                        // The title comes from the template and is drawn in onSurface with the
                        // subtitle style. A spacer of height 2 then separates it from the label.
                        String cardTitle = CardTemplate.title(template);
                        TextStyle subtitleStyle = Theme.typography(composer).subtitle;
                        Text.text(cardTitle, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        UiCompat.spacer(composer, SizeModifiers.height(base, 2.0f));
                        // A label stored for this entity id in the home state replaces the
                        // template subtitle. When none is stored, the template subtitle is shown.
                        String s16 = (String) ((HomeData) homeState.getValue()).labels.get(entity.id);
                        // The labels lookup returns null when no entry exists for entity.id, and
                        // that null triggers the fallback.
                        if (s16 == null) {
                            s16 = CardTemplate.subtitle(template);
                        }
                        TextStyle bodyStyle = Theme.typography(composer).body;
                        Text.text(s16, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // This closes the weighted text column, so the chevron icon is placed
                        // after it in the row.
                        composer.end(true);
                        // The chevron icon has no content description and is drawn at size 18 in
                        // the hint text color.
                        ImageVector icon = AppIcons.chevronRight();
                        long hint = Theme.colors(composer).hintText;
                        SurfaceSupport.icon(icon, null, SizeModifiers.size(base, 18.0f), hint, composer, 432, 0);
                        // This closes the row node opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Any id without a case fails here, with the id in the message. For example, id 2
                // gives "ComposeScreenLambdaUnreached kind 2".
                throw new IllegalArgumentException("ComposeScreenLambdaUnreached kind " + b);
        }
    }
}
