/*
 * Builds a day-count picker as composable content, with two behaviors chosen by tag. Tag 0 draws
 * the body: a title, a centered row of five numbered chips bound to the selector count, a
 * description line, a label text field, and a row with confirm and close buttons. Any other tag
 * wraps a new tag-0 instance in a padded ContentCard, passing on the same selector, label, scope,
 * handler, date and callbacks. Each callback is cached in the composer's slots and rebuilt only
 * when its keys change or the slot still holds the empty marker.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.Map;

public final class DayPickerContent implements TriFunction {
    /**
     * Selects the branch in apply: 0 renders the card body, and any other value renders the padded
     * card that embeds a tag-0 copy.
     */
    public final byte tag;
    public final Counter selector;
    public final MutableState2 label;
    public final CoroutineScope scope;
    public final AppServices handler;
    public final LocalDate date;
    public final Callback onSelect;
    public final ChatNavigator onClose;

    public DayPickerContent(Counter selector, MutableState2 label, CoroutineScope scope, AppServices handler, LocalDate date, Callback onSelect, ChatNavigator onClose, byte tag) {
        this.tag = tag;
        this.selector = selector;
        this.label = label;
        this.scope = scope;
        this.handler = handler;
        this.date = date;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        Unit2 unit = Unit2.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.tag) {
            case 0: {
                NodeSetter setModifier = UiNodeConstants.SetModifier;
                NodeSetter setCompositeKeyHash = UiNodeConstants.SetCompositeKeyHash;
                NodeSetter setCompositionLocals = UiNodeConstants.SetCompositionLocals;
                NodeSetter setMeasurePolicy = UiNodeConstants.SetMeasurePolicy;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                VerticalAlignment centerVertically = UiNodeConstants.CenterVertically;
                // Work runs only if shouldExecute allows it, given bit 0 of changed and whether
                // bits 0 and 4 are anything other than exactly 16. For example, changed = 16 gives
                // (0, false) and changed = 0 gives (0, true). Otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = ComposeSupport.getStringRes(2131690363, composer);
                    Style2 titleStyle = Theme.typography(composer).titleStyle;
                    ComposeStateKt.Text(title, null, Theme.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    RuntimeSupport.Spacer(composer, SizeModifiers.height(modifier, 14.0F));
                    GenericComposeModifier rowModifier = SizeModifiers.fraction(modifier, 1.0F);
                    // The row node gets a remembered box policy. Its measure policy, composition
                    // locals, key hash and materialized modifier are then applied in the same
                    // order that the button row uses below.
                    MeasurePolicy rowPolicy = BoxLayouts.rememberBox(Alignments.CENTER, centerVertically, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash());
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    GenericComposeModifier rowMaterialized = ComposedModifiers.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    NodeFactory constructor = NodeFactories.Constructor;
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, so the setters update it in place.
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                    ComposerSetters.set(setCompositionLocals, composer, rowLocals);
                    CompositeKeys.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, rowMaterialized);
                    // This replace group wraps the chip loop. end(false) closes it right after the
                    // loop, before end(true) closes the row node.
                    composer.startReplaceGroup(776316260);
                    // One chip per value from 1 to 5.
                    Iterator iterator = new NumberRange(1, 5, 1).iterator();
                    Object empty;
                    Counter counter;
                    while (true) {
                        // counter and empty are assigned before the exit check so they still hold
                        // values after the loop breaks, since the code below the loop uses both.
                        boolean hasNext = ((ProgressionIterator) iterator).hasNext;
                        counter = this.selector;
                        empty = ComposerDefaults.Empty;
                        if (!hasNext) {
                            break;
                        }

                        int number = ((IntIterator) iterator).nextInt();
                        // A chip counts as selected only when the selector count equals its
                        // number, so with a count of 0 no chip is selected.
                        boolean selected = counter.getCount() == number;
                        String numberText = String.valueOf(number);
                        boolean numberChanged = composer.changed(number);
                        Object onClick = composer.rememberedValue();
                        // Each chip's click action is cached in its slot and rebuilt when the
                        // chip's number changes or nothing has been stored yet.
                        if (numberChanged || onClick == empty) {
                            onClick = new ComposerCounter(number, counter, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }

                        DateTimeComposables.actionButton(selected, numberText, (Action) onClick, 0.0F, composer, 0);
                    }

                    composer.end(false);
                    composer.end(true);
                    RuntimeSupport.Spacer(composer, SizeModifiers.height(modifier, 6.0F));
                    String text;
                    // A count of 0 means no chip was chosen, so a placeholder string is shown.
                    // Otherwise the text comes from DayLabels.label for that count.
                    if (counter.getCount() == 0) {
                        text = GroupStrings.groupedString(composer, -2028763740, 2131690611, composer, false);
                    } else {
                        // This empty replace group stands in the nonzero branch for the keyed
                        // group that the zero branch passes to groupedString.
                        composer.startReplaceGroup(-2028762259);
                        composer.end(false);
                        Map labels = DayLabels.labels;
                        text = DayLabels.label(counter.getCount());
                    }

                    Style2 bodyStyle = Theme.typography(composer).bodyStyle;
                    ComposeStateKt.Text(text, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    RuntimeSupport.Spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    MutableState2 label = this.label;
                    String value = (String) label.getValue();
                    Object onLabelChange = composer.rememberedValue();
                    // No keys are checked here, so the handler is made once per slot and keeps the
                    // label state it first captured.
                    if (onLabelChange == empty) {
                        onLabelChange = new LabelChangeHandler(label, (byte) 12);
                        composer.updateRememberedValue(onLabelChange);
                    }

                    CoroutineLauncher.TextField(value, (Callback) onLabelChange, null, ComposeSupport.getStringRes(2131690608, composer), null, false, 2, 0, null, null, composer, 1769520, 916);
                    RuntimeSupport.Spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    MeasurePolicy buttonPolicy = BoxLayouts.rememberBox(new RoundedBoxSpec(10.0F, true, new CheckHelper((byte) 2)), centerVertically, composer, 6);
                    int buttonKeyHash = Long.hashCode(composer.compoundKeyHash());
                    CompositionLocalMap buttonLocals = composer.currentCompositionLocalMap();
                    GenericComposeModifier buttonModifier = ComposedModifiers.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetters.set(setMeasurePolicy, composer, buttonPolicy);
                    ComposerSetters.set(setCompositionLocals, composer, buttonLocals);
                    CompositeKeys.setCompositeKeyHash(buttonKeyHash, composer, setCompositeKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, buttonModifier);
                    String confirmText = ComposeSupport.getStringRes(2131690609, composer);
                    CoroutineScope scope = this.scope;
                    // The confirm action is keyed on scope, handler, date, onSelect and onClose,
                    // and the checks are OR-ed so that any change builds a new DaySelectCallback.
                    // counter and label are passed in but are not among the keys.
                    boolean confirmChanged = composer.changedInstance(scope);
                    AppServices handler = this.handler;
                    confirmChanged = confirmChanged | composer.changedInstance(handler);
                    LocalDate date = this.date;
                    confirmChanged = confirmChanged | composer.changedInstance(date);
                    Callback onSelect = this.onSelect;
                    confirmChanged = confirmChanged | composer.changed(onSelect);
                    ChatNavigator onClose = this.onClose;
                    confirmChanged = confirmChanged | composer.changedInstance(onClose);
                    Object onConfirm = composer.rememberedValue();
                    if (confirmChanged || onConfirm == empty) {
                        onConfirm = new DaySelectCallback(scope, handler, date, onSelect, onClose, counter, label, (byte) 8);
                        composer.updateRememberedValue(onConfirm);
                    }

                    // counter.getCount() > 0 is passed as a flag, so it is false while no chip is
                    // chosen and the count is 0.
                    CoroutineLauncher.TextButton(confirmText, (Action) onConfirm, null, false, counter.getCount() > 0, null, false, composer, 0, 108);
                    String resetText = ComposeSupport.getStringRes(2131690613, composer);
                    String closeText = ComposeSupport.getStringRes(2131690612, composer);
                    // The close action is rebuilt when onClose or the reset string changes. It
                    // receives onClose, the reset string and the label state.
                    boolean closeChanged = composer.changedInstance(onClose) | composer.changed(resetText);
                    Object onDismiss = composer.rememberedValue();
                    if (closeChanged || onDismiss == empty) {
                        onDismiss = new DayCloseAction(onClose, resetText, label, (byte) 0);
                        composer.updateRememberedValue(onDismiss);
                    }

                    CoroutineLauncher.TextButton(closeText, (Action) onDismiss, null, false, false, null, false, composer, 3072, 116);
                    // Closes the button row node. Every start call above now has a matching end
                    // before the return.
                    composer.end(true);
                    return unit;
                }

                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Wraps the body in a ContentCard whose modifier is padded by 20. The body is
                    // a new tag-0 DayPickerContent built from this instance's fields and
                    // registered as a composable lambda under a fixed key.
                    CoroutineLauncher.ContentCard(Hashes.padding(modifier, 20.0F, 0.0F, 2), null, null, false,
                            ComposableLambdas.composableLambda(-668032159, new DayPickerContent(this.selector, this.label, this.scope, this.handler, this.date, this.onSelect, this.onClose, (byte) 0), composer), composer, 24576, 14);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
