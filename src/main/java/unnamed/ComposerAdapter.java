/*
 * Wraps the runtime composer so Java composables receive one adapter type that answers to every
 * composer name the files use, while each call forwards to the real composer. The of factory
 * returns an existing adapter unchanged, so wrapping never stacks. The nested Content class works
 * in the other direction: it wraps a Java composable block so the runtime can call it, and it
 * hands the block the adapter and a wrapped layout scope. Content works out its arity from the
 * calling ComposableLambdaImpl frame, because one block may be called with different argument
 * counts.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * The one composer the Java composables get: it wraps the real composer, implements every
 * name the files give the composer, and stays the composer that real code is handed on.
 */
public final class ComposerAdapter implements ug2, Composer, UiComposer, ComposeRecorder, ComposeContext, GroupComposer,
        ComposerHandle, ComposerRef {
    /**
     * The wrapped runtime composer; the overrides below forward to it unchanged, except three:
     * startRestartGroup, endRestartGroup and getCurrentCompositionLocalMap, which return this or a
     * wrapped result.
     */
    public final androidx.compose.runtime.Composer composer;

    /**
     * Private, so adapters come only from of, which refuses to wrap an adapter again.
     */
    private ComposerAdapter(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }

    /** The adapter over composer (composer itself when it is one already). */
    public static ComposerAdapter of(androidx.compose.runtime.Composer composer) {
        // Null passes through as null, and an adapter is returned as it is; for example, of(of(c))
        // wraps c once, because the outer call gets an adapter back.
        if (composer == null || composer instanceof ComposerAdapter) {
            return (ComposerAdapter) composer;
        }
        return new ComposerAdapter(composer);
    }

    /**
     * A composable block as the composable function type its Kotlin callee takes: Kotlin's own cast
     * to a function type checks an arity, and the real ComposableLambda counts as arity 2 whatever
     * its parameters.
     */
    @SuppressWarnings("unchecked")
    public static <T> T lambda(Object block) {
        // An unchecked generic cast that does no check here; a wrong type fails only where the
        // caller uses the result as T.
        return (T) block;
    }

    /** A composable lambda for the runtime that hands block the adapter (see Content). */
    public static Content content(Object block) {
        // An existing Content comes back unchanged, so a block is never wrapped twice.
        return block instanceof Content ? (Content) block : new Content(block);
    }

    /**
     * A Java composable block as the runtime calls it: the composer the runtime passes in
     * (the argument before the changed flags) reaches the block as the adapter, a layout scope
     * receiver as a LayoutScope (LayoutScopeAdapter).
     */
    public static final class Content implements kotlin.jvm.internal.FunctionBase, kotlin.jvm.functions.Function2,
            kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4 {
        /**
         * The Java block; it is called as a Function2, Function3 or Function4, depending on which
         * invoke the runtime uses.
         */
        public final Object block;

        Content(Object block) {
            this.block = block;
        }

        /**
         * The arity the real ComposableLambda checks before it calls its block: that call's own (the
         * parameter count of its invoke on the stack), since one block may serve several (a restart of
         * 2 and a content of 3, as RenderBlocksLambda); else the block's arity.
         */
        @Override
        public int getArity() {
            // Walks at most 12 frames looking for ComposableLambdaImpl.invoke and returns that
            // method's parameter count. For example, a restart through an invoke of (composer,
            // changed) gives 2, and a content call with a scope gives 3. If no such frame is found
            // within those 12, it falls back to the block's own arity.
            return STACK.walk(frames -> frames.limit(12)
                    .filter(f -> f.getMethodName().equals("invoke") && f.getClassName().equals("androidx.compose.runtime.internal.ComposableLambdaImpl"))
                    .findFirst().map(f -> f.getMethodType().parameterCount()))
                    .orElseGet(() -> kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block));
        }

        /**
         * RETAIN_CLASS_REFERENCE is needed because StackFrame.getMethodType, used in getArity,
         * throws UnsupportedOperationException without it.
         */
        private static final StackWalker STACK = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function3) block).invoke(LayoutScopeAdapter.of(p1), of((androidx.compose.runtime.Composer) composer),
                    changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) block).invoke(LayoutScopeAdapter.of(p1), p2, of((androidx.compose.runtime.Composer) composer),
                    changed);
        }

        /**
         * Equality follows the inner block, so two Content wrappers around one block compare equal
         * and the composer's changed checks see the same value.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Content && block.equals(((Content) other).block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    @Override
    public Applier<?> getApplier() {
        return composer.getApplier();
    }

    @Override
    public boolean getInserting() {
        return composer.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return composer.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return composer.getDefaultsInvalid();
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        return composer.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return composer.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return composer.getCompoundKeyHash();
    }

    @Override
    public long getCompositeKeyHashCode() {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * The replaceable pair and the replace pair are separate; each start must be closed by its own
     * end, in nesting order.
     */
    @Override
    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    @Override
    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        composer.startReplaceGroup(key);
    }

    @Override
    public void endReplaceGroup() {
        composer.endReplaceGroup();
    }

    /**
     * dataKey tells apart sibling groups that share a key, so the state of a moved item follows
     * that item.
     */
    @Override
    public void startMovableGroup(int key, Object dataKey) {
        composer.startMovableGroup(key, dataKey);
    }

    @Override
    public void endMovableGroup() {
        composer.endMovableGroup();
    }

    @Override
    public void startDefaults() {
        composer.startDefaults();
    }

    @Override
    public void endDefaults() {
        composer.endDefaults();
    }

    /** Like the real composer, returns itself. */
    @Override
    public ComposerAdapter startRestartGroup(int key) {
        composer.startRestartGroup(key);
        return this;
    }

    @Override
    public RestartScope endRestartGroup() {
        // The real scope may be null when nothing in the group needs a restart; it is handed to
        // RestartScope.of as it is.
        return RestartScope.of(composer.endRestartGroup());
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        composer.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        composer.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        composer.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        composer.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        composer.sourceInformationMarkerEnd();
    }

    /**
     * Used on the skip path after shouldExecute returns false; the group keeps its content from
     * the previous composition.
     */
    @Override
    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        composer.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        composer.skipCurrentGroup();
    }

    @Override
    public void startNode() {
        composer.startNode();
    }

    @Override
    public void startReusableNode() {
        composer.startReusableNode();
    }

    /**
     * Must sit between startNode or startReusableNode and endNode, and only while inserting;
     * otherwise useNode takes its place.
     */
    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> factory) {
        composer.createNode(factory);
    }

    @Override
    public void useNode() {
        composer.useNode();
    }

    @Override
    public void endNode() {
        composer.endNode();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        composer.startReusableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        composer.endReusableGroup();
    }

    @Override
    public void disableReusing() {
        composer.disableReusing();
    }

    @Override
    public void enableReusing() {
        composer.enableReusing();
    }

    /**
     * The returned marker pairs with endToMarker, which closes every group opened since the marker
     * was taken.
     */
    @Override
    public int getCurrentMarker() {
        return composer.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        composer.endToMarker(marker);
    }

    @Override
    public <V, T> void apply(V value, kotlin.jvm.functions.Function2<? super T, ? super V, Unit> block) {
        composer.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return composer.joinKey(left, right);
    }

    /**
     * In a new slot this returns the composer's empty marker; callers then store their value with
     * updateRememberedValue.
     */
    @Override
    public Object rememberedValue() {
        return composer.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }

    /**
     * The typed overloads below keep primitives unboxed, because Java picks the matching overload
     * of the real composer for each one.
     */
    @Override
    public boolean changed(Object value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return composer.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return composer.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return composer.changedInstance(value);
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope scope) {
        composer.recordUsed(scope);
    }

    /**
     * The arguments come in the order parametersChanged, flags, which is the reverse of the
     * Composer aliases that forward here.
     */
    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return composer.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0<Unit> effect) {
        composer.recordSideEffect(effect);
    }

    /**
     * Wraps the map in a LocalMapAdapter, so every Composer alias for the local map returns the
     * wrapped type.
     */
    @Override
    public LocalMapAdapter getCurrentCompositionLocalMap() {
        return LocalMapAdapter.of(composer.getCurrentCompositionLocalMap());
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        // Composer.consume(CompositionLocalKey) unwraps its key's local and ends up here.
        return composer.consume(key);
    }

    /**
     * startProviders must be closed by endProviders, and startProvider by endProvider, in nesting
     * order.
     */
    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        composer.startProviders(values);
    }

    @Override
    public void endProviders() {
        composer.endProviders();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        composer.startProvider(value);
    }

    @Override
    public void endProvider() {
        composer.endProvider();
    }

    @Override
    public CompositionData getCompositionData() {
        return composer.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        composer.collectParameterInformation();
    }

    /**
     * The returned handle can cancel the action before the end of the frame.
     */
    @Override
    public CancellationHandle scheduleFrameEndCallback(kotlin.jvm.functions.Function0<Unit> action) {
        return composer.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return composer.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return composer.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return composer.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        composer.disableSourceInformation();
    }
}
