/*
 * Renders one chat card as composable UI from apply, which the surrounding composition calls with
 * a composer and change flags. A horizontal row holds a 40-unit icon, a text column and, for alarm
 * cards, a switch. The icon is a file icon for documents and the given vector in a tinted circle
 * for other cards; the column shows a header, a headline and type-specific detail. After the row
 * closes, the same call emits numbered lines for call cards, a flow row of action buttons, a
 * document attachment panel, account actions and suggestion chips, each gated by the card's type,
 * id, callbacks and preview flag. State comes only from the constructor's final fields and from
 * values remembered in the composer's slots, and on each branch groups and nodes are opened and
 * closed in matching pairs.
 */
package unnamed;

import ai.welneren.agent.ChatCard;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// Chat card row: type icon, header, headline, detail text, per-type actions and suggestion chips.
public final class ChatCardItem implements TriFunction {
    /**
     * When true, the headline is struck through, and quick actions, the attachment panel, account
     * actions and suggestion chips are all left out.
     */
    public final boolean isPreview;
    /**
     * Source of every displayed value. Its type string picks the icon, headline, detail line,
     * toggle, actions and the extra sections below the row.
     */
    public final ChatCard chatCard;
    /**
     * Wrapped by every remembered action lambda and the alarm toggle, and handed directly to the
     * attachment panel and account actions.
     */
    public final Callback1 onCardClick;
    /**
     * A non-null value turns a document card with an id from a single labelled action into the
     * attachment panel drawn after the action row.
     */
    public final SuspendFunction2 attachment;
    /**
     * Used only by the id-based actions for document, person and plan cards and by the attachment
     * panel's action, all built with CardIdActionLambda.
     */
    public final Callback1 onEdit;
    /**
     * Passed negated to the alarm toggle, sets the action row's alpha to 0.5 when true, is handed
     * to the action buttons and attachment panel, and when true disables the suggestion chips.
     */
    public final boolean isEnabled;
    /**
     * Suggestion chips appear only when this is non-null; it is passed into the chip content,
     * which receives the clicks.
     */
    public final Callback1 onMore;
    /**
     * Dims the file icon to 0.5 and the text column to 0.6 alpha, and switches the circle
     * background and icon tint to the dark palette entries.
     */
    public final boolean isDark;
    /**
     * Drawn only for cards whose type is not "document", at 20 units inside the 40-unit circle.
     */
    public final IconVector icon;
    /**
     * Joined with subtitle into the caption header; if either is null it is dropped before the
     * join, so the separator appears only when both are present.
     */
    public final String title;
    public final String subtitle;

    /**
     * Only stores its arguments. chatCard and its type must be non-null, because apply reads
     * card.type and calls equals on it without a check.
     */
    public ChatCardItem(boolean isPreview, ChatCard chatCard, Callback1 onCardClick, SuspendFunction2 attachment, Callback1 onEdit, boolean isEnabled, Callback1 onMore, boolean isDark, IconVector icon, String title, String subtitle) {
        this.isPreview = isPreview;
        this.chatCard = chatCard;
        this.onCardClick = onCardClick;
        this.attachment = attachment;
        this.onEdit = onEdit;
        this.isEnabled = isEnabled;
        this.onMore = onMore;
        this.isDark = isDark;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * obj is not read; obj2 is the composer and obj3 is the change bitmask. The return value is
     * the Unit2 singleton on both paths.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Four node setters read once and reused for every layout node this method emits: the row,
        // the icon box, the text column, the call-lines column and each numbered line row.
        NodeSetter setModParam = ActivityLifecycleState.setModifier;
        NodeSetter setHashParam = ActivityLifecycleState.setCompositeKeyHash;
        NodeSetter setLocalsParam = ActivityLifecycleState.setLocals;
        NodeSetter setMeasurePolicyParam = ActivityLifecycleState.setMeasurePolicy;
        ComposeContext composer = (ComposeContext) obj2;
        int changed = (Integer) obj3;
        // Content runs only when the composer agrees; the second argument is false only when bits
        // 0x11 of changed equal exactly 16. For example, changed = 16 gives false, while changed =
        // 17 or 0 gives true. When the composer declines, the else branch skips to the group end
        // and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            LayoutEdge start = Alignments.start;
            // Horizontal measure policy that packs children from the start edge and centres them
            // vertically; it governs icon, text column and toggle.
            RowPolicy measurePolicy = RowColumnLayouts.rowMeasurePolicy(start, ActivityLifecycleState.centerVertically, composer, 48);
            // Key hash for the node about to be emitted, narrowed from the composer's long key
            // with Long.hashCode.
            int hashCodeParam = Long.hashCode(composer.compoundKeyHash());
            LocalsMap locals = composer.getCurrentLocals();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier materializeParam = ComposedModifiers.materialize(composer, modifier);
            // Node emission pattern repeated below: open a reusable node, create it when inserting
            // for the first time or reuse the existing one otherwise, then write measure policy,
            // locals, key hash and modifier in that order. Each such node must later be closed
            // with end(true) or endNode, or the slot table falls out of step.
            composer.startReusableNode();
            NodeFactory constructor = LayoutNodes.constructor;
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicyParam, composer, measurePolicy);
            ComposerSetters.set(setLocalsParam, composer, locals);
            CompositeKeys.update(hashCodeParam, composer, setHashParam, composer);
            ComposerSetters.set(setModParam, composer, materializeParam);

