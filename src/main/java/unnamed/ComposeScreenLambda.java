/*
 * Draws parts of several app screens in a Compose-style UI tree, picking one body per instance by
 * the byte `id` given at construction. `apply` receives a layout scope, a `Composer` and an
 * `Integer` of change flags; every body casts the three captured values and those arguments to its
 * own types. It then either emits UI through the composer or calls `skipToGroupEnd`, and always
 * returns `Unit2.INSTANCE`. Bodies keep their click and change callbacks with
 * `rememberedValue`/`updateRememberedValue` and rebuild them only when the tested inputs change.
 * Every `startReplaceGroup` or `startReusableNode` is matched by an `end` on each branch. Node
 * blocks always set the measure policy, local map, key hash and modifier in that order, before
 * adding children.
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

/**
 * Composable content lambdas of several screens; {@link #id} selects which body runs.
 */
public final class ComposeScreenLambda implements TriFunction {
    /**
     * The three captures are untyped; each body casts them to the types it expects. An object of
     * the wrong type for the chosen `id` throws `ClassCastException` only when `apply` runs, not
     * at construction.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    /**
     * `id` selects the body in `apply`. Any value without its own case, including negative bytes,
     * runs the default body, which expects `AppServices`, `MutableState2` and `MutableState2`
     * captures.
     */
    public final byte id;

    /**
     * Stores the captures in argument order and does no checking. The caller must pass them in the
     * order and types the chosen body casts them to.
     */
    public ComposeScreenLambda(Object o, Object o1, Object o2, byte b) {
        this.id = b;
        this.captured1 = o;
        this.captured2 = o1;
        this.captured3 = o2;
    }

