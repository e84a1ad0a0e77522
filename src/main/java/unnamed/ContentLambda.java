/*
 * Renders one of several small UI fragments through a Compose-style composer, picked by caseIndex
 * when apply is called with a receiver, a composer and boxed change flags. Each constructor stores
 * up to four captured values in captured0 to captured3, and each branch reads them back with fixed
 * casts, so the constructor call and the caseIndex must agree with what the branch expects. Every
 * branch first asks the composer whether to run and otherwise skips to the group end. When a
 * branch runs, it emits layout nodes and text and caches its callbacks in remembered slots,
 * building a new callback only when a key input changes or the slot still holds the EMPTY
 * sentinel. The larger branches live in private render methods that follow the same pattern and
 * return Unit2.INSTANCE.
 */
package unnamed;

import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MoodEntity;

import android.os.Build;
import android.view.View;

import java.io.File;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A single TriFunction whose behaviour is chosen by caseIndex. The captured fields are untyped, so
 * each branch casts them to the types its constructor call supplied, and a mismatch only shows up
 * as a ClassCastException when apply runs that branch.
 */
public final class ContentLambda implements TriFunction {
    /**
     * Chooses the branch in apply. The values 0, 2, 4, 5, 12 and anything above 19 reach the
     * default branch and throw IllegalStateException.
     */
    public final byte caseIndex;
    /**
     * Fourth captured value. The first and third constructors put their MutableState2 argument
     * here, and cases 1, 6 and 19 read it as a state object.
     */
    public final Object captured3;
    /**
     * First captured value; its type depends on the branch, such as the launch scope in case 1 or
     * the navigator in case 6.
     */
    public final Object captured0;
    /**
     * Second captured value, such as the auth callback in case 1 or the API key string in case 19.
     */
    public final Object captured1;
    /**
     * Third captured value; the third constructor stores its LazyHolder here.
     */
    public final Object captured2;

    /**
     * Puts the state argument in captured3 and the other three in captured0 to captured2, so
     * callers pass the state first even though the branches read it as the fourth value.
     */
    public ContentLambda(byte caseIndex, MutableState2 state, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.captured3 = state;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
    }


    /**
     * Fixes caseIndex to 6 and keeps the navigator in captured0. Case 6 then reads state as the
     * circle keys, second as the loaded flag and third as the member state.
     */
    public ContentLambda(ChatNavigator navigator, MutableState2 state, MutableState2 second, MutableState2 third) {
        this.caseIndex = 6;
        this.captured0 = navigator;
        this.captured3 = state;
        this.captured1 = second;
        this.captured2 = third;
    }

    /**
     * Uses the same field layout as the first constructor, but takes the case index last and
     * stores the holder in captured2.
     */
    public ContentLambda(Object first, Object second, MutableState2 state, LazyHolder holder, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured3 = state;
        this.captured2 = holder;
    }