            // Card fields are copied into locals once, so every section below reads the same
            // values.
            ChatCard card = chatCard;
            String type = card.type;
            String status = card.state;
            String date = card.date;
            String category = card.category;
            Number amount = card.amount;
            Long id = card.id;
            String detail = card.note;

            // Documents show a file icon picked by their kind; other cards show the given icon in a circle.
            String iconName;
            // Linear search over DocumentIcons.entries for the first entry whose key matches the
            // card's note. When the loop runs out, found is set to null, so no match yields null
            // rather than the last entry.
            if (LocaleOps.matches(type, "document")) {
                Iterator iterator = DocumentIcons.entries.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!LocaleOps.matches(((DocumentIcon) found).key, detail));
                DocumentIcon documentIcon = (DocumentIcon) found;
                // Two cases fall back to "other": no entry matched, or the matched entry has a
                // null icon. For example, a note matching no key shows the "other" file icon.
                if (documentIcon == null || (iconName = documentIcon.icon) == null) {
                    iconName = "other";
                }
            } else {
                iconName = null;
            }

            // Each branch opens its own replace group with a distinct key, so switching a card
            // between document and non-document replaces that slot content instead of reusing
            // mismatched slots.
            if (iconName != null) {
                composer.startReplaceGroup(-1645348847);
                // File icon is 40 units, the same as the circle in the other branch, so the text
                // column starts at the same offset.
                ComposeModifier iconModifier = AlphaModifiers.alpha(modifier, isDark ? 0.5f : 1.0f);
                FileIcons.show(iconName, 40.0f, iconModifier, composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1645345235);
                // Size is applied before the circle clip, so the background drawn next fills only
                // the 40-unit circle.
                ComposeModifier clipped = Hashes.clip(SizeModifiers.size(modifier, 40.0f), ShapeFactory.circle);
                long background;
                // Colour lookups sit in their own replace groups, closed by the single end after
                // the if, so a theme change between modes swaps only this small group.
                if (isDark) {
                    composer.startReplaceGroup(-1645342723);
                    background = Theme.colors(composer).surfaceDark;
                } else {
                    composer.startReplaceGroup(-1645342302);
                    background = Theme.colors(composer).surfaceLight;
                }
                composer.end(false);
                // Background uses the chosen colour with a rectangle shape; the visible circle
                // comes from the clip applied earlier.
                ComposeModifier boxModifier = Hashes.background(clipped, background, CallsKt.rectangleShape);
                // Box-style policy centring the single icon child inside the circle.
                ColumnLayout columnLayout = ColumnLayouts.boxPolicy(ActivityLifecycleState.center, false);
                int hashCodeParam2 = Long.hashCode(composer.compoundKeyHash());
                LocalsMap boxLocals = composer.getCurrentLocals();
                ComposeModifier boxMaterialized = ComposedModifiers.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicyParam, composer, columnLayout);
                ComposerSetters.set(setLocalsParam, composer, boxLocals);
                CompositeKeys.update(hashCodeParam2, composer, setHashParam, composer);
                ComposerSetters.set(setModParam, composer, boxMaterialized);
                long tint;
                if (isDark) {
                    composer.startReplaceGroup(814242739);
                    tint = Theme.colors(composer).textMuted;
                } else {
                    composer.startReplaceGroup(814243156);
                    tint = Theme.colors(composer).accent;
                }
                composer.end(false);
                ComposeModifier size = SizeModifiers.size(modifier, 20.0f);
                IconDisplays.show(icon, null, size, tint, composer, 432, 0);
                // end(true) closes the box node opened above; the following end(false) closes the
                // replace group opened at the start of this branch.
                composer.end(true);
                composer.end(false);
            }

            // A 12-unit gap separates the icon from the text column.
            Spacers.spacer(composer, SizeModifiers.width(modifier, 12.0f));
            // The column's modifier starts from SpacingModifier(1.0f, true) and is dimmed to 0.6
            // alpha in dark mode; the alpha covers header, headline and detail together.
            ComposeModifier alpha = AlphaModifiers.alpha(new SpacingModifier(1.0f, true), isDark ? 0.6f : 1.0f);
            LayoutEdge columnAlignment = ActivityLifecycleState.start;
            // Remembered column policy, aligned to the top vertically and to the start edge
            // horizontally; columnAlignment is reused later for the call-lines column.
            ColumnPolicy columnPolicy = StateRememberHelper.remember(Alignments.top, columnAlignment, composer, 0);
            int hashCodeParam3 = Long.hashCode(composer.compoundKeyHash());
            LocalsMap columnLocals = composer.getCurrentLocals();
            ComposeModifier columnMaterialized = ComposedModifiers.materialize(composer, alpha);
            composer.startReusableNode();
            if (composer.inserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicyParam, composer, columnPolicy);
            ComposerSetters.set(setLocalsParam, composer, columnLocals);
            CompositeKeys.update(hashCodeParam3, composer, setHashParam, composer);
            ComposerSetters.set(setModParam, composer, columnMaterialized);

            // Caption header in muted colour, for example title "Food" with subtitle "Lunch" gives
            // "Food · Lunch", and a null subtitle gives just "Food".
            String header = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{title, subtitle}), " \u00b7 ", null, null, null, 62);
            TextStyling headerStyle = Theme.typography(composer).caption;
            long headerColor = Theme.colors(composer).textMuted;
            ComposeStateKt.Text(header, null, headerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0f));

            // Headline: amounts for expenses and priced plans, the time for alarms, otherwise the card's own text.
            String headline;
            // Expense headline always carries the currency sign, even without an amount: a null
            // amount gives "¥?".
            if (type.equals("expense")) {
                String valueOf;
                if (amount != null) {
                    double doubleValue = amount.doubleValue();
                    // Whole values drop the decimal part and others keep two places: 12.0 becomes
                    // "12" and 12.5 becomes "12.50". String.format uses the default locale, so the
                    // decimal separator follows it.
                    if (doubleValue == Math.floor(doubleValue)) {
                        valueOf = String.valueOf((long) doubleValue);
                    } else {
                        Object[] args = {Double.valueOf(doubleValue)};
                        valueOf = String.format("%.2f", Arrays.copyOf(args, args.length));
                    }
                } else {
                    valueOf = "?";
                }
                headline = "¥".concat(valueOf);
            } else if (type.equals("plan") && amount != null) {
                // Plan cards with an amount format it the same way as expenses; a plan with no
                // amount falls through to the generic headline in the final else.
                double doubleValue = amount.doubleValue();
                String valueOf;
                if (doubleValue == Math.floor(doubleValue)) {
                    valueOf = String.valueOf((long) doubleValue);
                } else {
                    Object[] args = {Double.valueOf(doubleValue)};
                    valueOf = String.format("%.2f", Arrays.copyOf(args, args.length));
                }
                headline = Concatenator.concat("¥", valueOf);
            } else if (type.equals("alarm")) {
                // Alarm headline is the card's time, or empty when that is null.
                String time = card.time;
                headline = time == null ? "" : time;
            } else {
                // Every other type, and a plan without an amount, takes its headline from
                // CardText.headline.
                headline = CardText.headline(card);
            }

            TextStyling headlineStyle;
            // Alarm, expense and plan headlines, which show amounts or times, use the title style;
            // every other type uses the body style.
            if (!type.equals("alarm") && !type.equals("expense") && !type.equals("plan")) {
                composer.startReplaceGroup(-1676436788);
                headlineStyle = Theme.typography(composer).body;
            } else {
                composer.startReplaceGroup(-1676437209);
                headlineStyle = Theme.typography(composer).title;
            }
            composer.end(false);
            long headlineColor = Theme.colors(composer).textPrimary;
            // Preview cards are struck through; otherwise no decoration is applied.
            TextDecoration decoration = isPreview ? TextDecoration.STRIKE : null;
            // Headline is limited to 2 lines, passed together with the overflow argument 2 through
            // the Text call's positional parameters.
            ComposeStateKt.Text(headline, null, headlineColor, 0L, null, null, 0L, decoration, null, 0L, 2, false, 2, 0, headlineStyle, composer, 0, 24960, 110074);

            String detailLine;
            // Builds the secondary line per card type. Each case opens and closes its own replace
            // group, with distinct keys, so switching type between compositions swaps that group's
            // slots.
            switch (type) {
                case "expense": {
                    composer.startReplaceGroup(-1676421547);
                    composer.end(false);
                    // Expense detail pairs a category label with the note, and the note is dropped
                    // when it is blank or equals the raw category. For example, category "food"
                    // with note "food" shows only the label.
                    String categoryLabel = category != null ? CategoryLabels.labelFor(category) : null;
                    String note = detail != null && !StringOps.isBlank(detail) && !detail.equals(category) ? detail : null;
                    detailLine = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{categoryLabel, note}), " \u00b7 ", null, null, null, 62);
                    break;
                }
                case "account":
                    composer.startReplaceGroup(-1676405525);
                    composer.end(false);
                    // Account cards show the raw note, or an empty string, which hides the detail
                    // line below.
                    detailLine = detail == null ? "" : detail;
                    break;
                case "person":
                case "note":
                    composer.startReplaceGroup(-1676400065);
                    composer.end(false);
                    // Person and note cards pass the note, or an empty string, through
                    // CardText.detailText with the current locale.
                    detailLine = CardText.detailText(detail == null ? "" : detail, LocaleProvider.current());
                    break;
                case "call":
                    composer.startReplaceGroup(-1676402763);
                    composer.end(false);
                    // Call detail joins the category and card.ref; the note itself is rendered
                    // later as numbered lines under the row.
                    detailLine = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{category, card.ref}), " \u00b7 ", null, null, null, 62);
                    break;
                case "plan": {
                    composer.startReplaceGroup(-1676415915);
                    composer.end(false);
                    // Price part repeats the generic headline and is kept only when the card has
                    // an amount; it is followed by the due date.
                    String planHeadline = CardText.headline(card);
                    String pricePart = amount != null ? planHeadline : null;
                    String due = date;
                    if (due != null) {
                        String localeTag = LocaleProvider.current();
                        LocalDate parsed;
                        try {
                            // LocalDate.parse accepts ISO yyyy-MM-dd text. Any failure leaves
                            // parsed null, and the raw date string is then shown unchanged, so a
                            // value such as "soon" stays "soon".
                            parsed = LocalDate.parse(due);
                        } catch (Throwable e) {
                            parsed = null;
                        }
                        if (parsed != null) {
                            boolean english = localeTag.equals("en");
                            String formatted = DateFormats.format(localeTag, parsed);
                            // A parsed date is formatted for the locale tag: only the exact tag
                            // "en" gets a "Due " prefix, and every other tag gets the suffix
                            // appended.
                            due = english ? "Due ".concat(formatted) : formatted.concat("到期");
                        }
                    }
                    detailLine = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{pricePart, due}), " \u00b7 ", null, null, null, 62);
                    break;
                }
                case "alarm":
                    composer.startReplaceGroup(-1676427439);
                    composer.end(false);
                    detailLine = CardText.headline(card);
                    break;
                case "document": {
                    // Document detail joins source type, detail text, effective date and expiry.
                    // The outer replace group stays open while the nested expiry group runs and is
                    // closed just before the break.
                    composer.startReplaceGroup(-1676407755);
                    String sourceType = card.category;
                    String detailText = detail != null ? CardText.detailText(detail, LocaleProvider.current()) : null;
                    String effectiveDate = card.time;
                    String dateText = effectiveDate != null ? CardText.dateText(effectiveDate, LocaleProvider.current()) : null;
                    String expiryLine;
                    if (date == null) {
                        composer.startReplaceGroup(-429101734);
                        composer.end(false);
                        expiryLine = null;
                    } else {
                        composer.startReplaceGroup(-429101733);
                        // Expiry line is built from a string resource, with the locale-formatted
                        // expiry date as its single argument; the group ends after the lookup
                        // because the lookup needs the composer.
                        expiryLine = ComposeSupport.formattedString(2131689840, new Object[]{CardText.expiryText(date, LocaleProvider.current())}, composer);
                        composer.end(false);
                    }
                    detailLine = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{sourceType, detailText, dateText, expiryLine}), " \u00b7 ", null, null, null, 62);
                    composer.end(false);
                    break;
                }
                default: {
                    composer.startReplaceGroup(-1676395019);
                    composer.end(false);
                    // Default detail pairs a locale-formatted date-time with the raw note; a blank
                    // date-time is turned into null first, so it is dropped rather than formatted.
                    String time = card.dateTime();
                    if (StringOps.isBlank(time)) {
                        time = null;
                    }
                    String timeText = time != null ? CardText.timeText(time, LocaleProvider.current()) : null;
                    detailLine = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{timeText, detail}), " \u00b7 ", null, null, null, 62);
                    break;
                }
            }

            // Blank detail lines are skipped. Both branches open a group, so the single end after
            // the if balances either one.
            if (!StringOps.isBlank(detailLine)) {
                composer.startReplaceGroup(-428559140);
                TextStyling detailStyle = Theme.typography(composer).detail;
                long detailColor = Theme.colors(composer).textSecondary;
                // Note cards allow up to 4 detail lines; all other types allow 2.
                int maxLines = type.equals("note") ? 4 : 2;
                ComposeStateKt.Text(detailLine, null, detailColor, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, detailStyle, composer, 0, 384, 110586);
            } else {
                composer.startReplaceGroup(-428432288);
            }
            composer.end(false);
            // Closes the text column node; the row node itself stays open for the toggle.
            composer.end(true);

            // Slot marker compared against rememberedValue to tell an empty slot from a value
            // stored on an earlier pass.
            Object empty = SlotMarkers.empty;
            if (type.equals("alarm")) {
                composer.startReplaceGroup(536563054);
                // Switch is checked when the card state matches "active"; any other or null state
                // shows it unchecked.
                boolean checked = LocaleOps.matches(status, "active");
                boolean clickChanged = composer.changed(onCardClick);
                Object remembered = composer.rememberedValue();
                // Remember pattern: the wrapper around onCardClick is rebuilt only when that
                // callback changed or the slot is still empty, so recompositions keep the same
                // instance.
                if (clickChanged || remembered == empty) {
                    remembered = new LambdaAdapter(onCardClick, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Callback1 onToggle = (Callback1) remembered;
                long accentColor = Theme.colors(composer).accent;
                long containerColor = Theme.colors(composer).accentContainer;
                ToggleColors toggleColors = ToggleDefaults.colors(containerColor, accentColor, 0L, 0L, 0L, composer, 65532);
                // Switch colours combine the accent container and accent colours; isEnabled is
                // passed negated as the switch's enabled argument.
                Toggles.toggle(checked, onToggle, null, !isEnabled, toggleColors, composer, 0, 76);
                composer.end(false);
            } else {
                composer.startReplaceGroup(536928234);
                composer.end(false);
            }
            // Closes the row node. Everything after this point is emitted below the row, into the
            // caller's container rather than inside the row.
            composer.end(true);

            // Quick actions offered for the card's type; none in preview.
            List actions = NoItems.INSTANCE;
            // Preview cards get no quick actions, so actions stays the empty NoItems list.
            if (isPreview) {
                composer.startReplaceGroup(-140997817);
                composer.end(false);
            } else if (type.equals("alarm")) {
                composer.startReplaceGroup(-140995987);
                // Each action pairs a string resource label with a remembered CardActionLambda;
                // the byte tag picks the action variant, and this tag is distinct from the
                // toggle's wrapper.
                String label = ComposeSupport.string(2131689856, composer);
                boolean clickChanged = composer.changed(onCardClick);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == empty) {
                    remembered = new CardActionLambda(onCardClick, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else if (type.equals("reminder") && LocaleOps.matches(status, "active")) {
                composer.startReplaceGroup(-140990618);
                // Active reminders get three actions. Their remembered slots are read in a fixed
                // order, first, second and third, so that order must not change, or each lambda
                // would be read from another slot.
                String firstLabel = ComposeSupport.string(2131689836, composer);
                boolean firstChanged = composer.changed(onCardClick);
                Object firstRemembered = composer.rememberedValue();
                if (firstChanged || firstRemembered == empty) {
                    firstRemembered = new CardActionLambda(onCardClick, (byte) 0);
                    composer.updateRememberedValue(firstRemembered);
                }
                LabeledAction firstAction = new LabeledAction(firstLabel, (Callback0) firstRemembered);
                String secondLabel = ComposeSupport.string(2131689857, composer);
                boolean secondChanged = composer.changed(onCardClick);
                Object secondRemembered = composer.rememberedValue();
                if (secondChanged || secondRemembered == empty) {
                    secondRemembered = new CardActionLambda(onCardClick, (byte) 1);
                    composer.updateRememberedValue(secondRemembered);
                }
                LabeledAction secondAction = new LabeledAction(secondLabel, (Callback0) secondRemembered);
                String thirdLabel = ComposeSupport.string(2131689930, composer);
                boolean thirdChanged = composer.changed(onCardClick);
                Object thirdRemembered = composer.rememberedValue();
                if (thirdChanged || thirdRemembered == empty) {
                    thirdRemembered = new CardActionLambda(onCardClick, (byte) 2);
                    composer.updateRememberedValue(thirdRemembered);
                }
                LabeledAction[] reminderActions = new LabeledAction[3];
                reminderActions[0] = firstAction;
                reminderActions[1] = secondAction;
                reminderActions[2] = new LabeledAction(thirdLabel, (Callback0) thirdRemembered);
                // Three-element list in button order; it is a list only when the state matches
                // "active", and other reminder states fall to the empty final branch.
                actions = ListFactory.ofAll(reminderActions);
                composer.end(false);
            } else if (type.equals("calendar")) {
                composer.startReplaceGroup(-140979792);
                String label = ComposeSupport.string(2131689855, composer);
                boolean clickChanged = composer.changed(onCardClick);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == empty) {
                    remembered = new CardActionLambda(onCardClick, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else if (type.equals("call")) {
                composer.startReplaceGroup(-140975737);
                String label = ComposeSupport.string(2131689838, composer);
                boolean clickChanged = composer.changed(onCardClick);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == empty) {
                    remembered = new CardActionLambda(onCardClick, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else if (type.equals("expense")) {
                composer.startReplaceGroup(-140971855);
                String label = ComposeSupport.string(2131689864, composer);
                boolean clickChanged = composer.changed(onCardClick);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == empty) {
                    remembered = new CardActionLambda(onCardClick, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else if (type.equals("document") && id != null && attachment != null) {
                composer.startReplaceGroup(-140966425);
                composer.end(false);
            } else if (type.equals("document") && id != null) {
                composer.startReplaceGroup(-140963119);
                String label = ComposeSupport.string(2131689865, composer);
                // Id-based actions also capture onEdit and the card, so the remembered lambda is
                // rebuilt when either callback changes or a different card instance arrives.
                boolean callbacksChanged = composer.changed(onCardClick) | composer.changed(onEdit);
                boolean anyChanged = callbacksChanged | composer.changedInstance(card);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == empty) {
                    remembered = new CardIdActionLambda(onCardClick, onEdit, card, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else if (type.equals("person") && id != null) {
                composer.startReplaceGroup(-140957326);
                String label = ComposeSupport.string(2131689866, composer);
                // Person cards with an id get one id-based action with tag 1, remembered under the
                // same three dependencies.
                boolean anyChanged = composer.changed(onCardClick) | composer.changed(onEdit) | composer.changedInstance(card);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == empty) {
                    remembered = new CardIdActionLambda(onCardClick, onEdit, card, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else if (type.equals("plan") && id != null) {
                composer.startReplaceGroup(-140951570);
                String label = ComposeSupport.string(2131689868, composer);
                // Plan cards with an id get the tag 2 variant. Plans without an id, like every
                // unmatched type, get no actions.
                boolean anyChanged = composer.changed(onCardClick) | composer.changed(onEdit) | composer.changedInstance(card);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == empty) {
                    remembered = new CardIdActionLambda(onCardClick, onEdit, card, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                actions = ListFactory.of(new LabeledAction(label, action));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-140947353);
                composer.end(false);
            }

            // Call cards list each non-blank line of the detail text with a running number.
            if (LocaleOps.matches(type, "call") && detail != null && !StringOps.isBlank(detail)) {
                // Numbered lines for call cards go in a column below the row, separated from it by
                // a 12-unit gap.
                composer.startReplaceGroup(-74292145);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                // Children are spaced 6 units apart; the column reuses the start alignment from
                // the text column.
                ColumnPolicy linesPolicy = StateRememberHelper.remember(new SpacedArrangement(6.0f, true, new SpacingAlign((byte) 2)), columnAlignment, composer, 6);
                int linesHash = Long.hashCode(composer.compoundKeyHash());
                LocalsMap linesLocals = composer.getLocalMap();
                ComposeModifier linesModifier = ComposedModifiers.materialize(composer, modifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicyParam, composer, linesPolicy);
                ComposerSetters.set(setLocalsParam, composer, linesLocals);
                CompositeKeys.update(linesHash, composer, setHashParam, composer);
                ComposerSetters.set(setModParam, composer, linesModifier);
                composer.startReplaceGroup(351712426);
                // Splits the note on newlines and keeps only non-blank parts. For example,
                // "a\n\nb" yields "a" and "b", which are numbered 1 and 2, so the numbers run
                // without gaps over blank lines.
                Iterable parts = StringOps.split(detail, new String[]{"\n"});
                ArrayList<String> lines = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringOps.isBlank((String) part)) {
                        lines.add((String) part);
                    }
                }
                // Manual index loop over the filtered lines; number is always index plus one, and
                // index advances to number after each row.
                int size = lines.size();
                int i = 0;
                int index = 0;
                while (i < size) {
                    String line = lines.get(i);
                    i++;
                    int number = index + 1;
                    // index turns negative only after int overflow, in which case the helper is
                    // called and a throw follows.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    // Each line is its own row aligned to the top, so a wrapping line keeps its
                    // number on its first line.
                    RowPolicy rowPolicy = RowColumnLayouts.rowMeasurePolicy(start, ActivityLifecycleState.top, composer, 48);
                    int rowHash = Long.hashCode(Hashes.currentKeyHash(composer));
                    LocalsMap rowLocals = composer.getLocalMap();
                    ComposeModifier rowModifier = ComposedModifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicyParam, composer, rowPolicy);
                    ComposerSetters.set(setLocalsParam, composer, rowLocals);
                    CompositeKeys.update(rowHash, composer, setHashParam, composer);
                    ComposerSetters.set(setModParam, composer, rowModifier);
                    String numberText = String.valueOf(number);
                    TextStyling numberStyle = Theme.typography(composer).caption;
                    Style2Palette colors = Theme.colors(composer);
                    long numberColor = colors.accent;
                    // Number column is 18 units wide with a 2-unit padding argument, so line texts
                    // stay aligned across rows.
                    ComposeModifier numberModifier = Hashes.padding(SizeModifiers.width(modifier, 18.0f), 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    ComposeStateKt.Text(numberText, numberModifier, numberColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, numberStyle, composer, 48, 0, 131064);
                    TextStyling lineStyle = Theme.typography(composer).bodySmall;
                    ComposeStateKt.Text(line, null, Theme.colors(composer).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                    // Closes this line's row node before the next one starts.
                    composer.endNode();
                    index = number;
                }
                composer.endReplaceGroup();
                // endNode closes the lines column, and the final endReplaceGroup closes the call
                // group opened above.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-73747258);
                composer.endReplaceGroup();
            }

            // Action buttons render in a flow row that wraps, with 8 units between items in both
            // directions.
            if (!actions.isEmpty()) {
                composer.startReplaceGroup(-73701471);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0f, true, new SpacingAlign((byte) 2));
                SpacedArrangement verticalSpacing = new SpacedArrangement(8.0f, true, new SpacingAlign((byte) 2));
                // When isEnabled is true the whole action row is drawn at half alpha.
                ComposeModifier actionsModifier = AlphaModifiers.alpha(modifier, isEnabled ? 0.5f : 1.0f);
                // Buttons are built inside a composable lambda holding the action list and
                // isEnabled; the action list is rebuilt on every pass.
                ComposableContent content = CallsKt.composableLambda(2053195749, new ActionButtonsContent(actions, isEnabled, (byte) 1), composer);
                ComposeSupport.flowRow(actionsModifier, horizontalSpacing, verticalSpacing, null, 0, 0, content, composer, 1573296, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-73358394);
                composer.endReplaceGroup();
            }

            // Attachment panel appears for non-preview documents with an id and an attachment
            // handler, the same case that got no chip above.
            if (LocaleOps.matches(type, "document") && id != null && attachment != null && !isPreview) {
                composer.startReplaceGroup(-73260651);
                boolean callbacksChanged = composer.changed(onCardClick) | composer.changed(onEdit);
                boolean anyChanged = callbacksChanged | composer.changedInstance(card);
                Object remembered = composer.rememberedValue();
                if (anyChanged || remembered == empty) {
                    remembered = new CardIdActionLambda(onCardClick, onEdit, card, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Callback0 action = (Callback0) remembered;
                // Panel receives the card, isEnabled, the attachment handler, onCardClick and a
                // remembered id-based action with tag 3.
                DocumentAttachments.show(card, isEnabled, attachment, onCardClick, action, composer, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-73121306);
                composer.endReplaceGroup();
            }

            // Account actions need an id and a non-preview card. A single endReplaceGroup after
            // the if closes whichever group was opened.
            if (LocaleOps.matches(type, "account") && id != null && !isPreview) {
                composer.startReplaceGroup(-140903010);
                LocaleOps.accountCardActions(card, onCardClick, composer, 8);
            } else {
                composer.startReplaceGroup(-72993338);
            }
            composer.endReplaceGroup();

            Callback1 onMore = this.onMore;
            // Suggestion chips need an onMore callback, at least one suggestion and a non-preview
            // card.
            if (onMore != null && !card.suggestions.isEmpty() && !isPreview) {
                composer.startReplaceGroup(-72860503);
                boolean suggestionsEnabled;
                // Chips are active only when isEnabled is false and the card's suggestions have
                // not been used; otherwise they are drawn at 0.45 alpha.
                if (!isEnabled && !card.suggestionsUsed) {
                    suggestionsEnabled = true;
                } else {
                    suggestionsEnabled = false;
                }
                // Gap is 12 units when there is no action row above, and 8 when chips follow the
                // action row.
                Spacers.spacer(composer, SizeModifiers.height(modifier, actions.isEmpty() ? 12.0f : 8.0f));
                SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0f, true, new SpacingAlign((byte) 2));
                SpacedArrangement verticalSpacing = new SpacedArrangement(8.0f, true, new SpacingAlign((byte) 2));
                ComposeModifier suggestionsModifier = AlphaModifiers.alpha(modifier, suggestionsEnabled ? 1.0f : 0.45f);
                // Chip content receives the card, the enabled flag and onMore, and lays the chips
                // out in the same 8-unit flow row as the actions.
                ComposableContent content = CallsKt.composableLambda(43872386, new SuggestionChipsContent(card, suggestionsEnabled, onMore, (byte) 1), composer);
                ComposeSupport.flowRow(suggestionsModifier, horizontalSpacing, verticalSpacing, null, 0, 0, content, composer, 1573296, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-72248346);
                composer.endReplaceGroup();
            }
        } else {
            // Composer declined to run the content, so this group's output from the last pass is
            // kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