    /**
     * Emits a padded column with one editor for each key in `captured1`, in list order; a key
     * missing from `ProfileFields.BY_KEY` produces nothing. `sex` and `blood_type` get a label and
     * option chips, `self_birthday` gets a date field bound to `captured2`, and any other known
     * key gets a text field. Edits go through `ProfileScreenCapture` callbacks built over
     * `captured3` with the key and a byte of 0, 1 or 2.
     */
    private final Object renderProfileFields(Object first, Object second, Object third) {
        List visibleFields = (List) this.captured1;
        ProfileFieldsState birthdayState = (ProfileFieldsState) this.captured2;
        ProfileFieldsValues values = (ProfileFieldsValues) this.captured3;
        LayoutScope itemScope = (LayoutScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        // `FIELD_TEXTS` maps a key to a `Pair`. Its `first` is a label resource id and its
        // `second` an optional hint resource id. A key with no entry keeps the label and hint
        // stored on its `ProfileField`.
        Map fieldTexts = AppScreensKt.FIELD_TEXTS;
        // `getClass()` works here as a null check: a null scope throws `NullPointerException`
        // before anything is emitted.
        itemScope.getClass();
        // The second argument is false only when bits 0x11 of `changed` equal 16. For example,
        // `changed` = 16 passes `(0, false)` while 17 passes `(1, true)`. When `shouldExecute`
        // declines, the else branch skips the whole group.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ComposeModifier modifier = Hashes.paddingSymmetricDefault(EmptyModifier.INSTANCE, 20.0f, 0.0f, 2);
            // Children are spaced 16 apart and start-aligned. This policy goes into the node
            // through `SET_MEASURE_POLICY` below.
            ColumnMeasurePolicy measurePolicy = ArrangementPolicies.columnMeasurePolicy(new Spacing(16.0f, true, new Logger2((byte) 2)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash());
            ComposeScope localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // The node opened here stays open until the final `end(true)`. `createNode` runs while
            // the composer is inserting, and `useNode` runs when an existing node is reused. The
            // setters that follow must come after this choice and before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(Alignments.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(Alignments.SET_LOCAL_MAP, composer, localMap);
            Integer integer = keyHash;
            ComposerSetters.set(Alignments.SET_KEY_HASH, composer, integer);
            ComposerSetters.updateKeyHash(composer);
            ComposerSetters.set(Alignments.SET_MODIFIER, composer, materialized);
            // The replace group surrounds the loop so the number of editors can differ between
            // compositions. It is closed by the `end(false)` just before the node's `end(true)`.
            composer.startReplaceGroup(-929160360);
            for (String str : (Iterable<String>) visibleFields) {
                List all = ProfileFields.ALL;
                // A null key in the list throws here, before the map lookup.
                str.getClass();
                ProfileField field = (ProfileField) ProfileFields.BY_KEY.get(str);
                if (field != null) {
                    String label = field.label;
                    // The three constants are checked as a hash prefilter, and each is paired with
                    // an `equals` on its literal (`self_birthday`, `blood_type`, `sex`). A
                    // different key that happens to share a hash still fails the `equals` and
                    // falls through to the text field. For example, `height_cm` matches none of
                    // them and reaches the generic branch.
                    int keyHashCode = str.hashCode();
                    // `rememberedValue` returns this marker when nothing has been stored in the
                    // slot yet, so comparing against it detects the first composition.
                    Object empty = ComposerCompanion.EmptyMarker;
                    String hint = "";
                    String s2 = null;
                    // Fields with dedicated pickers are handled here; the rest fall through to a text field.
                    if (keyHashCode != -1730987504) {
                        if (keyHashCode != -1148703137) {
                            if (keyHashCode == 113766 && str.equals("sex")) {
                                // The `sex` branch closes its own group before `continue`. Leaving
                                // out that `end(false)` would leave the loop with a group still
                                // open.
                                composer.startReplaceGroup(1711120072);
                                Pair texts = (Pair) fieldTexts.get(str);
                                // The two neighbouring group keys tell apart the "no text entry"
                                // and "has text entry" paths, so the composer can see which one
                                // ran last time. Both paths share the single `end(false)` that
                                // follows.
                                if (texts == null) {
                                    composer.startReplaceGroup(1711168245);
                                } else {
                                    composer.startReplaceGroup(1711168246);
                                    s2 = ComposeSupport.getStringRes(((Number) texts.first).intValue(), composer);
                                }
                                composer.end(false);
                                // When there is no resource label, the label falls back to
                                // `ProfileField.label`.
                                String s3 = s2 == null ? label : s2;
                                TextStyle bodyStyle = Theme.typography(composer).body;
                                Text.text(s3, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                                // The two option literals are passed to `buildOptions` together
                                // with the current value and the labels from `genderLabels`.
                                List options = CollectionUtils.listOf(new String[]{"男", "女"});
                                // A missing value becomes "" so that `buildOptions` and
                                // `optionChips` always receive a non-null string. The value is
                                // read again for `optionChips`.
                                String s4 = (String) values.get(str);
                                if (s4 == null) {
                                    s4 = "";
                                }
                                ArrayList optionList = DateTimeComposables.buildOptions(options, s4, AppScreensKt.genderLabels(composer), composer, 0);
                                String s5 = (String) values.get(str);
                                if (s5 == null) {
                                    s5 = "";
                                }
                                // The callback is rebuilt only when the key instance changes or
                                // the slot is empty. A new `values` object alone does not replace
                                // a stored callback.
                                boolean keyChanged = composer.changedInstance(str);
                                Object remembered = composer.rememberedValue();
                                if (keyChanged || remembered == empty) {
                                    remembered = new ProfileScreenCapture(values, str, (byte) 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                DateTimeComposables.optionChips(optionList, s5, (Function1) remembered, composer, 0);
                                composer.end(false);
                                continue;
                            }
                        } else if (str.equals("blood_type")) {
                            // Same pattern as `sex`, except that a resolved resource label
                            // overwrites `label` itself. Here each inner group is closed inside
                            // its own branch rather than by a shared `end`.
                            composer.startReplaceGroup(1711495575);
                            Pair texts = (Pair) fieldTexts.get(str);
                            String s6;
                            if (texts == null) {
                                composer.startReplaceGroup(1711544213);
                                composer.end(false);
                                s6 = null;
                            } else {
                                composer.startReplaceGroup(1711544214);
                                s6 = ComposeSupport.getStringRes(((Number) texts.first).intValue(), composer);
                                composer.end(false);
                            }
                            if (s6 != null) {
                                label = s6;
                            }
                            TextStyle bodyStyle = Theme.typography(composer).body;
                            Text.text(label, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            // The four option literals go to `buildOptions` with no label list and
                            // flag 4, unlike the `sex` call, which passes `genderLabels` and 0.
                            List options = CollectionUtils.listOf(new String[]{"A", "B", "AB", "O"});
                            String s7 = (String) values.get(str);
                            if (s7 == null) {
                                s7 = "";
                            }
                            ArrayList optionList = DateTimeComposables.buildOptions(options, s7, null, composer, 4);
                            String s8 = (String) values.get(str);
                            if (s8 == null) {
                                s8 = "";
                            }
                            boolean keyChanged = composer.changedInstance(str);
                            Object remembered = composer.rememberedValue();
                            if (keyChanged || remembered == empty) {
                                // Byte 1 tells this callback apart from the `sex` one (0) and the
                                // text-field one (2), even though all three capture the same
                                // `values` and key.
                                remembered = new ProfileScreenCapture(values, str, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            DateTimeComposables.optionChips(optionList, s8, (Function1) remembered, composer, 0);
                            composer.end(false);
                            continue;
                        }
                    } else if (str.equals("self_birthday")) {
                        // The birthday editor reads and writes through `birthdayState`
                        // (`captured2`) instead of `values`. Its label always comes from a fixed
                        // string resource, never from `FIELD_TEXTS`.
                        composer.startReplaceGroup(470835357);
                        UiHelpers.dateField(birthdayState, ComposeSupport.getStringRes(2131690918, composer), null, composer, 6, 4);
                        composer.end(false);
                        continue;
                    }
                    // Reached by every known key other than the three above, and also by a key
                    // whose hash matches one of them but whose text differs.
                    composer.startReplaceGroup(470863174);
                    String s9 = (String) values.get(str);
                    if (s9 == null) {
                        s9 = "";
                    }
                    // The text-field callback follows the same rule: it is rebuilt only when the
                    // key instance changes or the slot is empty.
                    boolean keyChanged = composer.changedInstance(str);
                    Object remembered = composer.rememberedValue();
                    if (keyChanged || remembered == empty) {
                        remembered = new ProfileScreenCapture(values, str, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    // The label resource is looked up apart from the hint so that each lookup sits
                    // in its own pair of keyed groups.
                    Pair labelTexts = (Pair) fieldTexts.get(str);
                    String s10;
                    if (labelTexts == null) {
                        composer.startReplaceGroup(1711917205);
                        composer.end(false);
                        s10 = null;
                    } else {
                        composer.startReplaceGroup(1711917206);
                        s10 = ComposeSupport.getStringRes(((Number) labelTexts.first).intValue(), composer);
                        composer.end(false);
                    }
                    if (s10 != null) {
                        label = s10;
                    }
                    // The hint has three outcomes. With no `FIELD_TEXTS` entry, `hint` becomes
                    // null and then takes `field.hint`. With an entry whose `second` is null,
                    // `hint` keeps the value it was declared with, so `field.hint` is not used.
                    // With an entry that has a hint resource, `hint` is the resolved string.
                    Pair hintTexts = (Pair) fieldTexts.get(str);
                    if (hintTexts == null) {
                        composer.startReplaceGroup(1712027162);
                        composer.end(false);
                        hint = null;
                    } else {
                        composer.startReplaceGroup(1712027163);
                        // `second` is cast to `Integer`. A map entry holding any other type would
                        // throw `ClassCastException` here.
                        Number hintRes = (Integer) hintTexts.second;
                        String s12;
                        if (hintRes == null) {
                            composer.startReplaceGroup(-1879777765);
                            composer.end(false);
                            s12 = null;
                        } else {
                            composer.startReplaceGroup(-1879777764);
                            s12 = ComposeSupport.getStringRes(hintRes.intValue(), composer);
                            composer.end(false);
                        }
                        if (s12 != null) {
                            hint = s12;
                        }
                        // This closes the outer hint group after the inner null/non-null group has
                        // been closed.
                        composer.end(false);
                    }
                    if (hint == null) {
                        hint = field.hint;
                    }
                    // The keyboard code comes from exact key matches: 4 for `self_phone`, 9 for
                    // `height_cm`, 1 for every other key. It is passed through unchanged as
                    // `textField`'s keyboard argument.
                    int keyboardType;
                    if (str.equals("self_phone")) {
                        keyboardType = 4;
                    } else if (str.equals("height_cm")) {
                        keyboardType = 9;
                    } else {
                        keyboardType = 1;
                    }
                    // The field shows the current value with the resolved label and hint. Each
                    // change goes through the remembered callback.
                    CoroutineLauncher.textField(s9, onValueChange, label, hint, null, false, 0, keyboardType, null, null, composer, 0, 880);
                    composer.end(false);
                }
            }
            // Closes the loop's replace group. The `end(true)` after it closes the column node;
            // reversing the two would unbalance the groups.
            composer.end(false);
            composer.end(true);
        } else {
            // Nothing is emitted, and the composer keeps what the previous composition produced
            // for this group.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Shows a clickable text in the row only while the inbox list is non-null, non-empty and holds
     * an unread item. Tapping it runs a `DispatchTask2` built from the captured coroutine scope
     * and services.
     */
    private final Object renderInboxBanner(Object first, Object second, Object third) {
        CoroutineScope scope = (CoroutineScope) this.captured1;
        AppServices services = (AppServices) this.captured2;
        LazyHolder inboxState = (LazyHolder) this.captured3;
        RowScope rowScope = (RowScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        rowScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            List value = (List) inboxState.getValue();
            // Rendered only while some inbox item is still unread.
            allRead: {
                // A null or empty list goes straight to the empty group after the labelled block.
                if (value != null && !value.isEmpty()) {
                    Iterator iterator = value.iterator();
                    // The loop keeps pulling items while they are read. It stops at the first
                    // unread one, which falls through to the banner, or it breaks out of `allRead`
                    // when the iterator runs dry. Example: [read, unread] exits the loop at the
                    // second item and shows the banner, while [read, read] breaks out and shows
                    // nothing.
                    do {
                        if (!iterator.hasNext()) {
                            break allRead;
                        }
                    } while (((InboxEntity) iterator.next()).read);
                    composer.startReplaceGroup(-304798281);
                    String s = ComposeSupport.getStringRes(2131690376, composer);
                    TextStyle style = Theme.typography(composer).body;
                    long color = Theme.colors(composer).primary;
                    // `|` rather than `||` makes sure both `changed` calls run on every
                    // composition, whatever the first one returns.
                    boolean inputsChanged = composer.changed(scope) | composer.changed(services);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                        remembered = new DispatchTask2(scope, services, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onClick = (Action) remembered;
                    // The text is made clickable with `onClick` and padded by 12. It is drawn in
                    // the theme's primary colour with the body style.
                    Text.text(s, Hashes.padding(Combiner.clickable(EmptyModifier.INSTANCE, false, null, null, onClick, 15), 12.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    composer.end(false);
                    // Returns straight after closing the banner group, so the empty group below
                    // runs only when no banner is shown.
                    return Unit2.INSTANCE;
                }
            }
            // The empty group with its own key keeps the group structure the same whether or not a
            // banner appears.
            composer.startReplaceGroup(-304607042);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits one list row for a provider entry, using the saved `SettingEntry` for that entry id.
     * The subtitle is the saved model when an API key exists and the model is not blank; otherwise
     * it falls back to one of two string resources. The trailing text and the primary-colour
     * highlight depend on whether this entry is the active provider.
     */
    private final Object renderSettingRow(Object first, Object second, Object third) {
        Settings2 settings = (Settings2) this.captured1;
        RemoteConfigEntry entry = (RemoteConfigEntry) this.captured2;
        ChatNavigator navigator = (ChatNavigator) this.captured3;
        LayoutScope itemScope = (LayoutScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        itemScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Map entries = settings.providers;
            String selectedId = settings.activeProvider;
            String entryId = entry.id;
            SettingEntry setting = (SettingEntry) entries.get(entryId);
            String title = entry.displayName(LocaleProvider.current());
            String subtitle;
            // An entry that has a key but a null or blank `model` shows the first fallback
            // resource instead of an empty subtitle.
            if (setting != null && setting.hasApiKey) {
                composer.startReplaceGroup(-247876997);
                subtitle = setting.model;
                if (StringUtils.isNullOrBlank(subtitle)) {
                    subtitle = ComposeSupport.getStringRes(2131690571, composer);
                }
                composer.end(false);
            } else {
                // `formatLabel` receives the composer, a group key and the string resource, and
                // takes the place of an explicit start/end group pair here.
                subtitle = Concatenator.formatLabel(composer, -839278052, 2131690572, composer, false);
            }
            // `selected` is computed once for the trailing text; the highlight check repeats the
            // same comparison.
            boolean selected = LocaleOps.safeEquals(entryId, selectedId);
            Color3 highlight = null;
            int groupKey;
            int labelRes;
            String trailing;
            // Trailing text cases: an active entry gets the first label whether or not it has a
            // key; an inactive entry without a saved key gets null; an inactive entry with a key
            // gets the second label.
            if (selected) {
                groupKey = -839274316;
                labelRes = 2131690564;
                trailing = Concatenator.formatLabel(composer, groupKey, labelRes, composer, false);
            } else if (setting == null || !setting.hasApiKey) {
                composer.startReplaceGroup(-247589938);
                composer.end(false);
                trailing = null;
            } else {
                groupKey = -839272360;
                labelRes = 2131690554;
                trailing = Concatenator.formatLabel(composer, groupKey, labelRes, composer, false);
            }
            if (LocaleOps.safeEquals(entryId, selectedId)) {
                composer.startReplaceGroup(-839268203);
                long primary = Theme.colors(composer).primary;
                composer.end(false);
                highlight = new Color3(primary);
            } else {
                composer.startReplaceGroup(-247498674);
                composer.end(false);
            }
            // The row's click callback is rebuilt when the navigator or the entry changes; the
            // settings map is not part of this check.
            boolean inputsChanged = composer.changed(navigator) | composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                remembered = new DispatchTask2(navigator, entry, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            // The highlight is null unless the entry is active, in which case it wraps the theme's
            // primary colour.
            CoroutineLauncher.listItem(title, subtitle, null, trailing, highlight, true, (Action) remembered, null, null, null, composer, 196608, 900);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Shows a title made from the summary's kind label and its amount, followed by a full-width
     * button. The button calls the captured `onAction` through a `DispatchTask2` that also holds
     * the summary.
     */
    private final Object renderSummaryRow(Object first, Object second, Object third) {
        DebtSummary summary = (DebtSummary) this.captured1;
        String s = (String) this.captured2;
        Function1 onAction = (Function1) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            RepaymentText a = RepaymentText.INSTANCE;
            String s1 = RepaymentText.kindLabel(s, summary.kind);
            // A null amount is formatted as 0. For example, a summary with `amount == null` reads
            // the same as one with 0.
            Long amount = summary.amount;
            String s2 = ComposeSupport.getFormattedString(2131690855, new Object[]{s1, RepaymentText.formatAmount(amount != null ? amount.longValue() : 0L)}, composer);
            TextStyle titleStyle = Theme.typography(composer).title;
            Text.text(s2, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String s3 = ComposeSupport.getStringRes(2131690911, composer);
            // `changedInstance` checks the callback by identity, while `changed` is used for the
            // summary value.
            boolean inputsChanged = composer.changedInstance(onAction) | composer.changed(summary);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                remembered = new DispatchTask2(onAction, summary, (byte) 16);
                composer.updateRememberedValue(remembered);
            }
            CoroutineLauncher.button(s3, (Action) remembered, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, false, null, true, composer, 1576320, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Renders a repayment plan card. The top row holds the first payment and the total interest.
     * Below it come the total repayment with its end date, an optional final-payment line, an
     * optional extra-cost line and a comparison with the other repayment method, and a caption
     * always ends the card. The comparison rebuilds the plan on every composition that runs this
     * body.
     */
    private final Object renderLoanCard(Object first, Object second, Object third) {
        ScheduleSummary plan = (ScheduleSummary) this.captured1;
        LoanTerms row = (LoanTerms) this.captured2;
        String s = (String) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        // When bits 6 carry no change information yet, 4 is added if the scope instance changed
        // and 2 if it did not. Example: `changed` = 16 with the same scope becomes 18; then 18 &
        // 0x13 = 18, and `shouldExecute` is told it may skip.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The row node holds only the two stat columns. Its `end(true)` comes right after
            // them, so the texts that follow are emitted outside the row.
            RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash());
            ComposeScope localMap = composer.currentCompositionLocalMap();
            EmptyModifier base = EmptyModifier.INSTANCE;
            ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(ComposeNodeDefaults.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(Alignments.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerSetters.set(Alignments.SET_LOCAL_MAP, composer, localMap);
            Integer integer = keyHash;
            ComposerSetters.set(Alignments.SET_KEY_HASH, composer, integer);
            ComposerSetters.updateKeyHash(composer);
            ComposerSetters.set(Alignments.SET_MODIFIER, composer, materialized);
            RepaymentText a = RepaymentText.INSTANCE;
            long firstPayment = plan.firstPayment;
            long extraCost = plan.extraCost;
            long totalInterest = plan.totalInterest;
            String s1 = RepaymentText.formatAmount(firstPayment);
            RepaymentMethod current = row.method;
            RepaymentMethod equalPayment = RepaymentMethod.EQUAL_PAYMENT;
            // The first column's label resource depends on whether the current method is
            // `EQUAL_PAYMENT`. Both columns take equal weight through `SpacingModifier(1.0f,
            // true)`.
            CoroutineLauncher.statColumn(s1, ComposeSupport.getStringRes(current == equalPayment ? 2131690838 : 2131690806, composer), new SpacingModifier(1.0f, true), 0L, composer, 0, 8);
            CoroutineLauncher.statColumn(RepaymentText.formatAmount(totalInterest), ComposeSupport.getStringRes(2131690907, composer), new SpacingModifier(1.0f, true), 0L, composer, 0, 8);
            composer.end(true);
            // The total repayment is formatted as an amount, while `endDate` is passed to the
            // format string as it is.
            String s2 = ComposeSupport.getFormattedString(2131690908, new Object[]{RepaymentText.formatAmount(plan.totalRepayment), plan.endDate}, composer);
            TextStyle bodyStyle = Theme.typography(composer).body;
            long secondary = Theme.colors(composer).secondaryText;
            Text.text(s2, Hashes.paddingEachDefault(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            RepaymentMethod equalPrincipal = RepaymentMethod.EQUAL_PRINCIPAL;
            // The final-payment line appears only for `EQUAL_PRINCIPAL` and `INTEREST_ONLY`. Every
            // other method gets an empty group.
            if (current != equalPrincipal && current != RepaymentMethod.INTEREST_ONLY) {
                composer.startReplaceGroup(-891055003);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-891163596);
                String s3 = ComposeSupport.getFormattedString(2131690822, new Object[]{RepaymentText.formatAmount(plan.finalPayment)}, composer);
                TextStyle style2 = Theme.typography(composer).body;
                Text.text(s3, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
                composer.end(false);
            }
            // Only a strictly positive extra cost is shown; zero or negative values take the empty
            // group. Both paths share the `end(false)` that follows.
            if (extraCost > 0L) {
                composer.startReplaceGroup(-891027971);
                String s3 = ComposeSupport.getFormattedString(2131690906, new Object[]{RepaymentText.formatAmount(extraCost)}, composer);
                TextStyle style2 = Theme.typography(composer).body;
                Text.text(s3, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-890928027);
            }
            composer.end(false);
            int ordinal = current.ordinal();
            // Compare against the other method: equal principal for ordinal 0, equal payment for ordinal 1.
            RepaymentMethod method = null;
            // Any ordinal other than 0 or 1 leaves `method` null, so no comparison plan is built
            // and the comparison line is skipped.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    method = equalPayment;
                }
            } else {
                method = equalPrincipal;
            }
            ScheduleSummary real = null;
            if (method != null) {
                Object result;
                // Any `Throwable` from building the plan is caught and wrapped in `Failure`.
                // Composition then goes on as if there were nothing to compare.
                try {
                    MathContext mathContext = LoanScheduler.mathContext;
                    // The row's terms are copied with only the method swapped, and the plan is
                    // built with an empty list as its second argument. Only its summary is kept.
                    result = LoanScheduler.buildRepaymentPlan(LoanTerms.copy(row, method, null, 119), EmptyList.INSTANCE).summary;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                if (!(result instanceof Failure)) {
                    real = (ScheduleSummary) result;
                }
            }
            if (real == null) {
                composer.startReplaceGroup(-890628289);
                composer.end(false);
            } else {
                long realTotalInterest = real.totalInterest;
                composer.startReplaceGroup(-890628288);
                // `delta` is this plan's interest minus the other method's. Example: 5000 - 4200 =
                // 800 is non-negative, so the first wording resource is used with the amount 800.
                // With 6000 for the other method, `delta` is -1000, the second wording is chosen
                // and `Math.abs` shows 1000.
                long delta = totalInterest - realTotalInterest;
                RepaymentText text = RepaymentText.INSTANCE;
                String s3 = ComposeSupport.getFormattedString(2131690776, new Object[]{RepaymentText.methodLabel(method, s), RepaymentText.formatAmount(real.firstPayment), RepaymentText.formatAmount(realTotalInterest), ComposeSupport.getStringRes(delta >= 0L ? 2131690825 : 2131690840, composer), RepaymentText.formatAmount(Math.abs(delta))}, composer);
                TextStyle textStyle = Theme.typography(composer).body;
                long primary = Theme.colors(composer).primary;
                Text.text(s3, Hashes.paddingEachDefault(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                composer.end(false);
            }
            // The caption is shown whether or not a comparison was drawn.
            String s4 = ComposeSupport.getStringRes(2131690769, composer);
            TextStyle captionStyle = Theme.typography(composer).caption;
            long hint = Theme.colors(composer).hintText;
            Text.text(s4, Hashes.paddingEachDefault(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), hint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits one entry row for the captured debt and date. Its click callback is a `DebtAction`
     * with byte 2, rebuilt when the navigator or the debt changes.
     */
    private final Object renderEntryRow(Object first, Object second, Object third) {
        DebtInfo debt = (DebtInfo) this.captured1;
        LocalDate date = (LocalDate) this.captured2;
        ChatNavigator navigator = (ChatNavigator) this.captured3;
        LayoutScope itemScope = (LayoutScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        itemScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean inputsChanged = composer.changed(navigator) | composer.changed(debt);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                remembered = new DebtAction(navigator, debt, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            EntryRowBuilder.entryRow(debt, date, (Action) remembered, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits a list row titled with the record's name. The subtitle comes from a fixed resource
     * when `owner` is null; otherwise it is the type label of `record.type`. Clicking the row runs
     * a `DebtAction` with byte 1.
     */
    private final Object renderRepaymentText(Object first, Object second, Object third) {
        DebtInfo debt = (DebtInfo) this.captured1;
        String s = (String) this.captured2;
        ChatNavigator navigator = (ChatNavigator) this.captured3;
        LayoutScope itemScope = (LayoutScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        itemScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            PlanType planType = debt.owner;
            DebtRecord record = debt.record;
            String s1;
            // Only the null check uses `owner`; the label itself comes from the record's type and
            // the captured string.
            if (planType == null) {
                s1 = Concatenator.formatLabel(composer, 1667760840, 2131690852, composer, false);
            } else {
                composer.startReplaceGroup(1667762433);
                composer.end(false);
                RepaymentText text = RepaymentText.INSTANCE;
                s1 = RepaymentText.typeLabel(record.type, s);
            }
            String name = record.name;
            boolean inputsChanged = composer.changed(navigator) | composer.changed(debt);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                remembered = new DebtAction(navigator, debt, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            CoroutineLauncher.listItem(name, s1, null, null, null, true, (Action) remembered, null, null, null, composer, 196608, 924);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits three list rows in the fixed order loan, card, iou. Each row's title is a type label,
     * its subtitle a string resource, and its click a `RepaymentTypeAction` carrying the type and
     * the captured state.
     */
    private final Object renderProviderRows(Object first, Object second, Object third) {
        String s = (String) this.captured1;
        ChatNavigator navigator = (ChatNavigator) this.captured2;
        MutableState2 state = (MutableState2) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Pair[] options = new Pair[3];
            Integer loanLabel = 2131690821;
            options[0] = new Pair("loan", loanLabel);
            Integer cardLabel = 2131690819;
            options[1] = new Pair("card", cardLabel);
            Integer iouLabel = 2131690820;
            options[2] = new Pair("iou", iouLabel);
            // The list always has three entries, so each composition calls `rememberedValue` the
            // same number of times in the same order.
            for (Pair option : (List<Pair>) CollectionUtils.listOf(options)) {
                String type = (String) option.first;
                int labelRes = ((Number) option.second).intValue();
                RepaymentText a = RepaymentText.INSTANCE;
                String s2 = RepaymentText.typeLabel(type, s);
                String s3 = ComposeSupport.getStringRes(labelRes, composer);
                // Each row's callback depends on the navigator and that row's type string; the
                // captured state is not tested.
                boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(type);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                    remembered = new RepaymentTypeAction(navigator, type, state, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineLauncher.listItem(s2, s3, null, null, null, true, (Action) remembered, null, null, null, composer, 196608, 924);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits a switch row. Its subtitle is built from the usage pair (count in `first`, bytes in
     * `second`) and is null while that pair is null. The switch reflects and toggles
     * `enabledState`.
     */
    private final Object renderFileSize(Object first, Object second, Object third) {
        LazyHolder usageState = (MutableState2) this.captured1;
        Context context = (Context) this.captured2;
        MutableState2 enabledState = (MutableState2) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String s = ComposeSupport.getStringRes(2131689797, composer);
            Pair pair = (Pair) usageState.getValue();
            String s2 = null;
            if (pair == null) {
                composer.startReplaceGroup(41547253);
                composer.end(false);
            } else {
                composer.startReplaceGroup(41547254);
                int count = ((Number) pair.first).intValue();
                // `formatShortFileSize` turns the byte count into a short, locale-aware size; the
                // count is passed as the second format argument.
                s2 = ComposeSupport.getFormattedString(2131689798, new Object[]{Formatter.formatShortFileSize(context, ((Number) pair.second).longValue()), Integer.valueOf(count)}, composer);
                composer.end(false);
            }
            // Unboxing the state value throws if it holds null.
            boolean enabled = (Boolean) enabledState.getValue();
            // The toggle callback is created once, on the first composition, and never rebuilt,
            // because no inputs are tested.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.EmptyMarker) {
                remembered = new ScreenLambdaCapture(enabledState, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            DateTimeComposables.switchRow(s, s2, enabled, (Function1) remembered, composer, 3072, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits a title text and a button. Pressing the button runs a `ServiceAction` built from the
     * coroutine scope, services and state, rebuilt when the scope or services change.
     */
    private final Object renderFooterButton(Object first, Object second, Object third) {
        CoroutineScope coroutineScope = (CoroutineScope) this.captured1;
        AppServices services = (AppServices) this.captured2;
        MutableState2 state = (MutableState2) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String s = ComposeSupport.getStringRes(2131690533, composer);
            TextStyle titleStyle = Theme.typography(composer).title;
            Text.text(s, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String s2 = ComposeSupport.getStringRes(2131690531, composer);
            boolean inputsChanged = composer.changed(coroutineScope) | composer.changed(services);
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                remembered = new ServiceAction(coroutineScope, services, state, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            CoroutineLauncher.button(s2, (Action) remembered, null, false, false, null, true, composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits one chip for every entry of `Concatenator2.CATEGORIES` except the literal removed by
     * `ListUtils.minus`, keeping list order. Each chip's label shows the category against the
     * current selection, and a click runs a `SelectionAction` with the callback, category and
     * state.
     */
    private final Object renderIncomeCategories(Object first, Object second, Object third) {
        Function1 onSelect = (Function1) this.captured1;
        String selected = (String) this.captured2;
        MutableState2 state = (MutableState2) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        // `index` is declared before the flag test and serves as the loop position over
        // `categories`.
        int index = 0;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ArrayList categories = ListUtils.minus(Concatenator2.CATEGORIES, "收入");
            int size = categories.size();
            while (index < size) {
                Object item = categories.get(index);
                index++;
                String category = (String) item;
                // Every chip's label lambda uses the same key and is built with the category and
                // the selection for that iteration.
                ComposableContent label = UiHelpers.composableLambda(-898574000, new LabelContent(category, selected, (byte) 6), composer);
                // The click callback is rebuilt when `onSelect` or the category instance changes;
                // the captured state is not tested.
                boolean inputsChanged = composer.changedInstance(onSelect) | composer.changedInstance(category);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == ComposerCompanion.EmptyMarker) {
                    remembered = new SelectionAction(onSelect, category, state, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Chips.chip(label, (Action) remembered, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits a sync card: a status row, a divider, and an upload row that shows the pending count.
     * The status row is a clickable list item when idle, and a loading row while syncing or
     * uploading.
     */
    private final Object renderSyncCard(Object first, Object second, Object third) {
        SyncStatus status = (SyncStatus) this.captured1;
        Action onSync = (Action) this.captured2;
        Action onUpload = (Action) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean syncing = status.syncing;
            int pending = status.pendingOps;
            Long lastSyncAt = status.lastSyncAt;
            String error = status.lastError;
            String s;
            // Status text priority is syncing, then error, then last sync time, then a fixed
            // resource. Example: syncing with an error set still shows the syncing label; not
            // syncing, with no error and `lastSyncAt` set, shows the relative time against
            // `System.currentTimeMillis()`.
            if (syncing) {
                s = Concatenator.formatLabel(composer, 141099634, 2131691238, composer, false);
            } else if (error != null) {
                composer.startReplaceGroup(141101987);
                s = ComposeSupport.getFormattedString(2131691196, new Object[]{error}, composer);
                composer.end(false);
            } else if (lastSyncAt != null) {
                composer.startReplaceGroup(141104902);
                s = ComposeSupport.getFormattedString(2131691195, new Object[]{LayoutBuilder.relativeTime(lastSyncAt, System.currentTimeMillis())}, composer);
                composer.end(false);
            } else {
                s = Concatenator.formatLabel(composer, 141107376, 2131691197, composer, false);
            }
            // The first row switches to the loading form when either flag is set, but the status
            // text above only looks at `syncing`. While only uploading, the status text can still
            // show an error or the last sync time.
            if (!status.syncing && !status.uploading) {
                composer.startReplaceGroup(141118546);
                String s1 = ComposeSupport.getStringRes(2131691200, composer);
                // The icon is built the first time it is needed and stored in the static
                // `syncIcon`, so later compositions reuse the same vector instead of rebuilding
                // its path.
                ImageVector icon = ComposeUtils.syncIcon;
                if (icon == null) {
                    // The path commands below draw in the 24 by 24 viewport declared on this
                    // builder, with a solid black brush.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ResourceIds.DEFAULT_FILL;
                    SolidColorBrush brush = new SolidColorBrush(Color3.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0f, 4.0f);
                    path.lineTo(12.0f, 1.0f);
                    path.lineTo(8.0f, 5.0f);
                    path.lineToRelative(4.0f, 4.0f);
                    path.lineTo(12.0f, 6.0f);
                    path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                    path.curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                    path.lineToRelative(1.46f, 1.46f);
                    path.curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                    path.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                    path.close();
                    path.moveTo(12.0f, 18.0f);
                    path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    path.curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                    path.lineTo(5.24f, 7.74f);
                    path.curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                    path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    path.verticalLineToRelative(3.0f);
                    path.lineToRelative(4.0f, -4.0f);
                    path.lineToRelative(-4.0f, -4.0f);
                    path.verticalLineToRelative(3.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
                    icon = builder.build();
                    ComposeUtils.syncIcon = icon;
                }
                Color3 color;
                // When an error is present, the row gets the theme's error colour; otherwise it
                // gets no colour.
                if (error != null) {
                    composer.startReplaceGroup(141121971);
                    long errorColor = Theme.colors(composer).error;
                    composer.end(false);
                    color = new Color3(errorColor);
                } else {
                    composer.startReplaceGroup(79825648);
                    composer.end(false);
                    color = null;
                }
                CoroutineLauncher.listItem(s1, s, icon, null, color, true, onSync, null, null, null, composer, 196608, 904);
                composer.end(false);
            } else {
                composer.startReplaceGroup(141111547);
                String s2 = ComposeSupport.getStringRes(2131691238, composer);
                // The loading row stays clickable and still calls `onSync` while a sync or upload
                // is in progress.
                ComposeModifier modifier = Combiner.clickable(EmptyModifier.INSTANCE, false, null, null, onSync, 15);
                String progress = status.progress;
                // A null progress text is replaced with a fixed resource string.
                if (progress == null) {
                    progress = Concatenator.formatLabel(composer, 141115065, 2131690437, composer, false);
                } else {
                    composer.startReplaceGroup(141114631);
                    composer.end(false);
                }
                JoinStatusViews.loadingRow(s2, modifier, progress, LoadingLayout.ROW, "sync-loading", composer, 27648, 0);
                composer.end(false);
            }
            CoroutineLauncher.divider(null, 54.0f, composer, 48, 1);
            String s3 = ComposeSupport.getStringRes(2131691205, composer);
            String s4;
            // Zero pending operations shows a fixed label. Any other count picks a plural form by
            // `pending` and also passes it as the format argument; for example, 3 uses the plural
            // form for 3 with 3 in the text.
            if (pending == 0) {
                s4 = Concatenator.formatLabel(composer, 141127255, 2131691137, composer, false);
            } else {
                composer.startReplaceGroup(141128823);
                s4 = ComposeSupport.getQuantityText(2131623969, pending, new Object[]{pending}, composer);
                composer.end(false);
            }
            // The upload icon is cached the same way, in the static `cloudUploadIcon`.
            ImageVector uploadIcon = LayoutBuilder.cloudUploadIcon;
            if (uploadIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = ResourceIds.DEFAULT_FILL;
                SolidColorBrush brush = new SolidColorBrush(Color3.BLACK);
                PathBuilder path = HashUtils.newPathFrom(19.35f, 10.04f);
                path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                path.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f);
                path.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f);
                path.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                path.horizontalLineToRelative(13.0f);
                path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                path.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                path.close();
                path.moveTo(19.0f, 18.0f);
                path.horizontalLineTo(6.0f);
                path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                path.curveToRelative(0.0f, -2.05f, 1.53f, -3.76f, 3.56f, -3.97f);
                path.lineToRelative(1.07f, -0.11f);
                path.lineToRelative(0.5f, -0.95f);
                path.curveTo(8.08f, 7.14f, 9.94f, 6.0f, 12.0f, 6.0f);
                path.curveToRelative(2.62f, 0.0f, 4.88f, 1.86f, 5.39f, 4.43f);
                path.lineToRelative(0.3f, 1.5f);
                path.lineToRelative(1.53f, 0.11f);
                path.curveToRelative(1.56f, 0.1f, 2.78f, 1.41f, 2.78f, 2.96f);
                path.curveToRelative(0.0f, 1.65f, -1.35f, 3.0f, -3.0f, 3.0f);
                path.close();
                path.moveTo(8.0f, 13.0f);
                path.horizontalLineToRelative(2.55f);
                path.verticalLineToRelative(3.0f);
                path.horizontalLineToRelative(2.9f);
                path.verticalLineToRelative(-3.0f);
                path.horizontalLineTo(16.0f);
                path.lineToRelative(-4.0f, -4.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush, null, 1.0f, 0, 2, 1.0f);
                uploadIcon = builder.build();
                LayoutBuilder.cloudUploadIcon = uploadIcon;
            }
            // The upload row is always clickable, whatever the sync state.
            CoroutineLauncher.listItem(s3, s4, uploadIcon, null, null, true, onUpload, null, null, null, composer, 196608, 920);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    /**
     * Emits four read-only list rows separated by dividers. They show the captured string, a short
     * key fingerprint, the contact count and the group count.
     */
    private final Object renderDebugInfo(Object first, Object second, Object third) {
        String s = (String) this.captured1;
        AppServices services = (AppServices) this.captured2;
        LazyHolder contactsState = (MutableState2) this.captured3;
        BoxScope scope = (BoxScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CoroutineLauncher.listItem(ComposeSupport.getStringRes(2131691172, composer), s, null, null, null, false, null, null, null, null, composer, 0, 1020);
            CoroutineLauncher.divider(null, 20.0f, composer, 48, 1);
            String s2 = ComposeSupport.getStringRes(2131691168, composer);
            String s3 = ComposeSupport.getStringRes(2131691169, composer);
            CircleKeys keys = services.keys.current();
            // With no current keys, the trailing text is a dash; otherwise it is the first eight
            // characters of the fingerprint.
            CoroutineLauncher.listItem(s2, s3, null, keys != null ? StringUtils.take(keys.fingerprint, 8) : "—", null, false, null, null, null, null, composer, 0, 1012);
            CoroutineLauncher.divider(null, 20.0f, composer, 48, 1);
            // The contacts state is read separately for each count, and its value is cast to
            // `ContactList` both times.
            CoroutineLauncher.listItem(ComposeSupport.getStringRes(2131691171, composer), null, null, String.valueOf(((ContactList) contactsState.getValue()).contactCount), null, false, null, null, null, null, composer, 0, 1014);
            CoroutineLauncher.divider(null, 20.0f, composer, 48, 1);
            CoroutineLauncher.listItem(ComposeSupport.getStringRes(2131691176, composer), ComposeSupport.getStringRes(2131691177, composer), null, String.valueOf(((ContactList) contactsState.getValue()).groupCount), null, false, null, null, null, null, composer, 0, 1012);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        // Ids 13 to 21 delegate to the named render methods (the kinds nothing creates are in
        // ComposeScreenLambdaUnreached). A new body needs its own case before default.
        byte b = this.id;
        // These shared values are read once per call so the inline cases below can use them.
        LayoutEdge top = Arrangements.TOP;
        LayoutEdge start = Arrangements.START;
        NodeFactory factory = ComposeNodeDefaults.CONSTRUCTOR;
        int sameFlag = 2;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Object empty = ComposerCompanion.EmptyMarker;
        Unit2 unit = Unit2.INSTANCE;
        // `index` stays 0 for the whole of `apply`. So the `? true : index != 0` tests in case 10
        // and the default reduce to the plain `(changed & 0x11) != 16` check.
        int index = 0;
        Object held3 = this.captured3;
        Object held2 = this.captured2;
        Object held1 = this.captured1;
        switch (b) {
            // Emits one chip per string in the captured list. Each click runs a
            // `ProfileScreenLambda2` holding the callback, the item's position and the state.
            case 2:
                {
                    ArrayList list = (ArrayList) held1;
                    Function1 onSelect = (Function1) held2;
                    MutableState2 state = (MutableState2) held3;
                    LayoutScope scope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        int position = 0;
                        for (Object item : list) {
                            int next = position + 1;
                            // `position` can only turn negative after an `int` overflow on a list
                            // with more than `Integer.MAX_VALUE` items, and the guard throws
                            // before that position is used.
                            if (position < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String s = (String) item;
                            ComposableContent label = UiHelpers.composableLambda(-1328408968, new TextLabelContent(s, (byte) 4), composer);
                            // The callback is keyed on the position, not the string, so reordered
                            // items reuse the callback stored for their slot.
                            boolean inputsChanged = composer.changedInstance(onSelect) | composer.changed(position);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ProfileScreenLambda2(onSelect, position, state);
                                composer.updateRememberedValue(remembered);
                            }
                            Chips.chip(label, (Action) remembered, null, null, false, null, null, composer, 6, 508);
                            position = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Emits a full-width padded row. On the left, a weighted column shows an optional body
            // text (`s3`) and an optional large text (`s4`); after the column, the captured
            // content is invoked inside the row scope.
            case 4:
                {
                    TriFunction content = (TriFunction) held1;
                    String s3 = (String) held2;
                    String s4 = (String) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier modifier = Hashes.paddingEach(SizeModifiers.fillMaxWidth(base, 1.0f), 20.0f, 20.0f, 8.0f, 8.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, Alignments.CENTER_VERTICALLY, composer, 48);
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, modifier);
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
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // `weight(true)` lets the text column take the row's remaining width,
                        // leaving what the trailing content needs.
                        ComposeModifier weighted = rowScope.weight(true);
                        ColumnMeasurePolicy columnPolicy = ArrangementPolicies.columnMeasurePolicy(top, Alignments.START, composer, 0);
                        int keyHash2 = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap2 = composer.currentCompositionLocalMap();
                        ComposeModifier materialized2 = LayoutBuilder.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setPolicy, composer, columnPolicy);
                        ComposerSetters.set(setLocals, composer, localMap2);
                        // The inner column receives its key hash through `setCompositeKeyHash`,
                        // with the same `SET_KEY_HASH` slot the outer row used.
                        HashUtils.setCompositeKeyHash(keyHash2, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, materialized2);
                        if (s3 != null) {
                            composer.startReplaceGroup(-1082488625);
                            TextStyle bodyStyle = Theme.typography(composer).body;
                            Text.text(s3, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1082440575);
                        }
                        composer.end(false);
                        // `s3` may be null, but `s4` must not be: a null `s4` throws on
                        // `length()`. An empty `s4` skips the large text.
                        if (s4.length() > 0) {
                            composer.startReplaceGroup(-1082394509);
                            TextStyle displayStyle = Theme.typography(composer).display;
                            Text.text(s4, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, displayStyle, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-1082350303);
                        }
                        composer.end(false);
                        // The column is closed before the content runs, so the content becomes a
                        // child of the row next to the column. The last `end(true)` then closes
                        // the row.
                        composer.end(true);
                        // The content receives the shared row scope and change flags of 6.
                        content.apply(rowScope, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Emits a horizontally scrolling row of filter chips. It holds an "all" chip with the
            // total count, a flagged chip with the flagged count, and then one chip per asset kind
            // present in the library.
            case 5:
                {
                    LazyHolder assetsState = (MutableState2) held1;
                    MutableState2 kindState = (MutableState2) held2;
                    MutableState2 flaggedOnlyState = (MutableState2) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ComposeModifier modifier = Hashes.paddingSymmetric(Combiner.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0f), Combiner.rememberScrollState(composer), false), 16.0f, 12.0f);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(8.0f, true, new Logger2((byte) 2)), Alignments.TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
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
                        String s5 = ComposeSupport.getStringRes(2131689601, composer) + " " + ((AssetLibrary) assetsState.getValue()).entries.size();
                        // The "all" chip is selected only when no kind is chosen and the
                        // flagged-only filter is off.
                        boolean showAll = (AssetKind) kindState.getValue() == null && !(Boolean) flaggedOnlyState.getValue();
                        Object rememberedAll = composer.rememberedValue();
                        if (rememberedAll == empty) {
                            // Both filter callbacks are created once and never rebuilt. The byte
                            // and the order of the two state arguments set each one apart.
                            rememberedAll = new FieldSection(kindState, flaggedOnlyState, (byte) 0);
                            composer.updateRememberedValue(rememberedAll);
                        }
                        CoroutineLauncher.filterChip(s5, showAll, (Action) rememberedAll, null, false, null, null, composer, 384, 120);
                        String flaggedLabel = ComposeSupport.getStringRes(2131689620, composer);
                        List entries = ((AssetLibrary) assetsState.getValue()).entries;
                        int flaggedCount;
                        if (entries.isEmpty()) {
                            flaggedCount = 0;
                        } else {
                            Iterator iterator = entries.iterator();
                            flaggedCount = 0;
                            while (iterator.hasNext()) {
                                // The count goes up only for flagged entries. The overflow guard
                                // throws if it wraps past `Integer.MAX_VALUE`.
                                if (((AccountEntry) iterator.next()).flagged && ++flaggedCount < 0) {
                                    CollectionUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        String s6 = flaggedLabel + " " + flaggedCount;
                        boolean flaggedOnly = (Boolean) flaggedOnlyState.getValue();
                        Object rememberedFlagged = composer.rememberedValue();
                        if (rememberedFlagged == empty) {
                            rememberedFlagged = new FieldSection(flaggedOnlyState, kindState, (byte) 1);
                            composer.updateRememberedValue(rememberedFlagged);
                        }
                        CoroutineLauncher.filterChip(s6, flaggedOnly, (Action) rememberedFlagged, null, false, null, null, composer, 384, 120);
                        composer.startReplaceGroup(-1614631012);
                        // `presentKinds` keeps the order of `AssetKind.ORDERED` and adds a kind
                        // once, at the first matching entry. Example: if ORDERED is [A, B, C] and
                        // the entries have kinds [C, A, A], the list becomes [A, C].
                        ArrayList presentKinds = new ArrayList<>();
                        Iterator kindIterator = AssetKind.ORDERED.iterator();
                        while (kindIterator.hasNext()) {
                            Object next = kindIterator.next();
                            AssetKind kind = (AssetKind) next;
                            // The entries are read from the state again for every kind, and again
                            // when counting below. An empty library adds no kind chips.
                            List current = ((AssetLibrary) assetsState.getValue()).entries;
                            if (current.isEmpty()) {
                                continue;
                            }
                            Iterator entryIterator = current.iterator();
                            while (entryIterator.hasNext()) {
                                if (((AccountEntry) entryIterator.next()).kind == kind) {
                                    presentKinds.add(next);
                                    break;
                                }
                            }
                        }
                        int size = presentKinds.size();
                        int position = 0;
                        while (position < size) {
                            Object next = presentKinds.get(position);
                            position++;
                            AssetKind kind = (AssetKind) next;
                            String kindLabel = ComposeAvatars.getTypeLabel(kind, composer);
                            List current = ((AssetLibrary) assetsState.getValue()).entries;
                            int kindCount;
                            if (current.isEmpty()) {
                                kindCount = 0;
                            } else {
                                Iterator entryIterator = current.iterator();
                                kindCount = 0;
                                while (entryIterator.hasNext()) {
                                    if (((AccountEntry) entryIterator.next()).kind == kind && ++kindCount < 0) {
                                        CollectionUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // Each chip's label is the kind's label, a space and the number of
                            // entries of that kind.
                            String s7 = kindLabel + " " + kindCount;
                            boolean isSelected = (AssetKind) kindState.getValue() == kind;
                            // The kind chip's callback is keyed on the kind's ordinal only; the
                            // state holders it captures are not tested.
                            boolean kindChanged = composer.changed(kind.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (kindChanged || remembered == empty) {
                                remembered = new PendingActionHolder(kind, kindState, flaggedOnlyState, (byte) 12);
                                composer.updateRememberedValue(remembered);
                            }
                            CoroutineLauncher.filterChip(s7, isSelected, (Action) remembered, null, false, null, null, composer, 0, 120);
                        }
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Emits a picker row for a person. The title joins the relation label and the full
            // name, and the subtitle is built around a short name; a null entity uses fixed
            // resource strings for both. The row is marked by the fourth `pickerRow` argument when
            // `selectedId` is null.
            case 7:
                {
                    PersonEntity entity = (PersonEntity) held1;
                    ChatNavigator navigator = (ChatNavigator) held2;
                    Long selectedId = (Long) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String title;
                        if (entity != null) {
                            String[] parts = new String[2];
                            parts[0] = RelationLabels.label(entity.relation);
                            List all = PersonNames.ALL;
                            parts[1] = PersonNames.fullName(entity.name, entity.realName);
                            Iterable iterable = CollectionUtils.listOf(parts);
                            ArrayList nonBlank = new ArrayList<>();
                            // Blank or null parts are dropped, and the linked set then removes
                            // duplicates while keeping their order. If the relation label and the
                            // full name are equal, the title shows the text once.
                            for (Object part : iterable) {
                                if (!StringUtils.isNullOrBlank((String) part)) {
                                    nonBlank.add(part);
                                }
                            }
                            // When both parts are blank, the join returns an empty string rather
                            // than null, so the fallback title below is not used.
                            title = ListUtils.joinToString(ListUtils.toList(ListUtils.toLinkedSet(nonBlank)), " · ", null, null, null, 62);
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            title = Concatenator.formatLabel(composer, -1910989117, 2131690626, composer, false);
                        } else {
                            composer.startReplaceGroup(-1910993798);
                            composer.end(false);
                        }
                        String subtitle;
                        if (entity == null) {
                            composer.startReplaceGroup(888949640);
                            composer.end(false);
                            subtitle = null;
                        } else {
                            composer.startReplaceGroup(888949641);
                            List all = PersonNames.ALL;
                            subtitle = ComposeSupport.getFormattedString(2131691310, new Object[]{PersonNames.shortName(entity.name, entity.relation)}, composer);
                            composer.end(false);
                        }
                        if (subtitle == null) {
                            subtitle = Concatenator.formatLabel(composer, -1910983991, 2131691311, composer, false);
                        } else {
                            composer.startReplaceGroup(-1910986905);
                            composer.end(false);
                        }
                        // The click callback is rebuilt when the navigator or the `selectedId`
                        // instance changes.
                        boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(selectedId);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new PersonAction(navigator, selectedId, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        CoroutineLauncher.pickerRow(title, subtitle, (Action) remembered, selectedId == null, null, composer, 0, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Emits a padded row of three buttons. The first two toggle their own state through
            // callbacks created once; the third runs a `ShareAction` with the navigator and a
            // string resource.
            case 10:
                {
                    ChatNavigator navigator = (ChatNavigator) held1;
                    MutableState2 firstState = (MutableState2) held2;
                    MutableState2 secondState = (MutableState2) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
                        ComposeModifier modifier = Hashes.paddingEachDefault(Hashes.paddingSymmetricDefault(base, 20.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new Spacing(10.0f, true, new Logger2((byte) 2)), Alignments.TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.compositeKeyHash());
                        ComposeScope localMap = composer.currentCompositionLocalMap();
                        ComposeModifier materialized = LayoutBuilder.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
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
                        String s11 = ComposeSupport.getStringRes(2131690266, composer);
                        Object rememberedFirst = composer.rememberedValue();
                        if (rememberedFirst == empty) {
                            rememberedFirst = new ToggleAction(firstState, (byte) 13);
                            composer.updateRememberedValue(rememberedFirst);
                        }
                        // The toggle callbacks are not keyed, so they keep the state objects that
                        // were captured on the first composition.
                        CoroutineLauncher.button(s11, (Action) rememberedFirst, null, false, false, null, false, composer, 48, 124);
                        String s12 = ComposeSupport.getStringRes(2131690280, composer);
                        Object rememberedSecond = composer.rememberedValue();
                        if (rememberedSecond == empty) {
                            rememberedSecond = new ToggleAction(secondState, (byte) 15);
                            composer.updateRememberedValue(rememberedSecond);
                        }
                        CoroutineLauncher.button(s12, (Action) rememberedSecond, null, false, false, null, false, composer, 3120, 116);
                        String s13 = ComposeSupport.getStringRes(2131690268, composer);
                        String s14 = ComposeSupport.getStringRes(2131690267, composer);
                        // The share callback is rebuilt when the navigator or the resolved string
                        // instance changes, for example after the language switches.
                        boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(s13);
                        Object rememberedShare = composer.rememberedValue();
                        if (inputsChanged || rememberedShare == empty) {
                            rememberedShare = new ShareAction(navigator, s13, (byte) 3);
                            composer.updateRememberedValue(rememberedShare);
                        }
                        CoroutineLauncher.button(s14, (Action) rememberedShare, null, false, false, null, false, composer, 3072, 116);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            // Emits one list row whose subtitle summarizes the active debts for the captured date.
            // Clicking it runs a `NavigationAction` with byte 19.
            case 11:
                {
                    LocalDate date = (LocalDate) held1;
                    ChatNavigator navigator = (ChatNavigator) held2;
                    LazyHolder debtsState = (LazyHolder) held3;
                    LayoutScope itemScope = (LayoutScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Iterable debts = (List) debtsState.getValue();
                        ArrayList activeOnly = new ArrayList<>();
                        for (Object debt : debts) {
                            // Only records whose status equals the literal `active` are kept.
                            if (LocaleOps.safeEquals(((DebtInfo) debt).record.status, "active")) {
                                activeOnly.add(debt);
                            }
                        }
                        RepaymentText text = RepaymentText.INSTANCE;
                        ArrayList pairs = new ArrayList<>();
                        for (Object item : activeOnly) {
                            DebtInfo info = (DebtInfo) item;
                            QuotaStatus schedule = info.schedule;
                            Pair pair;
                            // Debts without a schedule are left out of the summary; the others are
                            // paired with their record.
                            if (schedule != null) {
                                DebtRecord record = info.record;
                                pair = new g74(record, schedule);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        // A null date throws here, before the summary is built.
                        date.getClass();
                        // `summarizeEntries` receives the pairs and the date, and its result is
                        // formatted for the current locale.
                        String s = RepaymentText.formatSummary(AppUiUtils.summarizeEntries(pairs, date), LocaleProvider.current());
                        String s15 = ComposeSupport.getStringRes(2131690882, composer);
                        boolean navigatorChanged = composer.changed(navigator);
                        Object remembered = composer.rememberedValue();
                        if (navigatorChanged || remembered == empty) {
                            remembered = new NavigationAction(navigator, (byte) 19);
                            composer.updateRememberedValue(remembered);
                        }
                        CoroutineLauncher.listItem(s15, s, null, null, null, true, (Action) remembered, null, null, null, composer, 196608, 924);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

            case 13:
                return renderInboxBanner(first, second, third);

            case 14:
                return renderSettingRow(first, second, third);

            case 15:
                return renderSummaryRow(first, second, third);

            case 16:
                return renderLoanCard(first, second, third);

            case 17:
                return renderEntryRow(first, second, third);

            case 18:
                return renderRepaymentText(first, second, third);

            case 19:
                return renderProviderRows(first, second, third);

            case 20:
                return renderFileSize(first, second, third);

            case 21:
                return renderFooterButton(first, second, third);

            // Ids 22 to 25 also hand off to the named render methods.
            case 22:
                return renderProfileFields(first, second, third);
            case 23:
                return renderIncomeCategories(first, second, third);

            case 24:
                return renderSyncCard(first, second, third);

            case 25:
                return renderDebugInfo(first, second, third);

            // Emits an address editor: a title, a text field and a full-width save button. It runs
            // for every id without its own case.
            default:
                {
                    AppServices services = (AppServices) held1;
                    MutableState2 dialogState = (MutableState2) held2;
                    LazyHolder statusState = (MutableState2) held3;
                    BoxScope scope = (BoxScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : index != 0)) {
                        // The input state is seeded from the current status's `config.address`
                        // only on the first composition. Later status changes do not overwrite
                        // what has been typed.
                        Object rememberedInput = composer.rememberedValue();
                        if (rememberedInput == empty) {
                            rememberedInput = LeaveRequests.mutableStateOf(((SyncStatus) statusState.getValue()).config.address);
                            composer.updateRememberedValue(rememberedInput);
                        }
                        MutableState2 inputState = (MutableState2) rememberedInput;
                        String title = ComposeSupport.getStringRes(2131691222, composer);
                        TextStyle bodyStyle = Theme.typography(composer).body;
                        Text.text(title, null, Theme.colors(composer).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        String value = (String) inputState.getValue();
                        // The change callback is created once and writes into the remembered input
                        // state.
                        Object rememberedChange = composer.rememberedValue();
                        if (rememberedChange == empty) {
                            rememberedChange = new ScreenLambdaCapture(inputState, (byte) 10);
                            composer.updateRememberedValue(rememberedChange);
                        }
                        CoroutineLauncher.textField(value, (Function1) rememberedChange, null, ComposeSupport.getStringRes(2131691223, composer), null, false, 0, 0, null, null, composer, 48, 1012);
                        String s18 = ComposeSupport.getStringRes(2131689962, composer);
                        // The save callback is rebuilt when the services or the dialog state
                        // instance change. The input state comes from the remembered slot.
                        boolean inputsChanged = composer.changed(services) | composer.changedInstance(dialogState);
                        Object rememberedSave = composer.rememberedValue();
                        if (inputsChanged || rememberedSave == empty) {
                            rememberedSave = new SelectionAction(services, inputState, dialogState, (byte) 5);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        // The save button is enabled only while the typed address is neither null
                        // nor blank; it is checked again on every composition.
                        CoroutineLauncher.button(s18, (Action) rememberedSave, SizeModifiers.fillMaxWidth(base, 1.0f), false, !StringUtils.isNullOrBlank((String) inputState.getValue()), null, false, composer, 384, 104);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
