/*
 * Renders one of several Compose pieces, chosen by a kind byte fixed at construction, from four
 * untyped fields that each case casts to its own types. Kinds 1 and 2 build their content inline:
 * each checks the changed flags, fills remembered callback slots on first use and otherwise skips
 * to the group end. Kinds 3, 4 and 6 to 10 hand the fields to another composable. Any kind without
 * a case, 0 and 5 included, throws IllegalStateException.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/** Kinds 1 to 4 and 6 to 10 of DispatchLambda3: nothing in the project creates them; they wait here until their creators exist. */
public final class DispatchLambda3Unreached implements SuspendFunction2, Action2 {
    /**
     * Because kind is final, every call on one instance takes the same branch, and a kind with no
     * case throws on each call.
     */
    public final byte kind;
    /**
     * The four fields have no fixed type; each case casts them itself, and a mismatch fails with
     * ClassCastException. In kind 1, for example, file is the modifier, content the state, action
     * the body and context the labels.
     */
    public final Object action;
    public final Object context;
    public final Object file;
    public final Object content;

    public DispatchLambda3Unreached(byte kind, Object action, Object context, Object file, Object content) {
        this.kind = kind;
        this.action = action;
        this.context = context;
        this.file = file;
        this.content = content;
    }

    /**
     * Kinds 0 to 11 take a Composer and changed flags and return Unit. Any other kind takes a
     * String key and a value and returns a Boolean.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        NodeFactory nodeFactory = ComposableSingletons.nodeConstructor;
        // rememberedValue returns this sentinel for a slot that has never been filled. Comparing
        // against it decides whether a new lambda must be created and stored.
        Object empty = ComposerEmpty.EMPTY;
        Unit2 unit = Unit2.INSTANCE;
        switch (b) {
            case 1: {
                ComposeModifier modifier = (ComposeModifier) file;
                MutableState2 state = (MutableState2) content;
                ComposableContent body = (ComposableContent) action;
                AppsScreenLabels labels = (AppsScreenLabels) context;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when the low two flag bits equal 2. With flags
                // 6 it is false, so the group may be skipped; with flags 0 or 1 it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // No keys guard this remembered lambda or the one below, so both keep the
                    // first state they captured for as long as this slot lives.
                    Object modifierCallback = composer.rememberedValue();
                    if (modifierCallback == empty) {
                        modifierCallback = new StateLambda(state, (byte) 1);
                        composer.updateRememberedValue(modifierCallback);
                    }
                    ComposeModifier wrapped = ListUtils.wrap(modifier, (Function1) modifierCallback);
                    ColumnPolicy measurePolicy = ColumnLayouts.create(ActivityLifecycleState.COLUMN_ALIGNMENT, true);
                    // The compound key is a long, so Long.hashCode folds it into the int that the
                    // composite-key setter takes.
                    int hashCode = Long.hashCode(composer.compoundKeyHash());
                    LocalsMap locals = composer.currentLocals();
                    ComposeModifier materialized = LayoutBuilder.materialize(composer, wrapped);
                    // When inserting, a new node is made with the shared factory; otherwise the
                    // node already at this position is reused. Either way exactly one node is
                    // opened, and end(true) later closes it.
                    composer.startReusableNode();
                    if (composer.inserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set before commit and the
                    // modifier after it. The body and the labels' content are rendered before
                    // end(true), so they are emitted inside this node.
                    ComposerSetters.set(ActivityLifecycleState.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITION_CONTEXT, composer, locals);
                    ComposerSetters.set(ActivityLifecycleState.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(hashCode));
                    ComposerSetters.commit(composer);
                    ComposerSetters.set(ActivityLifecycleState.SET_MODIFIER, composer, materialized);
                    body.render(composer, 0);
                    Object contentAction = composer.rememberedValue();
                    if (contentAction == empty) {
                        contentAction = new BranchLambda(state, (byte) 23);
                        composer.updateRememberedValue(contentAction);
                    }
                    // Fixed changed flags of 6 are passed instead of flags derived from intValue.
                    labels.drawContent((Action) contentAction, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Function1 callback = (Function1) file;
                MutableState2 first = (MutableState2) content;
                MutableState2 second = (MutableState2) action;
                MutableState2 third = (MutableState2) context;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The same low-bit test as kind 1 decides between building the button and skipping
                // the group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the callback instance is compared. Swapping first, second or third
                    // alone reuses the old runner.
                    boolean invalid = composer.changedInstance(callback);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // The runner captures all three states, so a click reads them through the
                        // instance stored in the slot.
                        TaskRunner2 runner = new TaskRunner2(callback, first, second, third, (byte) 9);
                        composer.updateRememberedValue(runner);
                        onClick = runner;
                    }
                    MaterialIcons.iconButton((Action) onClick, null, false, null, null, null, CoroutineLauncher.DEFAULT_OPTIONS, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // Kinds 3 to 11 only forward the stored fields to a composable, with fixed changed
                // flags for each call.
                SettingsScreens.permissionRoute((String) file, (Pair) content, (Function1) action, (String) context, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(1));
                return unit;
            case 4:
                SettingsScreens.SorterSelectionRow((String) file, (Integer) content, (Function1) action, (String) context, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(385));
                return unit;
            case 6:
                EntryViews.showEntry((Action) file, (ComposeModifier) content, (Padding) action, (Dimensions) context, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(1));
                return unit;
            case 7:
                SectionViews.SectionHeader((SectionModel) file, (SectionStyle) content, (SectionAction) action, (ComposableContent) context, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(1));
                return unit;
            case 8:
                // Argument order differs from the neighbouring cases: the flags come first and the
                // two strings last.
                UserStatViews.UserTimeStat(RecomposeScopeImpl.updateChangedFlags(3073), (Action) context, (Function1) action, (Composer) obj, (String) file, (String) content);
                return unit;
            case 9:
                PickerViews.showPicker((String) file, (String) content, (Function1) action, (PickerOptions) context, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(1));
                return unit;
            case 10:
                CoroutineLauncher.drawDialog((String) file, (String) content, (Action) action, (Action) context, (Composer) obj, RecomposeScopeImpl.updateChangedFlags(1));
                return unit;
            default:
                // Kinds 0, 5 and 11, and any byte above 11 or below 0, end here; the message
                // carries the kind.
                throw new IllegalStateException("kind " + b);
        }
    }

}
