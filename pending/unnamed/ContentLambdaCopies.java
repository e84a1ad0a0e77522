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

/** Copies of library internals that were ContentLambda kinds 0 (a view-backed layout cache with its host controller) and the default
 * (a text field's selection handle gesture modifier); nothing in the app creates those kinds. */
public final class ContentLambdaCopies implements TriFunction {
    public final byte caseIndex;
    public final Object captured3;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    public ContentLambdaCopies(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object flagsArg) {
        // Used only by case 0. It starts null on every call, so it is non-null only after the tag
        // lookup or the creation there.
        HostController controller = null;
        NodeFactory nodeFactory = ComposeNodeDefaults.Constructor;
        Object empty = ComposerDefaults.EMPTY;
        // The "unchanged" code OR-ed into flags when a receiver compares equal.
        int unchangedFlag = 2;
        ComposeModifier baseModifier = BaseModifier.Default;
        Unit2 unit = Unit2.INSTANCE;
        // Loop counter for case 5. Cases 7 to 9 also read it while it is still 0.
        int index = 0;
        Object fourth = this.captured3;
        Object third = this.captured2;
        Object second = this.captured1;
        Object first = this.captured0;
        switch (this.caseIndex) {
            case 0:
                {
                    ModifierHost host = (ModifierHost) first;
                    ComposeModifier hostModifier = (ComposeModifier) second;
                    SlotHolder slotHolder = (SlotHolder) third;
                    MutableState2 state = (MutableState2) fourth;
                    CacheOwner cacheOwner = (CacheOwner) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    // Remembered slots are matched by call order inside the current group. Every
                    // rememberedValue/updateRememberedValue pair in this case must therefore run
                    // in the same order on every pass, and EMPTY means the slot was never written.
                    // This cache is remembered with no keys, so later changes to cacheOwner or
                    // state never replace it while the slot lives.
                    Object cacheValue = composer.rememberedValue();
                    if (cacheValue == empty) {
                        cacheValue = new ComposableCache(cacheOwner, new StateProvider(state, (byte) 2));
                        composer.updateRememberedValue(cacheValue);
                    }
                    ComposableCache cache = (ComposableCache) cacheValue;
                    Object layoutValue = composer.rememberedValue();
                    if (layoutValue == empty) {
                        // Also remembered without keys. The layout is built once around the first
                        // cache and stays bound to it, which holds because that cache is never
                        // replaced.
                        layoutValue = new CachedLayout(new CacheGetter(cache));
                        composer.updateRememberedValue(layoutValue);
                    }
                    CachedLayout layout = (CachedLayout) layoutValue;
                    if (host != null) {
                        // Each branch of a condition opens its own replace group with a distinct
                        // key, even when the branch is empty. That way, slots remembered in one
                        // branch are never read back by the other branch.
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        HostController hostController;
                        // Robolectric runs get a controller that does not touch the view hierarchy
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object testValue = composer.rememberedValue();
                            if (testValue == empty) {
                                testValue = new TestHostController();
                                composer.updateRememberedValue(testValue);
                            }
                            hostController = (TestHostController) testValue;
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            // The controller is looked up again only when the consumed view
                            // changes or the slot is new. Otherwise the remembered one is reused.
                            View view = (View) composer.consume(LocalViews.LocalView);
                            boolean viewChanged = composer.changed(view);
                            Object viewValue = composer.rememberedValue();
                            if (viewChanged || viewValue == empty) {
                                // one controller per view, cached in the view's tag
                                Object tag = view.getTag(2131296346);
                                // A tag holding anything other than a HostController leaves
                                // controller null, so the tag is overwritten below with a new
                                // controller.
                                if (tag instanceof HostController) {
                                    controller = (HostController) tag;
                                }
                                if (controller == null) {
                                    controller = new AndroidHostController(view);
                                    view.setTag(2131296346, controller);
                                }
                                viewValue = controller;
                                composer.updateRememberedValue(viewValue);
                            }
                            hostController = (HostController) viewValue;
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(false);
                        // The disposable effect is disposed and started again whenever any of
                        // these four keys changes. The effect lambda below is rebuilt under the
                        // same condition, so it always captures the current four values.
                        Object[] keys = {host, cache, layout, hostController};
                        boolean changed = composer.changed(host) | composer.changedInstance(cache)
                                | composer.changedInstance(layout) | composer.changedInstance(hostController);
                        Object effectValue = composer.rememberedValue();
                        if (changed || effectValue == empty) {
                            QuadLambda effect = new QuadLambda(host, cache, layout, hostController, (byte) 14);
                            composer.updateRememberedValue(effect);
                            effectValue = effect;
                        }
                        EffectUtils.disposableEffect(keys, (UnaryFunction) effectValue, composer);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.endReplaceGroup(false);
                    }
                    // The host modifier is appended only when a host exists. If then returns null,
                    // the original hostModifier is kept.
                    if (host != null) {
                        ComposeModifier combined = hostModifier.then(new HostModifier(host));
                        if (combined != null) {
                            hostModifier = combined;
                        }
                    }
                    // The measure callback is rebuilt when the cache or the slot holder changes,
                    // so layout never runs against a stale slot holder.
                    boolean layoutChanged = composer.changed(cache) | composer.changed(slotHolder);
                    Object callbackValue = composer.rememberedValue();
                    if (layoutChanged || callbackValue == empty) {
                        callbackValue = new LayoutCallback(cache, slotHolder, (byte) 25);
                        composer.updateRememberedValue(callbackValue);
                    }
                    CachedLayouts.layout(layout, hostModifier, (PairFunction) callbackValue, composer, 8);
                    return unit;
                }
            default:
                {
                    // This handles every caseIndex that has no case of its own. Unlike the other
                    // cases, it returns a modifier rather than Unit, so callers of this index
                    // receive a modifier.
                    PaintSource paint = (PaintSource) first;
                    GroupBuilder state = (GroupBuilder) second;
                    EditorValue value = (EditorValue) third;
                    PositionMapper mapper = (PositionMapper) fourth;
                    ComposeModifier inputModifier = (ComposeModifier) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    composer.startReplaceGroup(-84507373);
                    boolean selectionEnabled = (Boolean) composer.consume(CompositionLocals.LocalSelectionEnabled);
                    // The observable state is rebuilt only when the selection-enabled flag flips,
                    // so the effect and gesture below keep one instance between flips.
                    boolean flagChanged = composer.changedFlag(selectionEnabled);
                    Object observedValue = composer.rememberedValue();
                    if (flagChanged || observedValue == empty) {
                        observedValue = new ObservableState(selectionEnabled);
                        composer.updateRememberedValue(observedValue);
                    }
                    ObservableState observable = (ObservableState) observedValue;
                    int paintSpecified;
                    // A ResourceValue whose color equals 16L counts as no paint. Any other paint,
                    // including one of a different type, counts as specified.
                    if (paint instanceof ResourceValue && ((ResourceValue) paint).color == 16L) {
                        paintSpecified = 0;
                    } else {
                        paintSpecified = 1;
                    }
                    // Pointer input is installed only when all four conditions hold: focused
                    // window, enabled state, a specified selection and a specified paint.
                    // Otherwise the replace group stays empty.
                    if (((WindowInfoImpl) composer.consume(CompositionLocals.LocalWindowInfo)).isWindowFocused()
                            && state.isEnabled() && Offset2.isSpecified(value.selection) && paintSpecified != 0) {
                        composer.startReplaceGroup(-707487962);
                        AnnotatedText text = value.text;
                        long selection = value.selection;
                        Offset2 range = new Offset2(selection);
                        boolean observableChanged = composer.changedInstance(observable);
                        Object block = composer.rememberedValue();
                        if (observableChanged || block == empty) {
                            block = new LaunchedBlock(observable, null, (byte) 23);
                            composer.updateRememberedValue(block);
                        }
                        // The launched effect restarts whenever the text or the selection range
                        // changes, cancelling the previous run.
                        EffectUtils.launchedEffect(text, range, (PairFunction) block, composer);
                        boolean changed = composer.changedInstance(observable) | composer.changedInstance(mapper)
                                | composer.changed(value) | composer.changedInstance(state) | composer.changed(paint);
                        Object gesture = composer.rememberedValue();
                        if (changed || gesture == empty) {
                            // The gesture callback is rebuilt when the observable, mapper, value,
                            // state or paint changes, so it never acts on an old selection.
                            gesture = new HandleGestureCallback(observable, mapper, value, state, paint, (byte) 17);
                            composer.updateRememberedValue(gesture);
                        }
                        baseModifier = PointerModifiers.pointerInput(inputModifier, (UnaryFunction) gesture);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-705473241);
                        composer.endReplaceGroup(false);
                    }
                    composer.endReplaceGroup(false);
                    return baseModifier;
                }
        }
    }
}