    /**
     * Stores the four values in argument order, captured0 to captured3, which the private render
     * methods read straight from the fields.
     */
    public ContentLambda(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    /**
     * The arguments are the receiver (meaning depends on the case), the composer and the boxed
     * change flags. Cases 1 to 19 return Unit.
     */
    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        // Shared values for all branches: the factory used when a layout node is being inserted,
        // and the EMPTY sentinel that marks a remembered slot nothing has filled yet.
        NodeFactory nodeFactory = ComposeNodeDefaults.Constructor;
        Object empty = ComposerDefaults.EMPTY;
        // Value ORed into flags in case 3 when the content slot has not changed.
        int unchangedFlag = 2;
        ComposeModifier baseModifier = BaseModifier.Default;
        Unit2 unit = Unit2.INSTANCE;
        // index is never reassigned in apply. In cases 7, 8 and 9 the expression index != 0 is
        // therefore false, and their second argument reduces to (flags & 0x11) != 16.
        int index = 0;
        // The fields are copied into locals once, so every branch reads the same four values under
        // the positional names first to fourth.
        Object fourth = this.captured3;
        Object third = this.captured2;
        Object second = this.captured1;
        Object first = this.captured0;
        // Within apply, only case 3 uses the receiver, as its content slot; case 17 hands it on to
        // its render method as a section scope.
        switch (this.caseIndex) {
            // Account column: an expiry warning, a legacy-sync notice and then the auth screen,
            // spaced 14 apart and padded by 20.
            case 1:
                {
                    LaunchScope launchScope = (LaunchScope) first;
                    UnaryFunction onAuth = (UnaryFunction) second;
                    LazyHolder accountState = (MutableState2) fourth;
                    LazyHolder syncStatus = (LazyHolder) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The second argument is true unless bits 0 and 4 of flags equal exactly 16.
                    // For example, flags 16 passes false, while 0 or 17 pass true. When
                    // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ComposeModifier columnModifier = Hashes.paddingSymmetric(baseModifier, 20.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = StateRememberHelper.remember(
                                new SpacedArrangement(14.0F, true, new CheckHelper((byte) 2)),
                                ActivityLifecycleState.AlignStart, composer, 6);
                        // The key hash, the current composition locals and the materialized
                        // modifier are read before startNode, and the setters below apply them to
                        // the node being opened.
                        int columnKey = Long.hashCode(composer.compositeKeyHash());
                        LocalValueMap columnLocals = composer.currentCompositionLocalScope();
                        ComposeModifier materialized = HelperBuilder.materialize(composer, columnModifier);
                        // A new node is created only while the composer is inserting; on later
                        // passes the existing node is reused and the setters update it.
                        composer.startNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.SetMeasurePolicy, composer, columnPolicy);
                        ComposerSetters.set(ActivityLifecycleState.SetCompositionContext, composer, columnLocals);
                        Integer columnKeyValue = columnKey;
                        ComposerSetters.set(ActivityLifecycleState.SetCompositeKeyHash, composer, columnKeyValue);
                        // reconcile runs after the key hash is set and before the modifier is
                        // applied, the same order every node in this file uses.
                        ComposerSetters.reconcile(composer);
                        ComposerSetters.set(ActivityLifecycleState.SetModifier, composer, materialized);
                        // The warning needs an expired account without entitlement. With
                        // expired=true and entitled=false it shows; with expired=true and
                        // entitled=true it does not.
                        if (((CloudState) accountState.getValue()).expired
                                && !((SyncStatus) syncStatus.getValue()).entitled) {
                            // Each branch opens a replace group under its own key, and even the
                            // empty branch opens one. This keeps the groups balanced and lets the
                            // composer tell which branch produced the content.
                            composer.startReplaceGroup(1802205085);
                            String expiredText = ComposeSupport.getStringRes(2131689527, composer);
                            Style2 style = Theme.typography(composer).body;
                            long color = Theme.colors(composer).error;
                            ComposeStateKt.text(expiredText, TestTags.testTag(baseModifier, "account-expired"), color, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                        } else {
                            composer.startReplaceGroup(1802328093);
                        }
                        composer.endReplaceGroup(false);
                        // This notice requires the account not to be expired, so it and the expiry
                        // warning never appear together.
                        if (((SyncStatus) syncStatus.getValue()).legacySync
                                && !((CloudState) accountState.getValue()).expired) {
                            composer.startReplaceGroup(1802388791);
                            String legacyText = ComposeSupport.getStringRes(2131689537, composer);
                            Style2 style = Theme.typography(composer).body;
                            long color = Theme.colors(composer).onSurface;
                            ComposeStateKt.text(legacyText, TestTags.testTag(baseModifier, "account-legacy-sync"), color,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                        } else {
                            composer.startReplaceGroup(1802517565);
                        }
                        composer.endReplaceGroup(false);
                        // The auth screen is emitted on every run of this branch, below whichever
                        // notice applies.
                        StatementInserter.AuthScreen(launchScope, false, onAuth, composer, 0, 2);
                        // endReplaceGroup(true) pairs with the startNode above and closes the
                        // column.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Family member view: shows nothing, an error text, a loading card or the member
            // detail, depending on the loaded flag and the keys.
            case 6:
                {
                    ChatNavigator navigator = (ChatNavigator) first;
                    LazyHolder keysState = (MutableState2) fourth;
                    LazyHolder loadedState = (MutableState2) second;
                    LazyHolder memberState = (MutableState2) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnPolicy columnPolicy = StateRememberHelper.remember(
                                new SpacedArrangement(14.0F, true, new CheckHelper((byte) 2)),
                                ActivityLifecycleState.AlignStart, composer, 6);
                        int columnKey = Long.hashCode(composer.compositeKeyHash());
                        LocalValueMap columnLocals = composer.currentCompositionLocalScope();
                        ComposeModifier materialized = HelperBuilder.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.SetMeasurePolicy, composer, columnPolicy);
                        ComposerSetters.set(ActivityLifecycleState.SetCompositionContext, composer, columnLocals);
                        Integer columnKeyValue = columnKey;
                        ComposerSetters.set(ActivityLifecycleState.SetCompositeKeyHash, composer, columnKeyValue);
                        ComposerSetters.reconcile(composer);
                        ComposerSetters.set(ActivityLifecycleState.SetModifier, composer, materialized);
                        // keys is read before the loaded flag is tested, so a null key set takes
                        // precedence over loading. For example, loaded=FALSE with keys=null shows
                        // the error text, not the loading card.
                        CircleKeys keys = (CircleKeys) keysState.getValue();
                        // A null loaded flag means there is no outcome yet, so only an empty group
                        // is emitted.
                        if ((Boolean) loadedState.getValue() == null) {
                            composer.startReplaceGroup(-1740131096);
                            composer.endReplaceGroup(false);
                        } else if (keys == null) {
                            composer.startReplaceGroup(-1740091788);
                            String errorText = ComposeSupport.getStringRes(2131690207, composer);
                            Style2 style = Theme.typography(composer).body;
                            long color = Theme.colors(composer).onSurfaceVariant;
                            ComposeStateKt.text(errorText, Hashes.paddingSymmetric(baseModifier, 20.0F, 0.0F, 2), color,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                            composer.endReplaceGroup(false);
                        } else if (EffectUtils.areEqual((Boolean) loadedState.getValue(), Boolean.FALSE)) {
                            composer.startReplaceGroup(-1739887126);
                            String statusTitle = ComposeSupport.getStringRes(2131690430, composer);
                            String statusText = ComposeSupport.getStringRes(2131690429, composer);
                            // Status card tagged family-key-loading, padded by
                            // StatusContent.AVATAR_SIZE and a further 16.
                            StatusContent.statusCard(statusTitle,
                                    Hashes.paddingEach(Hashes.paddingSymmetric(baseModifier, StatusContent.AVATAR_SIZE,
                                            0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13),
                                    statusText, null, "family-key-loading", composer, 24576, 8);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-887400473);
                            // memberState must hold a MemberState here; its circleId is passed
                            // with the keys to the detail view.
                            String circleId = ((MemberState) memberState.getValue()).circleId;
                            // The back callback is a bound reference to navigator.back. It is
                            // rebuilt only when the navigator instance changes or the slot is
                            // still EMPTY, so the detail view receives the same callback object
                            // across passes.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object onBack = composer.rememberedValue();
                            if (navigatorChanged || onBack == empty) {
                                ContentCaptureCallback backReference = new ContentCaptureCallback(0, navigator,
                                        ChatNavigator.class, "back", "back()V", 0, (byte) 17);
                                composer.updateRememberedValue(backReference);
                                onBack = backReference;
                            }
                            ComposeUtils.FamilyMemberDetail(keys, circleId, (Action) onBack, composer, 8);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the column node opened by startNode.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Text field decoration: a row whose weighted box holds the placeholder and the
            // receiver's content slot, followed by an optional trailing slot.
            case 3:
                {
                    PairFunction trailing = (PairFunction) first;
                    String value = (String) second;
                    String placeholder = (String) third;
                    Style2 placeholderStyle = (Style2) fourth;
                    PairFunction content = (PairFunction) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    // When the caller left bits 1 and 2 unset, the content's change state is
                    // filled in: 4 if the slot instance changed, otherwise 2. For example, flags
                    // 16 with an unchanged slot becomes 18; 18 & 0x13 equals 18, so the second
                    // argument below is false and the row may be skipped.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(content) ? 4 : unchangedFlag;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        VerticalAlign rowAlignment = ActivityLifecycleState.CenterVertically;
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.Start, rowAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.compositeKeyHash());
                        LocalValueMap rowLocals = composer.currentCompositionLocalScope();
                        ComposeModifier rowMaterialized = HelperBuilder.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ActivityLifecycleState.SetMeasurePolicy;
                        ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setCompositionContext = ActivityLifecycleState.SetCompositionContext;
                        ComposerSetters.set(setCompositionContext, composer, rowLocals);
                        Integer rowKeyValue = rowKey;
                        NodeSetter setCompositeKeyHash = ActivityLifecycleState.SetCompositeKeyHash;
                        ComposerSetters.set(setCompositeKeyHash, composer, rowKeyValue);
                        ComposerSetters.reconcile(composer);
                        NodeSetter setModifier = ActivityLifecycleState.SetModifier;
                        ComposerSetters.set(setModifier, composer, rowMaterialized);
                        // The box takes weight 1.0 in the row, so it gets the width left after the
                        // spacer and the trailing slot.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(ActivityLifecycleState.TopStart, false);
                        int boxKey = Long.hashCode(composer.compositeKeyHash());
                        LocalValueMap boxLocals = composer.currentCompositionLocalScope();
                        ComposeModifier boxMaterialized = HelperBuilder.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                        ComposerSetters.set(setCompositionContext, composer, boxLocals);
                        // This inner box sets its key hash through
                        // HashUtils.updateCompositeKeyHash rather than the set-and-reconcile pair
                        // used for the row.
                        HashUtils.updateCompositeKeyHash(boxKey, composer, setCompositeKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, boxMaterialized);
                        // The placeholder appears only when the value is empty. It uses the given
                        // style recoloured to muted, sits in the same top-start box and is emitted
                        // before the content.
                        if (value.length() == 0) {
                            composer.startReplaceGroup(1915690127);
                            ComposeStateKt.text(placeholder, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, Style2.copy(placeholderStyle, Theme.colors(composer).muted, 0L, null, null, 0L,
                                            0L, null, 16777214),
                                    composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-743096311);
                        }
                        composer.endReplaceGroup(false);
                        // Bits 1 to 3 of flags (mask 0xe) carry the slot's change state, computed
                        // above, into the content call.
                        Concatenator.renderSlot(flags & 0xe, content, composer, true);
                        // Closes the box node; the row stays open until the trailing part is done.
                        composer.endReplaceGroup(true);
                        // Without a trailing slot only an empty group is emitted, so nothing
                        // follows the box.
                        if (trailing != null) {
                            composer.startReplaceGroup(-742902462);
                            Spacers.spacer(composer, SizeModifiers.width(baseModifier, 10.0F));
                            Concatenator.renderSlot(0, trailing, composer, false);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-742859217);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the row node.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Invite code entry: a text field bound to inviteCode and a full-width accept button.
            case 7:
                {
                    MutableState2 inviteCode = (MutableState2) fourth;
                    LaunchScope launchScope = (LaunchScope) first;
                    AppServices app = (AppServices) second;
                    Action onComplete = (Action) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                        String value = (String) inviteCode.getValue();
                        // The value-change callback is keyed by changed(inviteCode), which
                        // compares by equality. It is rebuilt only when that state object differs
                        // or the slot is EMPTY.
                        boolean codeChanged = composer.changed(inviteCode);
                        Object onValueChange = composer.rememberedValue();
                        if (codeChanged || onValueChange == empty) {
                            onValueChange = new ClearAction(inviteCode, (byte) 16);
                            composer.updateRememberedValue(onValueChange);
                        }
                        CoroutineLauncher.textField(value, (UnaryFunction) onValueChange, null,
                                ComposeSupport.getStringRes(2131690238, composer), null, false, 0, 0, null, null,
                                composer, 0, 1012);
                        String acceptLabel = ComposeSupport.getStringRes(2131689962, composer);
                        // The four checks are joined with | so that each runs on every pass; ||
                        // would stop at the first true result and leave the later checks
                        // unrecorded. The accept task is rebuilt when the code state, scope,
                        // services or completion callback changes.
                        boolean changed = composer.changed(inviteCode) | composer.changedInstance(launchScope)
                                | composer.changedInstance(app) | composer.changed(onComplete);
                        Object onAccept = composer.rememberedValue();
                        if (changed || onAccept == empty) {
                            onAccept = new TaskRunner2(launchScope, inviteCode, app, onComplete);
                            composer.updateRememberedValue(onAccept);
                        }
                        // The enabled flag reads the code again on each pass, so a code made only
                        // of spaces keeps the button disabled while a code such as AB12 enables
                        // it.
                        CoroutineLauncher.actionButton(acceptLabel, (Action) onAccept,
                                SizeModifiers.fillMaxWidth(baseModifier, 1.0F), false,
                                !TextChecks.isBlank((String) inviteCode.getValue()), null, false, composer, 384, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Welcome column: a centred title and subtitle, a gap of 4, then full-width create and
            // sign-in buttons, spaced 10 apart.
            case 8:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    Action onCreate = (Action) third;
                    Action onSignIn = (Action) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                        ComposeModifier columnModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        HorizontalAlign alignment = ActivityLifecycleState.CenterHorizontally;
                        ColumnPolicy columnPolicy = StateRememberHelper.remember(
                                new SpacedArrangement(10.0F, true, new CheckHelper((byte) 2)), alignment, composer, 54);
                        int columnKey = Long.hashCode(composer.compositeKeyHash());
                        LocalValueMap columnLocals = composer.currentCompositionLocalScope();
                        ComposeModifier materialized = HelperBuilder.materialize(composer, columnModifier);
                        composer.startNode();
                        if (composer.inserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(ActivityLifecycleState.SetMeasurePolicy, composer, columnPolicy);
                        ComposerSetters.set(ActivityLifecycleState.SetCompositionContext, composer, columnLocals);
                        Integer columnKeyValue = columnKey;
                        ComposerSetters.set(ActivityLifecycleState.SetCompositeKeyHash, composer, columnKeyValue);
                        ComposerSetters.reconcile(composer);
                        ComposerSetters.set(ActivityLifecycleState.SetModifier, composer, materialized);
                        Style2 titleStyle = Theme.typography(composer).headline;
                        ComposeStateKt.text(title, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null,
                                new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
                        Style2 subtitleStyle = Theme.typography(composer).caption;
                        ComposeStateKt.text(subtitle, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, new TextAlignment(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130042);
                        Spacers.spacer(composer, SizeModifiers.fixedHeight(baseModifier, 4.0F));
                        CoroutineLauncher.actionButton(ComposeSupport.getStringRes(2131690408, composer), onCreate,
                                SizeModifiers.fillMaxWidth(baseModifier, 1.0F), false, false, null, false, composer, 384,
                                120);
                        CoroutineLauncher.actionButton(ComposeSupport.getStringRes(2131689928, composer), onSignIn,
                                SizeModifiers.fillMaxWidth(baseModifier, 1.0F), false, false, null, false, composer, 3456,
                                112);
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Expense row: one line with category, date and amount, followed by a delete button.
            case 9:
                {
                    ExpenseEntity expense = (ExpenseEntity) first;
                    LaunchScope launchScope = (LaunchScope) second;
                    AppServices app = (AppServices) third;
                    MutableState2 expenseIds = (MutableState2) fourth;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : index != 0)) {
                        String categoryLabel = CategoryNames.categoryLabel(expense.category);
                        LocalDate date = expense.date;
                        // Only the magnitude is shown. Trace: -1234.0 becomes 1234, which is whole
                        // and below 1E12, so %,d gives ¥1,234. 12.5 is not whole, so %,.2f gives
                        // ¥12.50. 1E12 itself is not below the bound and also gets two decimals.
                        // Grouping follows the default format locale.
                        double abs = Math.abs(expense.amount);
                        // whole amounts are shown without decimals
                        String amountText = "\u00a5"
                                .concat(abs == Math.floor(abs) && Math.abs(abs) < 1E12
                                ? String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf((long) abs)}, 1))
                                : String.format("%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(abs)}, 1)));
                        // The date is appended through LocalDate.toString, so it appears in ISO
                        // year-month-day form between two spaced middle dots.
                        String line = new StringBuilder(categoryLabel).append(" \u00b7 ").append(date)
                                .append(" \u00b7 ").append(amountText).toString();
                        Style2 style = Theme.typography(composer).body;
                        ComposeStateKt.text(line, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        String deleteLabel = ComposeSupport.getStringRes(2131690272, composer);
                        // The delete task is keyed by the scope, the services and this expense
                        // instance. expenseIds is passed to the task but is not a key, so
                        // replacing only that state object does not rebuild it.
                        boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(app)
                                | composer.changedInstance(expense);
                        Object onDelete = composer.rememberedValue();
                        if (changed || onDelete == empty) {
                            TaskRunner2 task = new TaskRunner2(launchScope, app, expense, expenseIds, (byte) 11);
                            composer.updateRememberedValue(task);
                            onDelete = task;
                        }
                        CoroutineLauncher.actionButton(deleteLabel, (Action) onDelete, null, false, false, null, true,
                                composer, 1572864, 60);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 10, 11, 13, 14, 15, 17, 18 and 19 delegate to private methods that read the
            // captured fields themselves.
            case 10:
                return renderMealCard(receiver, composerArg, flagsArg);
            case 11:
                return renderHealthRecordCard(receiver, composerArg, flagsArg);
            case 13:
                return renderMoodCard(receiver, composerArg, flagsArg);
            case 14:
                return renderDateToggle(receiver, composerArg, flagsArg);
            case 15:
                return renderRelationChips(receiver, composerArg, flagsArg);
            // Section card tagged with the captured test tag. Its body is a composable lambda
            // built from the resources, the select callback and the fourth captured value.
            case 16:
                {
                    String testTag = (String) first;
                    ArrayList resources = (ArrayList) second;
                    ef2 onSelect = (ef2) third;
                    UiComposer composer = (UiComposer) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        CoroutineLauncher.sectionCard(TestTags.testTag(baseModifier, testTag),
                                UiResources.composableLambda(2086674685,
                                        new RowItemsRenderer(resources, onSelect, fourth), composer),
                                composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                return renderPermissionPicker(receiver, composerArg, flagsArg);
            case 18:
                return renderTextAction(receiver, composerArg, flagsArg);
            case 19:
                return renderApiKeySection(receiver, composerArg, flagsArg);
            // Reached for any caseIndex not listed above; the message carries that value.
            default:
                throw new IllegalStateException("kind " + this.caseIndex);
        }
    }

    /**
     * Permission row: shows the request's display name and a dropdown of DENY, ASK and AUTO, with
     * the stored mode for the request's key preselected.
     */
    private final Object renderPermissionPicker(Object receiver, Object composerArg, Object flagsArg) {
        Settings2 settings = (Settings2) this.captured0;
        PageResolver request = (PageResolver) this.captured1;
        LaunchScope launchScope = (LaunchScope) this.captured2;
        AppServices app = (AppServices) this.captured3;
        SectionScope section = (SectionScope) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        // As in case 3, the section receiver's change state fills bits 1 and 2 when the caller
        // left them unset; here the receiver is compared by equality through changed.
        if ((flags & 6) == 0) {
            flags |= composer.changed(section) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Policies are looked up by request.keyName; a missing entry gives null and goes
            // straight to the default mode.
            String stored = (String) settings.policies.get(request.keyName);
            PermissionMode mode;
            // an unknown stored value falls back to the request's default mode
            if (stored != null) {
                Object parsed;
                // valueOf is case sensitive, so a stored AUTO parses while auto throws. The
                // throwable is wrapped in ResultFailure, which then becomes null and selects the
                // default mode.
                try {
                    parsed = PermissionMode.valueOf(stored);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                mode = (PermissionMode) (parsed instanceof ResultFailure ? null : parsed);
                if (mode == null) {
                    mode = ComposeSupport.defaultModeFor(request.scope);
                }
            } else {
                mode = ComposeSupport.defaultModeFor(request.scope);
            }
            BaseModifier base = BaseModifier.Default;
            // The row is padded twice, first by 20 and then by 8.
            ComposeModifier rowModifier = Hashes.paddingSymmetric(Hashes.paddingSymmetric(base, 20.0F, 0.0F, 2), 0.0F,
                    8.0F, 1);
            VerticalAlign rowAlignment = ActivityLifecycleState.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.Start, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.compositeKeyHash());
            LocalValueMap rowLocals = composer.currentCompositionLocalScope();
            ComposeModifier node = HelperBuilder.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.Constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(ActivityLifecycleState.SetMeasurePolicy, composer, rowPolicy);
            ComposerSetters.set(ActivityLifecycleState.SetCompositionContext, composer, rowLocals);
            Integer keyValue = rowKey;
            ComposerSetters.set(ActivityLifecycleState.SetCompositeKeyHash, composer, keyValue);
            ComposerSetters.reconcile(composer);
            ComposerSetters.set(ActivityLifecycleState.SetModifier, composer, node);
            String name = request.displayName();
            Style2 style = Theme.typography(composer).body;
            long color = Theme.colors(composer).onSurface;
            // The name takes weight 1.0, so it fills the row and the 180 by 36 dropdown follows
            // it.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Options are built in the order DENY, ASK, AUTO and handed to the dropdown as one
            // list.
            ValuePair[] pairs = new ValuePair[3];
            ComposeStateKt.text(name, weight, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 131064);
            String denyLabel = ComposeSupport.getStringRes(2131690685, composer);
            pairs[0] = new ValuePair(PermissionMode.DENY, denyLabel);
            String askLabel = ComposeSupport.getStringRes(2131690683, composer);
            pairs[1] = new ValuePair(PermissionMode.ASK, askLabel);
            String autoLabel = ComposeSupport.getStringRes(2131690684, composer);
            pairs[2] = new ValuePair(PermissionMode.AUTO, autoLabel);
            List options = StatementInserter.listOf(pairs);
            // The choice callback is keyed on the scope, the services and the request. The current
            // mode is not among the keys; it reaches the dropdown separately.
            boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(app)
                    | composer.changedInstance(request);
            Object onChoose = composer.rememberedValue();
            if (changed || onChoose == ComposerDefaults.EMPTY) {
                onChoose = new ChoiceAction(launchScope, app, request, (byte) 6);
                composer.updateRememberedValue(onChoose);
            }
            CoroutineLauncher.dropdownSelector(options, mode, (UnaryFunction) onChoose,
                    SizeModifiers.size(base, 180.0F, 36.0F), composer, 3072, 0);
            // Closes the row node.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Health record row: a value line with the metric and local date, an optional source caption,
     * and a delete button.
     */
    private final Object renderHealthRecordCard(Object receiver, Object composerArg, Object flagsArg) {
        HealthRecordEntity record = (HealthRecordEntity) this.captured0;
        LaunchScope launchScope = (LaunchScope) this.captured1;
        AppServices app = (AppServices) this.captured2;
        MutableState2 recordIds = (MutableState2) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String valueText = HealthSummaries.formatDecimal(record.value);
            Number secondary = record.value2;
            // With value2 present, "/" and the second formatted value are joined right after the
            // first value; without it the suffix is empty and the line starts with the first value
            // alone.
            String secondaryText = secondary != null
                    ? Concatenator.join("/", HealthSummaries.formatDecimal(secondary.doubleValue()))
                    : "";
            String metric = record.kind;
            String language = LocaleProvider.currentLanguage();
            // English UI shows the catalog's English name for a known metric key
            if (language.equals("en")) {
                Iterator iterator = HealthMetricCatalog.METRICS.iterator();
                Object found;
                // The loop stops at the first catalog metric whose key equals the record's kind.
                // Because it also keeps going while the kind is empty, an empty kind scans the
                // whole catalog, ends with found null and stays unchanged.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((HealthMetric) found).key.equals(metric) || metric.length() <= 0);
                HealthMetric match = (HealthMetric) found;
                // Without a catalog match, the stored kind string is shown as it is.
                if (match != null) {
                    metric = match.englishName;
                }
            }
            // at is epoch milliseconds read in the system zone, so the shown day can
            // differ between devices set to different zones.
            LocalDate date = Instant.ofEpochMilli(record.at).atZone(ZoneId.systemDefault()).toLocalDate();
            // The line is the value text, the optional slash part, a space, the metric, a spaced
            // middle dot and the formatted date.
            String line = valueText + secondaryText + " " + metric + " \u00b7 " + DateFormats.formatDate(date);
            Style2 style = Theme.typography(composer).body;
            ComposeStateKt.text(line, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            // The record's source is its note (EntityFieldNames: source = note).
            String platformLabel = AppUtil.healthPlatformLabel(record.note, composer);
            // When healthPlatformLabel returns null, no caption is drawn and only an empty group
            // is emitted.
            if (platformLabel == null) {
                composer.startReplaceGroup(-159992543);
            } else {
                composer.startReplaceGroup(-159992542);
                Style2 platformStyle = Theme.typography(composer).caption;
                ComposeStateKt.text(platformLabel, null, Theme.colors(composer).muted, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, platformStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup(false);
            String deleteLabel = ComposeSupport.getStringRes(2131689930, composer);
            // Keyed by the scope, the services and this record instance; recordIds is handed to
            // the task but is not a key.
            boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(app)
                    | composer.changedInstance(record);
            Object onDelete = composer.rememberedValue();
            if (changed || onDelete == ComposerDefaults.EMPTY) {
                onDelete = new TaskRunner2(launchScope, app, record, recordIds, (byte) 12);
                composer.updateRememberedValue(onDelete);
            }
            CoroutineLauncher.actionButton(deleteLabel, (Action) onDelete, null, false, false, null, true, composer,
                    1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Meal row: an optional photo, a line with the meal label and calories, and a delete button.
     */
    private final Object renderMealCard(Object receiver, Object composerArg, Object flagsArg) {
        MealEntity meal = (MealEntity) this.captured0;
        LaunchScope launchScope = (LaunchScope) this.captured1;
        AppServices app = (AppServices) this.captured2;
        MutableState2 mealIds = (MutableState2) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String photoPath = meal.imagePath;
            // The photo is loaded from the stored path only when one is set. It is shown at full
            // width and 180 high, clipped to rounded corners of 14 and cropped to fill.
            if (photoPath == null) {
                composer.startReplaceGroup(-1772572296);
            } else {
                composer.startReplaceGroup(-1772572295);
                UiCompatUtils.FileImage(new File(photoPath), null,
                        Hashes.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseModifier.Default, 1.0F), 180.0F),
                                ShapeFactory.roundedCorner(14.0F)),
                        ContentScales.CROP, composer, 1572912);
            }
            composer.endReplaceGroup(false);
            // The meal type is labelled for the current language, and calories are appended as an
            // integer; for example, 450 gives the label, a spaced middle dot and 450 kcal.
            String mealLabel = MealTypes.labelFor(meal.mealType, LocaleProvider.currentLanguage());
            int calories = meal.calories;
            String line = new StringBuilder(mealLabel).append(" \u00b7 ").append(calories).append(" kcal").toString();
            Style2 style = Theme.typography(composer).body;
            ComposeStateKt.text(line, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            String deleteLabel = ComposeSupport.getStringRes(2131689930, composer);
            // Keyed by the scope, the services and this meal instance; mealIds reaches the task
            // but is not a key.
            boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(app)
                    | composer.changedInstance(meal);
            Object onDelete = composer.rememberedValue();
            if (changed || onDelete == ComposerDefaults.EMPTY) {
                onDelete = new TaskRunner2(launchScope, app, meal, mealIds, (byte) 13);
                composer.updateRememberedValue(onDelete);
            }
            CoroutineLauncher.actionButton(deleteLabel, (Action) onDelete, null, false, false, null, true, composer,
                    1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Mood row: the note when present, then a delete button.
     */
    private final Object renderMoodCard(Object receiver, Object composerArg, Object flagsArg) {
        MoodEntity mood = (MoodEntity) this.captured0;
        LaunchScope launchScope = (LaunchScope) this.captured1;
        AppServices app = (AppServices) this.captured2;
        MutableState2 moodIds = (MutableState2) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // A note that TextChecks.isBlank accepts is not drawn, and the else branch emits only
            // an empty group.
            if (!TextChecks.isBlank(mood.note)) {
                composer.startReplaceGroup(1610958636);
                String note = mood.note;
                Style2 style = Theme.typography(composer).body;
                ComposeStateKt.text(note, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, style, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1611000920);
            }
            composer.endReplaceGroup(false);
            String deleteLabel = ComposeSupport.getStringRes(2131689930, composer);
            // Keyed by the scope, the services and this mood instance; moodIds is passed along but
            // is not a key.
            boolean changed = composer.changedInstance(launchScope) | composer.changedInstance(app)
                    | composer.changedInstance(mood);
            Object onDelete = composer.rememberedValue();
            if (changed || onDelete == ComposerDefaults.EMPTY) {
                onDelete = new TaskRunner2(launchScope, app, mood, moodIds, (byte) 18);
                composer.updateRememberedValue(onDelete);
            }
            CoroutineLauncher.actionButton(deleteLabel, (Action) onDelete, null, false, false, null, true, composer,
                    1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * List row built from the captured title, subtitle, icon and click action; the receiver is not
     * used.
     */
    private final Object renderTextAction(Object receiver, Object composerArg, Object flagsArg) {
        String title = (String) this.captured0;
        String subtitle = (String) this.captured1;
        IconAsset icon = (IconAsset) this.captured2;
        Action onClick = (Action) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            CoroutineLauncher.listRow(title, subtitle, icon, null, null, true, onClick, null, null, null, composer,
                    196608, 920);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }


    /**
     * Paid switch for a debt: the switch shows debt.paid, and its toggle callback is built from
     * the account, the services, the debt and the due date.
     */
    private final Object renderDateToggle(Object receiver, Object composerArg, Object flagsArg) {
        DebtRecord debt = (DebtRecord) this.captured0;
        TaskHandle account = (TaskHandle) this.captured1;
        AppServices app = (AppServices) this.captured2;
        LocalDate dueDate = (LocalDate) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String title = ComposeSupport.getStringRes(2131690827, composer);
            String description = ComposeSupport.getStringRes(2131690828, composer);
            boolean paid = debt.paid;
            // The account is compared with changed, by equality, while the others use
            // changedInstance, by identity. A new but equal account object therefore does not
            // rebuild the toggle.
            boolean changed = composer.changed(account) | composer.changedInstance(app) | composer.changedInstance(debt)
                    | composer.changedInstance(dueDate);
            Object onToggle = composer.rememberedValue();
            if (changed || onToggle == ComposerDefaults.EMPTY) {
                QuadLambda toggle = new QuadLambda(account, app, debt, dueDate, (byte) 19);
                composer.updateRememberedValue(toggle);
                onToggle = toggle;
            }
            SectionCard2.switchRow(title, description, paid, (UnaryFunction) onToggle, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    private final Object renderApiKeySection(Object receiver, Object composerArg, Object flagsArg) {
        AppServices app = (AppServices) this.captured0;
        String apiKey = (String) this.captured1;
        MutableState2 state = (MutableState2) this.captured3;
        LazyHolder syncStatus = (MutableState2) this.captured2;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String title = ComposeSupport.getStringRes(2131691139, composer);
            String description = ComposeSupport.getStringRes(2131691140, composer);
            // The switch state comes from syncStatus on each pass, not from the manager.
            boolean syncApiKey = ((SyncStatus) syncStatus.getValue()).syncApiKey;
            SyncManager manager = app.cloudAccounts;
            boolean managerChanged = composer.changedInstance(manager);
            Object onToggle = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // The toggle is a bound reference to manager.setSyncApiKey and is rebuilt only when
            // app.cloudAccounts yields a different instance.
            if (managerChanged || onToggle == empty) {
                onToggle = new ValueMap(1, manager, SyncManager.class, "setSyncApiKey", "setSyncApiKey(Z)V", 0,
                        (byte) 17);
                composer.updateRememberedValue(onToggle);
            }
            SectionCard2.switchRow(title, description, syncApiKey, (UnaryFunction) onToggle, composer, 0, 0);
            // A null apiKey brings up a separator and a warning row whose erase label is drawn in
            // the error colour. Any non-null key emits only an empty group.
            if (apiKey == null) {
                composer.startReplaceGroup(-978112173);
                CoroutineLauncher.separator(null, 20.0F, composer, 48, 1);
                String warningTitle = ComposeSupport.getStringRes(2131691182, composer);
                String warningHint = ComposeSupport.getStringRes(2131691185, composer);
                String eraseLabel = ComposeSupport.getStringRes(2131691184, composer);
                long destructive = Theme.colors(composer).error;
                Color3 color = new Color3(destructive);
                // The erase action is keyed only on the state object it receives.
                boolean stateChanged = composer.changed(state);
                Object onErase = composer.rememberedValue();
                if (stateChanged || onErase == empty) {
                    onErase = new SyncAction(state, (byte) 9);
                    composer.updateRememberedValue(onErase);
                }
                CoroutineLauncher.listRow(warningTitle, warningHint, null, eraseLabel, color, false, (Action) onErase,
                        null, null, null, composer, 0, 932);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-977813302);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Relation picker: an optional self chip, then, unless the person is marked as self, one chip
     * per known relation key plus a trailing chip for the empty key.
     */
    private final Object renderRelationChips(Object receiver, Object composerArg, Object flagsArg) {
        RelationChipData selfChip = (RelationChipData) this.captured0;
        String relation = (String) this.captured1;
        UnaryFunction onSelect = (UnaryFunction) this.captured2;
        String category = (String) this.captured3;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            if (selfChip != null) {
                boolean isSelf = selfChip.isSelf;
                String customName = selfChip.customLabel;
                composer.startReplaceGroup(365144549);
                // The self chip is enabled only when there is no custom label and the person is
                // not already self, and a custom label also dims it to alpha 0.4. The chip shows
                // as selected when either selfChip.selected or isSelf is true.
                boolean enabled = customName == null && !isSelf;
                String selfLabel = ComposeSupport.getStringRes(2131690986, composer);
                boolean selected;
                if (!selfChip.selected && !isSelf) {
                    selected = false;
                } else {
                    selected = true;
                }
                Action onSelfSelect = selfChip.onSelect;
                BaseModifier base = BaseModifier.Default;
                CoroutineLauncher.filterChip(selfLabel, selected, onSelfSelect,
                        TestTags.testTag(base, "relation-self")
                                .then(customName != null ? ModifierAlphas.alpha(base, 0.4F) : base),
                        enabled, null, null, composer, 0, 96);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(365462640);
                composer.endReplaceGroup(false);
            }
            // When the self chip marks the person as self, the relation chips are left out and
            // only an empty group is emitted.
            if (selfChip != null && selfChip.isSelf) {
                composer.startReplaceGroup(365762224);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(365510442);
                String selectedKey;
                // A selected self chip clears selectedKey, so no relation chip is highlighted;
                // otherwise the relation string is mapped to a key by RelationNames.resolveKey.
                // For example, selected=true and isSelf=false shows the self chip selected and
                // every relation chip unselected, since equals(null) is false.
                if (selfChip != null && selfChip.selected) {
                    selectedKey = null;
                } else {
                    selectedKey = RelationNames.resolveKey(relation);
                }
                // the empty key stands for "no relation"
                ArrayList candidates = ListExtensions.plus(RelationNames.KEYS, "");
                // Indexed loop over the extended list, so the empty-key chip always comes last.
                int size = candidates.size();
                int index = 0;
                while (index < size) {
                    Object candidate = candidates.get(index);
                    index++;
                    String key = (String) candidate;
                    String label;
                    // A label comes from a fixed string for the empty key, from LABEL_RES when the
                    // key has a resource, and from fallbackLabel otherwise.
                    if (key.length() == 0) {
                        label = LocalizedContextHolder.getString(2131690982);
                    } else {
                        Number labelRes = (Integer) RelationLabels.LABEL_RES.get(key);
                        if (labelRes != null) {
                            int resId = labelRes.intValue();
                            label = LocalizedContextHolder.getString(resId);
                        } else {
                            label = RelationLabels.fallbackLabel(key);
                        }
                    }
                    boolean selected = key.equals(selectedKey);
                    // Each chip's click action takes its own remembered slot, in loop order, keyed
                    // by the callback, the key and the category, all compared by equality through
                    // changed.
                    boolean changed = composer.changed(onSelect) | composer.changed(key) | composer.changed(category);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == ComposerDefaults.EMPTY) {
                        onClick = new SelectAction(onSelect, key, category, (byte) 1);
                        composer.updateRememberedValue(onClick);
                    }
                    CoroutineLauncher.filterChip(label, selected, (Action) onClick, null, false, null, null, composer, 0,
                            120);
                }
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
