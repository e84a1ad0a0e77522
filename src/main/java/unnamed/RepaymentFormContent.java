/*
 * Composes the body of a repayment entry form as a padded vertical column. A text field bound to
 * textState comes first; then the runtime type of the value in contentState picks one field set,
 * for a Loan, an Advance or an Iou. Each field in those sets writes back through a handler that
 * captures the current content object and is rebuilt when that object changes. A person picker
 * follows when the bill type, the selection or a linked record calls for it, and a problem notice
 * can close the column. Every conditional section opens a keyed replace group and closes it on
 * both paths, so the group structure lines up on each pass.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public final class RepaymentFormContent implements TriFunction {

    /**
     * Compared against "card" and "iou" to pick the first field's hint, and against "iou" to
     * decide whether the person picker appears.
     */
    public final String billType;
    public final ScreenState mode;
    /**
     * When null, the Advance section shows the payee dropdown; when set, and the advance has a
     * month, it shows the month field instead.
     */
    public final Long personId;
    /**
     * Read only by the Advance month field, which receives its negation as the editable flag.
     */
    public final boolean isReadOnly;
    public final String locale;
    /**
     * Only its linkedRecord is read, and only to keep the person picker visible when a record is
     * linked.
     */
    public final SessionState summary;
    /**
     * Person entities offered as picker choices; their ids are also used to check the stored
     * selection.
     */
    public final List persons;
    /**
     * Text of the first field, written by a StateSetter; the Advance payee callback also captures
     * it.
     */
    public final StateHolder textState;
    /**
     * Holds the Loan, Advance or Iou being edited; its runtime type chooses the section, and every
     * field handler is built around it.
     */
    public final StateHolder contentState;
    public final StateHolder payeeState;
    /**
     * Chosen person id, null for none; it affects picker visibility and is handed to the picker's
     * handler together with selectionState.
     */
    public final StateHolder selectedIdState;
    public final StateHolder selectionState;

    /**
     * Stores the inputs unchanged; the state holders are read during apply, so each pass shows
     * their current values.
     */
    public RepaymentFormContent(
        String billType,
        ScreenState mode,
        Long personId,
        boolean isReadOnly,
        String locale,
        SessionState summary,
        List persons,
        StateHolder textState,
        StateHolder contentState,
        StateHolder payeeState,
        StateHolder selectedIdState,
        StateHolder selectionState
    ) {
        this.billType = billType;
        this.mode = mode;
        this.personId = personId;
        this.isReadOnly = isReadOnly;
        this.locale = locale;
        this.summary = summary;
        this.persons = persons;
        this.textState = textState;
        this.contentState = contentState;
        this.payeeState = payeeState;
        this.selectedIdState = selectedIdState;
        this.selectionState = selectionState;
    }

    /**
     * arg0 is not read; arg1 is the composer and arg2 the change flags.
     */
    @Override
    public final Object apply(Object arg0, Object arg1, Object arg2) {
        // Setters applied to each new or reused layout node, in the order measure policy, local
        // map, key hash, modifier.
        NodeSetter setModifier = UiNodes.setModifier;
        NodeSetter setId = UiNodes.setCompositeKeyHash;
        NodeSetter setScope = UiNodes.setLocalMap;
        NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
        ComposeContext composer = (ComposeContext) arg1;
        int changed = ((Number) arg2).intValue();
        VerticalAlignment rowAlignment = UiNodes.rowAlignment;
        // shouldExecute gets the low bit of the flags and whether bits 0 and 4 differ from the
        // pattern 16; when it declines, the else branch skips the whole group and the earlier
        // output remains.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier modifier2 = Hashes.paddingSides(Hashes.paddingSymmetric(modifier, 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // Children of the column are spaced 14 apart; the padding is applied to the modifier
            // before it is materialized.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(14.0f, true, new Logger2((byte) 2)), UiNodes.columnAlignment, composer, 6);
            // The long compound key hash is folded to an int with Long.hashCode and then stored on
            // the node through the key hash setter.
            int id = Long.hashCode(composer.compoundKeyHash());
            ComposeScope scope = composer.currentLocalMap();
            ComposeModifier modifier3 = LayoutBuilder.materializeModifier(composer, modifier2);
            // startNode is followed by createNode on first insertion or useNode when an existing
            // node is reused; the setters then update that node, and the closing endGroup(true) at
            // the end of the body closes it.
            composer.startNode();
            boolean inserting = composer.inserting();
            NodeFactory constructor = ComposeNodeDefaults.nodeConstructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.update(setMeasurePolicy, composer, measurePolicy);
            ComposerSetters.update(setScope, composer, scope);
            HashUtils.updateKeyHash(id, composer, setId, composer);
            ComposerSetters.update(setModifier, composer, modifier3);
            StateHolder textState = this.textState;
            String text = (String) textState.getValue();
            // This callback captures only textState, so it is remembered without a change check
            // and is created only while the slot is EMPTY.
            Object value = composer.rememberedValue();
            Object empty = ComposeMarkers.EMPTY;
            if (value == empty) {
                value = new StateSetter(textState, (byte) 8);
                composer.updateRememberedValue(value);
            }
            Callback onTextChange = (Callback) value;
            String stringResText = ComposeSupport.getStringRes(2131690902, composer);
            // The hint is chosen by billType: one string for "card", another for "iou", and a
            // third for any other value.
            FormFields.textField(text, onTextChange, stringResText, ComposeSupport.getStringRes(LocaleOps.areEqual(this.billType, "card") ? 2131690903 : LocaleOps.areEqual(this.billType, "iou") ? 2131690904 : 2131690905, composer), null, false, 0, 0, null, null, composer, 48, 1008);
            StateHolder contentState = this.contentState;
            Object value2 = contentState.getValue();
            // Only one branch runs per pass, and each opens a replace group with its own key, so
            // switching content type replaces the old fields instead of reusing their slots.
            if (value2 instanceof Loan) {
                composer.startReplaceGroup(196027323);
                Loan loan = (Loan) value2;
                String amount = loan.amount;
                // Each loan handler captures this loan object, so it is rebuilt whenever
                // composer.changed reports a new content value; the byte tag differs per field,
                // from 0 for amount through 7 for auto-debit.
                boolean changed3 = composer.changed(value2);
                Object value3 = composer.rememberedValue();
                if (changed3 || value3 == empty) {
                    value3 = new LoanFieldHandler(loan, contentState, (byte) 0);
                    composer.updateRememberedValue(value3);
                }
                FormFields.textField(amount, (Callback) value3, ComposeSupport.getStringRes(2131690826, composer), ComposeSupport.getStringRes(2131690759, composer), null, false, 0, 9, null, null, composer, 12582912, 880);
                // Term and its unit share one row
                RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0f, true, new Logger2((byte) 2)), rowAlignment, composer, 54);
                int id2 = Long.hashCode(composer.compoundKeyHash());
                ComposeScope scope2 = composer.currentLocalMap();
                ComposeModifier modifier4 = LayoutBuilder.materializeModifier(composer, modifier);
                // Opens the row node that holds the term field and its unit choice; endGroup(true)
                // after the unit choice closes it.
                composer.startNode();

                if (composer.inserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                ComposerSetters.update(setMeasurePolicy, composer, rowMeasurePolicy);
                ComposerSetters.update(setScope, composer, scope2);
                HashUtils.updateKeyHash(id2, composer, setId, composer);
                ComposerSetters.update(setModifier, composer, modifier4);
                String term = loan.term;
                String stringResTerm = ComposeSupport.getStringRes(2131690898, composer);
                SpacingModifier spacingModifier = new SpacingModifier(1.0f, true);
                boolean changed4 = composer.changed(value2);
                Object value4 = composer.rememberedValue();
                if (changed4 || value4 == empty) {
                    value4 = new LoanFieldHandler(loan, contentState, (byte) 1);
                    composer.updateRememberedValue(value4);
                }
                FormFields.textField(term, (Callback) value4, stringResTerm, null, spacingModifier, false, 0, 3, null, null, composer, 12582912, 872);
                // TRUE is listed first and FALSE second; the loan's byYears value marks which one
                // is selected.
                LabeledValue[] pairsTerm = {
                        new LabeledValue(Boolean.TRUE, ComposeSupport.getStringRes(2131690914, composer)),
                        new LabeledValue(Boolean.FALSE, ComposeSupport.getStringRes(2131690839, composer))
                };
                List options = StatementInserter.listOf(pairsTerm);
                Boolean byYears = loan.byYears;
                boolean changed5 = composer.changed(value2);
                Object value5 = composer.rememberedValue();
                if (changed5 || value5 == empty) {
                    value5 = new LoanFieldHandler(loan, contentState, (byte) 2);
                    composer.updateRememberedValue(value5);
                }
                FormFields.segmentedChoice(options, byYears, (Callback) value5, new SpacingModifier(1.0f, true), composer, 0, 0);
                composer.endGroup(true);
                String rate = loan.rate;
                boolean changed6 = composer.changed(value2);
                Object value6 = composer.rememberedValue();
                if (changed6 || value6 == empty) {
                    value6 = new LoanFieldHandler(loan, contentState, (byte) 3);
                    composer.updateRememberedValue(value6);
                }
                // Passes the literal "3.1" where the amount field passes a second string resource.
                FormFields.textField(rate, (Callback) value6, ComposeSupport.getStringRes(2131690871, composer), "3.1", null, false, 0, 9, null, null, composer, 12585984, 880);
                String stringResMethod = ComposeSupport.getStringRes(2131690832, composer);
                EnumEntryList methods = RepaymentMethod.ENTRIES;
                // Pre-sizes the list from the entries, using 10 when no size is known, then maps
                // each repayment method to a label translated for locale.
                ArrayList items = new ArrayList(StringTableBuilder.collectionSizeOrDefault(methods, 10));

                for (RepaymentMethod method : (Iterable<RepaymentMethod>) methods) {
                    items.add(new LabeledValue(method, RepaymentText.INSTANCE.translateMethod(method, this.locale)));
                }
                RepaymentMethod method = loan.method;
                boolean changed7 = composer.changed(value2);
                Object value7 = composer.rememberedValue();
                if (changed7 || value7 == empty) {
                    value7 = new LoanFieldHandler(loan, contentState, (byte) 4);
                    composer.updateRememberedValue(value7);
                }
                SelectorFields.dropdown(stringResMethod, items, method, (Callback) value7, null, null, composer, 0, 112);
                // The fee rate field appears only for EQUAL_PRINCIPAL_FEE; the else path still
                // opens an empty keyed group, so the following endGroup matches on both paths.
                if (loan.method == RepaymentMethod.EQUAL_PRINCIPAL_FEE) {
                    composer.startReplaceGroup(1114739420);
                    String feeRate = loan.feeRate;
                    boolean changed8 = composer.changed(value2);
                    Object value8 = composer.rememberedValue();
                    if (changed8 || value8 == empty) {
                        value8 = new LoanFieldHandler(loan, contentState, (byte) 5);
                        composer.updateRememberedValue(value8);
                    }
                    // Passes the literal "0.6" where other fields pass a second string resource.
                    FormFields.textField(feeRate, (Callback) value8, ComposeSupport.getStringRes(2131690801, composer), "0.6", null, false, 0, 9, null, null, composer, 12585984, 880);
                } else {
                    composer.startReplaceGroup(197332609);
                }
                composer.endGroup(false);
                String stringResFirstDate = ComposeSupport.getStringRes(2131690805, composer);
                LocalDate firstDate = loan.firstDate;
                boolean changed9 = composer.changed(value2);
                Object value9 = composer.rememberedValue();
                if (changed9 || value9 == empty) {
                    value9 = new LoanFieldHandler(loan, contentState, (byte) 6);
                    composer.updateRememberedValue(value9);
                }
                // The first date goes to the date field as stored; the loan branch derives no
                // default for it.
                DateTimeComposables.dateField(stringResFirstDate, firstDate, (Callback) value9, null, false, composer, 24576, 8);
                String stringResAutoDeduct = ComposeSupport.getStringRes(2131690764, composer);
                String stringResAutoDebitHint = ComposeSupport.getStringRes(2131690765, composer);
                boolean autoDebit = loan.autoDebit;
                boolean changed10 = composer.changed(value2);
                Object value10 = composer.rememberedValue();
                if (changed10 || value10 == empty) {
                    value10 = new LoanFieldHandler(loan, contentState, (byte) 7);
                    composer.updateRememberedValue(value10);
                }
                DateTimeComposables.switchRow(stringResAutoDeduct, stringResAutoDebitHint, autoDebit, (Callback) value10, composer, 0, 0);
                // Loan content gets stateNotice for the current mode here unconditionally; the
                // problem notice at the end of the column is skipped for Loan content.
                FormSections.stateNotice(this.mode, composer, 0);
                composer.endGroup(false);
            } else if (value2 instanceof Advance) {
                composer.startReplaceGroup(197815248);
                Long personId = this.personId;
                // Without a person id, a payee dropdown with the "huabei" and "card" tags is
                // shown; its callback captures the advance and the payee, content and text states,
                // and is rebuilt when the content object changes.
                if (personId == null) {
                    composer.startReplaceGroup(1114760044);
                    String stringResTagLabel = ComposeSupport.getStringRes(2131690771, composer);
                    LabeledValue[] pairsTag = {
                            new LabeledValue("huabei", ComposeSupport.getStringRes(2131690910, composer)),
                            new LabeledValue("card", ComposeSupport.getStringRes(2131690909, composer))
                    };
                    List pairs = StatementInserter.listOf(pairsTag);
                    ValueState payeeState = this.payeeState;
                    String payee = (String) payeeState.getValue();
                    boolean changedPayee = composer.changed(value2);
                    Object valuePayee = composer.rememberedValue();
                    if (changedPayee || valuePayee == empty) {
                        valuePayee = new ScreenCallback((Advance) value2, payeeState, contentState, textState, (byte) 20);
                        composer.updateRememberedValue(valuePayee);
                    }
                    SelectorFields.dropdown(stringResTagLabel, pairs, payee, (Callback) valuePayee, null, null, composer, 0, 112);
                    composer.endGroup(false);
                } else {
                    // An empty keyed group keeps the structure aligned when the payee dropdown is
                    // absent.
                    composer.startReplaceGroup(198325601);
                    composer.endGroup(false);
                }
                Advance advance = (Advance) value2;
                boolean option = advance.option;
                String amount2 = advance.amount;
                boolean changed11 = composer.changed(value2);
                Object value11 = composer.rememberedValue();
                if (changed11 || value11 == empty) {
                    // Advance handlers follow the same pattern as the loan ones, with byte tags 0
                    // to 4 across amount, option, note, month and the switch.
                    value11 = new AdvanceFieldHandler(advance, contentState, (byte) 0);
                    composer.updateRememberedValue(value11);
                }
                FormFields.textField(amount2, (Callback) value11, ComposeSupport.getStringRes(2131690895, composer), null, null, false, 0, 3, null, null, composer, 12582912, 888);
                LabeledValue[] pairsHint = {
                        new LabeledValue(Boolean.TRUE, ComposeSupport.getStringRes(2131690790, composer)),
                        new LabeledValue(Boolean.FALSE, ComposeSupport.getStringRes(2131690783, composer))
                };
                List options2 = StatementInserter.listOf(pairsHint);
                // The boolean option is boxed for the segmented choice; the same flag also picks
                // the note field's label further down.
                Boolean selectedOption = option;
                boolean changed12 = composer.changed(value2);
                Object value12 = composer.rememberedValue();
                if (changed12 || value12 == empty) {
                    value12 = new AdvanceFieldHandler(advance, contentState, (byte) 1);
                    composer.updateRememberedValue(value12);
                }
                FormFields.segmentedChoice(options2, selectedOption, (Callback) value12, SizeModifiers.fillWidth(modifier, 1.0f), composer, 3072, 0);
                String note = advance.note;
                boolean changed13 = composer.changed(value2);
                Object value13 = composer.rememberedValue();
                if (changed13 || value13 == empty) {
                    value13 = new AdvanceFieldHandler(advance, contentState, (byte) 2);
                    composer.updateRememberedValue(value13);
                }
                // The note label changes with option: one string resource for true, another for
                // false.
                FormFields.textField(note, (Callback) value13, ComposeSupport.getStringRes(option ? 2131690788 : 2131690784, composer), null, null, false, 0, 3, null, null, composer, 12582912, 888);
                // The month field needs both a person id and a month on the advance; in read-only
                // mode it is still shown, but with editable set to false.
                if (personId != null && advance.month != null) {
                    composer.startReplaceGroup(1114801518);
                    YearMonth month = advance.month;
                    boolean editable = !this.isReadOnly;
                    boolean changed14 = composer.changed(value2);
                    Object value14 = composer.rememberedValue();
                    if (changed14 || value14 == empty) {
                        value14 = new AdvanceFieldHandler(advance, contentState, (byte) 3);
                        composer.updateRememberedValue(value14);
                    }
                    FormSections.monthField(month, editable, this.locale, (Callback) value14, composer, 0);
                } else {
                    composer.startReplaceGroup(199182689);
                }
                composer.endGroup(false);
                String stringResReimbursedTitle = ComposeSupport.getStringRes(2131690767, composer);
                String stringResReimbursedHint = ComposeSupport.getStringRes(2131690768, composer);
                boolean switchedOn = advance.switchedOn;
                boolean changed15 = composer.changed(value2);
                Object value15 = composer.rememberedValue();
                if (changed15 || value15 == empty) {
                    value15 = new AdvanceFieldHandler(advance, contentState, (byte) 4);
                    composer.updateRememberedValue(value15);
                }
                DateTimeComposables.switchRow(stringResReimbursedTitle, stringResReimbursedHint, switchedOn, (Callback) value15, composer, 0, 0);
                // Closes the Advance replace group opened at the start of this branch.
                composer.endGroup(false);
            } else if (value2 instanceof Iou) {
                composer.startReplaceGroup(199487543);
                LabeledValue[] pairsRepay = {
                        new LabeledValue(Boolean.TRUE, ComposeSupport.getStringRes(2131690823, composer)),
                        new LabeledValue(Boolean.FALSE, ComposeSupport.getStringRes(2131690770, composer))
                };
                List repayOptions = StatementInserter.listOf(pairsRepay);

                Iou iou = (Iou) value2;
                // Name and start date are read up front because both the recurring and
                // non-recurring paths use them.
                String name = iou.name;
                LocalDate startDate = iou.startDate;
                boolean recurring = iou.recurring;
                Boolean selectedOption = iou.option;
                boolean changed16 = composer.changed(value2);
                Object value16 = composer.rememberedValue();
                if (changed16 || value16 == empty) {
                    value16 = new IouFieldHandler(iou, contentState, (byte) 0);
                    composer.updateRememberedValue(value16);
                }
                FormFields.segmentedChoice(repayOptions, selectedOption, (Callback) value16, SizeModifiers.fillWidth(modifier, 1.0f), composer, 3072, 0);
                String note2 = iou.note;
                boolean changed17 = composer.changed(value2);
                Object value17 = composer.rememberedValue();
                if (changed17 || value17 == empty) {
                    value17 = new IouFieldHandler(iou, contentState, (byte) 1);
                    composer.updateRememberedValue(value17);
                }
                FormFields.textField(note2, (Callback) value17, ComposeSupport.getStringRes(2131690809, composer), ComposeSupport.getStringRes(2131690759, composer), null, false, 0, 9, null, null, composer, 12582912, 880);
                String stringResStartDate = ComposeSupport.getStringRes(2131690888, composer);
                boolean changed18 = composer.changed(value2);
                Object value18 = composer.rememberedValue();
                if (changed18 || value18 == empty) {
                    value18 = new IouFieldHandler(iou, contentState, (byte) 2);
                    composer.updateRememberedValue(value18);
                }
                Callback onStartDateChange = (Callback) value18;
                DateTimeComposables.dateField(stringResStartDate, startDate, onStartDateChange, null, false, composer, 24576, 8);
                String stringResRepaymentType = ComposeSupport.getStringRes(2131690818, composer);
                // This list puts FALSE first; the value chosen here is the recurring flag, which
                // selects the branch below on the next pass.
                LabeledValue[] pairsRepay2 = {
                        new LabeledValue(Boolean.FALSE, ComposeSupport.getStringRes(2131690813, composer)),
                        new LabeledValue(Boolean.TRUE, ComposeSupport.getStringRes(2131690812, composer))
                };
                List repayOptions2 = StatementInserter.listOf(pairsRepay2);
                Boolean repeatFlag = recurring;
                boolean changed19 = composer.changed(value2);
                Object value19 = composer.rememberedValue();
                if (changed19 || value19 == empty) {
                    value19 = new IouFieldHandler(iou, contentState, (byte) 3);
                    composer.updateRememberedValue(value19);
                }
                SelectorFields.dropdown(stringResRepaymentType, repayOptions2, repeatFlag, (Callback) value19, null, null, composer, 0, 112);
                // A recurring IOU gets a plan method, a term row, a first repayment date, a name
                // and possibly a state notice; otherwise only a due date and a name are shown.
                if (recurring) {
                    composer.startReplaceGroup(200330650);
                    String stringResRepaymentMethod = ComposeSupport.getStringRes(2131690832, composer);
                    // Method choices come from IouScheduler.PLAN_METHODS rather than the full
                    // RepaymentMethod entries used for loans.
                    Iterable list2 = IouScheduler.PLAN_METHODS;
                    ArrayList items2 = new ArrayList(StringTableBuilder.collectionSizeOrDefault(list2, 10));

                    for (RepaymentMethod method2 : (Iterable<RepaymentMethod>) list2) {
                        items2.add(new LabeledValue(method2, RepaymentText.INSTANCE.translateMethod(method2, this.locale)));
                    }
                    RepaymentMethod repayMethod = iou.method;
                    boolean changed20 = composer.changed(value2);
                    Object value20 = composer.rememberedValue();
                    if (changed20 || value20 == empty) {
                        value20 = new IouFieldHandler(iou, contentState, (byte) 4);
                        composer.updateRememberedValue(value20);
                    }
                    SelectorFields.dropdown(stringResRepaymentMethod, items2, repayMethod, (Callback) value20, null, null, composer, 0, 112);
                    // Term and its unit share one row
                    RowMeasurePolicy rowMeasurePolicy2 = RowLayout.measurePolicy(new SpacedArrangement(10.0f, true, new Logger2((byte) 2)), rowAlignment, composer, 54);
                    int id4 = Long.hashCode(composer.compoundKeyHash());
                    ComposeScope scope4 = composer.currentLocalMap();
                    ComposeModifier modifier6 = LayoutBuilder.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.inserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.update(setMeasurePolicy, composer, rowMeasurePolicy2);
                    ComposerSetters.update(setScope, composer, scope4);
                    HashUtils.updateKeyHash(id4, composer, setId, composer);
                    ComposerSetters.update(setModifier, composer, modifier6);
                    String requirement = iou.term;
                    String stringResRequirement = ComposeSupport.getStringRes(2131690814, composer);
                    SpacingModifier spacingModifier = new SpacingModifier(1.0f, true);
                    boolean changed21 = composer.changed(value2);
                    Object value21 = composer.rememberedValue();
                    if (changed21 || value21 == empty) {
                        value21 = new IouFieldHandler(iou, contentState, (byte) 5);
                        composer.updateRememberedValue(value21);
                    }
                    Callback onRequirementChange = (Callback) value21;
                    FormFields.textField(requirement, onRequirementChange, stringResRequirement, null, spacingModifier, false, 0, 3, null, null, composer, 12582912, 872);
                    // Uses the same two labels as the loan unit choice but lists FALSE before
                    // TRUE, the reverse order.
                    LabeledValue[] pairsRequirement = {
                            new LabeledValue(Boolean.FALSE, ComposeSupport.getStringRes(2131690839, composer)),
                            new LabeledValue(Boolean.TRUE, ComposeSupport.getStringRes(2131690914, composer))
                    };
                    List requirementOptions = StatementInserter.listOf(pairsRequirement);
                    Boolean byYears = iou.byYears;
                    boolean changedUnit = composer.changed(value2);
                    Object valueUnit = composer.rememberedValue();
                    if (changedUnit || valueUnit == empty) {
                        valueUnit = new IouFieldHandler(iou, contentState, (byte) 6);
                        composer.updateRememberedValue(valueUnit);
                    }
                    FormFields.segmentedChoice(requirementOptions, byYears, (Callback) valueUnit, new SpacingModifier(1.0f, true), composer, 0, 0);
                    // Closes the term row node opened above; true marks a node group rather than a
                    // replace group.
                    composer.endGroup(true);
                    String stringResFirstRepayment = ComposeSupport.getStringRes(2131690805, composer);
                    // Example: a start date of 15 March with no first date shows 15 April;
                    // plusMonths clamps to the month's end, so 31 January gives the last day of
                    // February. The derived date is only shown and is not stored on the iou here.
                    LocalDate firstRepaymentDate = iou.firstDate;
                    // Without an explicit first date, the first repayment falls one month after the start
                    if (firstRepaymentDate == null) {
                        firstRepaymentDate = startDate.plusMonths(1L);
                    }
                    boolean changed22 = composer.changed(value2);
                    Object value22 = composer.rememberedValue();
                    if (changed22 || value22 == empty) {
                        value22 = new IouFieldHandler(iou, contentState, (byte) 7);
                        composer.updateRememberedValue(value22);
                    }
                    DateTimeComposables.dateField(stringResFirstRepayment, firstRepaymentDate, (Callback) value22, null, false, composer, 24576, 8);
                    boolean changed23 = composer.changed(value2);
                    Object value23 = composer.rememberedValue();
                    if (changed23 || value23 == empty) {
                        value23 = new IouFieldHandler(iou, contentState, (byte) 8);
                        composer.updateRememberedValue(value23);
                    }
                    // The name field uses a different hint resource in each of the two paths.
                    FormFields.textField(name, (Callback) value23, ComposeSupport.getStringRes(2131690815, composer), ComposeSupport.getStringRes(2131690816, composer), null, false, 0, 9, null, null, composer, 12582912, 880);
                    ScreenState screenState = this.mode;
                    // The state notice appears unless the mode is a ProblemResult; that case is
                    // covered by the problem notice at the end, which also applies to Iou content.
                    if (!(screenState instanceof ProblemResult)) {
                        composer.startReplaceGroup(1114878420);
                        FormSections.stateNotice(screenState, composer, 0);
                    } else {
                        composer.startReplaceGroup(201510913);
                    }
                    composer.endGroup(false);
                    // Closes the recurring replace group opened before the plan method dropdown.
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(201553972);
                    String stringResSingleDate = ComposeSupport.getStringRes(2131690787, composer);
                    LocalDate singleDate = iou.dueDate;
                    boolean changed24 = composer.changed(value2);
                    Object value24 = composer.rememberedValue();
                    if (changed24 || value24 == empty) {
                        value24 = new IouFieldHandler(iou, contentState, (byte) 9);
                        composer.updateRememberedValue(value24);
                    }
                    // The due date is passed as stored; unlike the recurring path, no fallback
                    // date is derived.
                    DateTimeComposables.dateField(stringResSingleDate, singleDate, (Callback) value24, null, false, composer, 0, 24);
                    boolean changed25 = composer.changed(value2);
                    Object value25 = composer.rememberedValue();
                    if (changed25 || value25 == empty) {
                        value25 = new IouFieldHandler(iou, contentState, (byte) 10);
                        composer.updateRememberedValue(value25);
                    }
                    FormFields.textField(name, (Callback) value25, ComposeSupport.getStringRes(2131690815, composer), ComposeSupport.getStringRes(2131690817, composer), null, false, 0, 9, null, null, composer, 12582912, 880);
                    composer.endGroup(false);
                }
                // Closes the Iou replace group opened at the start of this branch.
                composer.endGroup(false);
            } else {
                // Any other content value renders no fields but still takes a keyed empty group.
                composer.startReplaceGroup(201944417);
                composer.endGroup(false);
            }
            StateHolder selectedIdState = this.selectedIdState;
            // The person picker is only shown for IOUs or when a person is already linked
            if (!LocaleOps.areEqual(this.billType, "iou") && ((Long) selectedIdState.getValue()) == null && this.summary.linkedRecord == null) {
                // Hidden only when all three hold: the bill is not an IOU, no person is selected
                // and no record is linked.
                composer.startReplaceGroup(202535649);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(202101277);
                String stringResNotRegistered = ComposeSupport.getStringRes(2131690861, composer);
                // The first option pairs a null id with the not-registered label, so it stands for
                // no person.
                List blank = StatementInserter.singletonList(new LabeledValue(null, stringResNotRegistered));
                Iterable persons = this.persons;
                ArrayList items3 = new ArrayList(StringTableBuilder.collectionSizeOrDefault(persons, 10));

                // Each label is the person's name, followed by " · " and the formatted relation
                // when that is non-empty; for example, name N with relation R gives "N · R", and
                // an empty relation leaves just "N".
                for (PersonEntity person : (Iterable<PersonEntity>) persons) {
                    Long id5 = person.id;
                    String name2 = person.name;
                    String detail = TextFormat.format(person.relation);
                    // length() <= 0 only matches the empty string, so any non-empty relation text
                    // is kept.
                    if (detail.length() <= 0) {
                        detail = null;
                    }

                    String suffix;
                    if (detail != null) {
                        suffix = " \u00b7 ".concat(detail);
                    } else {
                        suffix = null;
                    }
                    if (suffix == null) {
                        suffix = "";
                    }
                    String label = Concatenator.join(name2, suffix);

                    items3.add(new LabeledValue(id5, label));
                }
                // The blank option is prepended, so it is listed before every person.
                List options3 = CollectionUtils.plus(blank, items3);
                String stringResPersonSelect = ComposeSupport.getStringRes(2131690860, composer);
                SelectorConfig refPerson = SelectorDefaults.INSTANCE;
                Long selectedId = (Long) selectedIdState.getValue();
                // Collects every listed person id so the stored selection can be checked against
                // them.
                ArrayList selectedIdItemList = new ArrayList(StringTableBuilder.collectionSizeOrDefault(persons, 10));

                for (PersonEntity person : (Iterable<PersonEntity>) persons) {
                    selectedIdItemList.add(Long.valueOf(person.id));
                }
                // Drop a selection that no longer matches any listed person
                Long validSelectedId = selectedId != null && selectedIdItemList.contains(selectedId) ? selectedId : null;
                // The picker handler captures two state holders that stay fixed for this instance,
                // so it is remembered with no change check.
                Object value26 = composer.rememberedValue();
                if (value26 == empty) {
                    value26 = new PersonChangeHandler(selectedIdState, this.selectionState, (byte) 4);
                    composer.updateRememberedValue(value26);
                }
                DateTimeComposables.choiceField(stringResPersonSelect, options3, validSelectedId, (Callback) value26, null, composer, 3072);
                composer.endGroup(false);
            }
            ScreenState screenState2 = this.mode;
            // The problem notice appears for a ProblemResult mode only when the content is not a
            // Loan.
            if ((screenState2 instanceof ProblemResult) && !(contentState.getValue() instanceof Loan)) {
                composer.startReplaceGroup(1114915957);
                FormSections.problemNotice((ProblemResult) screenState2, composer, 0);
            } else {
                composer.startReplaceGroup(202675521);
            }
            composer.endGroup(false);
            // endGroup(true) closes the column node opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
