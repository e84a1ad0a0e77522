/*
 * Runs one of several two-argument callback bodies, chosen by a byte id fixed at construction, and
 * casts the two captured fields to the types that branch expects. Most branches treat the
 * arguments as a Composer and an int of change flags. They skip their work when the composer
 * reports nothing to execute, and otherwise emit UI or hand off to another composable with flags
 * they compute themselves. Case 17 builds a column holding a row of two scrolling pickers and a
 * caption, and keeps each picker's selection in a captured MutableState. Case 21 instead takes an
 * index and an item, and routes the item to an op sink or invalidates a scope.
 */
package unnamed;

import ai.welneren.agent.BriefingGenerator;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A two-argument callback whose body is picked by id. The first and second fields hold the
 * captured values that each branch casts to its own types, so an id paired with values of other
 * types fails with ClassCastException.
 * Ids 6, 7, 12, 13, 16, 24, 25, 27 and the default (29), copies of library internals, are ComposeLambdaBlockCopies;
 * ids 0, 2, 3, 8, 9, 14, 15, 18 to 20, 22, 23 and 28, which nothing creates, are ComposeLambdaBlockUnreached;
 * 17 is the person form's lunar picker.
 */
public final class ComposeLambdaBlock
implements SuspendFunction2 {
    /**
     * Picks the branch in invoke, and because it is final one instance always runs the same body.
     */
    public final byte id;
    /**
     * The types of both captured values depend on id: two MutableState for 17, an OpSink and an
     * OpStack for 21, and so on.
     */
    public final Object first;
    public final Object second;

    /**
     * The id is stored as given. An id with a case here picks it; every other value throws.
     */
    public ComposeLambdaBlock(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    // The int argument is not used.
    public ComposeLambdaBlock(byte id, int flags, Object first, Object second) {
        // Sets the same fields as the other constructor, so only the argument order differs.
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // A byte switch, so ids range from -128 to 127, and any negative or unlisted id falls to
        // default.
        switch (this.id) {
            case 17: {
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                MutableState monthState = (MutableState)this.first;
                MutableState dayState = (MutableState)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                Object empty = EmptySlot.EMPTY;
                // The second argument is false only when the low two bits of changed equal 2, as
                // with changed = 2 or 6, while changed = 3 gives true; when shouldExecute returns
                // false the whole group is skipped.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // The measure policy, compound hash, local map and modifier of the outer column
                // are gathered before its node starts, and applied after it.
                ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.top, ActivityLifecycleState.columnAlignment, composer, 0);
                int hash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap localMap = composer.currentLocalMap();
                UiModifier materialized = LayoutBuilder.materialize(composer, modifierCompanion);
                NodeFactory nodeFactory = LayoutNodes.factory;
                // A node is created only while inserting, and on recomposition the existing node
                // is reused, so the setters below must come after this step.
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                PropertySetter setMeasurePolicy = ActivityLifecycleState.setMeasurePolicy;
                ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
                PropertySetter setLocalMap = ActivityLifecycleState.setLocalMap;
                ComposerSetters.set(setLocalMap, composer, localMap);
                Integer hashValue = hash;
                PropertySetter setCompoundHash = ActivityLifecycleState.setCompoundHash;
                ComposerSetters.set(setCompoundHash, composer, hashValue);
                ComposerSetters.reconcile(composer);
                PropertySetter setModifier = ActivityLifecycleState.setModifier;
                ComposerSetters.set(setModifier, composer, materialized);
                // The inner row puts 12 units of spacing between the month and day pickers. Its
                // node is set up like the column's, but uses updateHash in place of the separate
                // hash setter and reconcile call.
                RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(12.0f, true, new CheckHelper((byte)2)), ActivityLifecycleState.rowAlignment, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash());
                LocalValueMap rowLocalMap = composer.currentLocalMap();
                UiModifier rowModifier = LayoutBuilder.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(setMeasurePolicy, composer, rowPolicy);
                ComposerSetters.set(setLocalMap, composer, rowLocalMap);
                CompositionHelpers.updateHash(rowHash, composer, setCompoundHash, composer);
                ComposerSetters.set(setModifier, composer, rowModifier);
                // The range 1 to 12 is inclusive with step 1, so it yields twelve names in range
                // order, with position 0 holding month 1's name.
                IntProgression months = new IntRange(1, 12, 1);
                ArrayList monthNames = new ArrayList<>(IterableUtil.mapRange(months, 10));
                Iterator monthIterator = months.iterator();
                while (((IntProgressionIterator)monthIterator).hasNext) {
                    int month = ((IntIterator)monthIterator).nextInt();
                    CalendarProvider calendarProvider = LunarCalendar.calendarProvider;
                    monthNames.add(LunarCalendar.lunarMonthName(month));
                }
                // The state is read on every run, so a changed value passes a new selected index
                // to the picker.
                int selectedMonth = ((Number)monthState.getValue()).intValue();
                // The callback is built only when the remembered slot holds EMPTY, so later runs
                // reuse the stored object instead of allocating a new one. Id 11 here and id 12
                // for days select its body.
                Object onMonthSelected = composer.rememberedValue();
                if (onMonthSelected == empty) {
                    onMonthSelected = new PropertyCallback(monthState, (byte)11);
                    composer.updateRememberedValue(onMonthSelected);
                }
                DateTimeComposables.scrollToIndex(monthNames, selectedMonth, (ef2)onMonthSelected, new SpacingModifier(1.0f, true), composer);
                // The range 1 to 30 is inclusive and yields thirty day names, built the same way
                // as the months.
                IntProgression days = new IntRange(1, 30, 1);
                ArrayList dayNames = new ArrayList<>(IterableUtil.mapRange(days, 10));
                Iterator dayIterator = days.iterator();
                while (((IntProgressionIterator)dayIterator).hasNext) {
                    int day = ((IntIterator)dayIterator).nextInt();
                    CalendarProvider calendarProvider = LunarCalendar.calendarProvider;
                    dayNames.add(LunarCalendar.lunarDayName(day));
                }
                int selectedDay = ((Number)dayState.getValue()).intValue();
                Object onDaySelected = composer.rememberedValue();
                if (onDaySelected == empty) {
                    onDaySelected = new PropertyCallback(dayState, (byte)12);
                    composer.updateRememberedValue(onDaySelected);
                }
                DateTimeComposables.scrollToIndex(dayNames, selectedDay, (ef2)onDaySelected, new SpacingModifier(1.0f, true), composer);
                // This closes the row node, and the second end(true) closes the column, so the two
                // must match the two startReusableNode calls.
                composer.end(true);
                // An 8-unit gap, still inside the column, separates the pickers from the caption
                // below.
                ResultKt.spacer(composer, SizeModifiers.height(modifierCompanion, 8.0f));
                String caption = ComposeSupport.getStringRes(2131690443, composer);
                Style2 style = Theme.typography(composer).caption;
                // The caption is drawn with the theme's tertiary color and caption typography.
                ComposeStateKt.renderText(caption, null, Theme.colors(composer).tertiary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.end(true);
                return Unit2.INSTANCE;
            }
            case 26: {
                ComposableContent composableContent = (ComposableContent)this.first;
                ItemScope itemScope = (ItemScope)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // Passes 0 as the content's own changed flags and runs only when the skip check
                // passes.
                composableContent.invoke(itemScope, composer, 0);
                return Unit2.INSTANCE;
            }
            // Here arg1 is an int index and arg2 is an item, and the checks run in order, so an
            // item matching several types takes the first branch. AppendOp items are added to the
            // sink's list, while SkipMarker items and unmatched types are ignored.
            case 21: {
                OpSink opSink = (OpSink)this.first;
                OpStack opStack = (OpStack)this.second;
                int index = (Integer)arg1;
                if (arg2 instanceof AppendOp) {
                    AppendOp appendOp = (AppendOp)arg2;
                    ((ObjectList)opSink.list).add(appendOp);
                    return Unit2.INSTANCE;
                }
                if (arg2 instanceof SkipMarker) return Unit2.INSTANCE;
                if (arg2 instanceof StringSink) {
                    // clearAt is called with the index and the item before the text is appended.
                    ScopeUtils.clearAt(opStack, index, arg2);
                    opSink.appendText((StringSink)arg2);
                    return Unit2.INSTANCE;
                }
                if (!(arg2 instanceof RecomposeScope)) return Unit2.INSTANCE;
                // A RecomposeScope is likewise cleared at the index first and only then
                // invalidated.
                ScopeUtils.clearAt(opStack, index, arg2);
                ((RecomposeScope)arg2).invalidate();
                return Unit2.INSTANCE;
            }
            case 10: {
                ContentGroup contentGroup = (ContentGroup)this.first;
                ContentScope contentSource = (ContentScope)this.second;
                Composer composer = (Composer)arg1;
                // The incoming changed flags are ignored, and fresh flags are computed from the
                // constant 1; cases 4 and 1 do the same with 9 and 7.
                int flags = ResultKt.updateChangedFlags(1);
                contentGroup.renderChildren(contentSource, (GroupComposer)composer, flags);
                return Unit2.INSTANCE;
            }
            case 5: {
                AccountEntry accountEntry = (AccountEntry)this.first;
                String detail = (String)this.second;
                Composer composer = (Composer)arg1;
                int changed = (Integer)arg2;
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit2.INSTANCE;
                }
                // The entry's label and the detail are filled into the formatted resource in that
                // order, then rendered with default styling.
                String text = ComposeSupport.getFormattedString(2131689663, new Object[]{accountEntry.label, detail}, composer);
                ComposeStateKt.renderText(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit2.INSTANCE;
            }
            case 4: {
                AssistantInput assistantInput = (AssistantInput)this.first;
                Function0 function0 = (Function0)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(9);
                // Casts the captured Function0 to Action and passes it to MainScreen along with
                // the assistant input.
                NavBarContents.MainScreen(assistantInput, (Action) function0, composer, flags);
                return Unit2.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0)this.first;
                tf2 triFunction = (tf2)this.second;
                Composer composer = (Composer)arg1;
                int flags = ResultKt.updateChangedFlags(7);
                // Casts the captured Function0 to cf2 and passes it to ConfirmDialog along with
                // the tf2 value.
                StatementInserter.ConfirmDialog((cf2) function0, triFunction, composer, flags);
                return Unit2.INSTANCE;
            }
            default:
                // The message includes the id, so a failed call shows which value had no case.
                throw new IllegalStateException("ComposeLambdaBlock id " + this.id + " is in ComposeLambdaBlockCopies or ComposeLambdaBlockUnreached");
        }
    }
}
