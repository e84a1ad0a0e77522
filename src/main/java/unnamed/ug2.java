package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composer under its short names (the real androidx.compose.runtime.Composer); each name calls
 * the real member. ComposerAdapter implements it.
 */
public interface ug2 extends androidx.compose.runtime.Composer {

    /** startRestartGroup: returns the composer to go on with. */
    default ComposerAdapter c0(int key) {
        return ComposerAdapter.of(startRestartGroup(key));
    }

    /** endRestartGroup: the scope to give the restart block, or null. */
    default RestartScope t() {
        return RestartScope.of(endRestartGroup());
    }

    /** shouldExecute, its two arguments the other way round. */
    default boolean R(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default void U() {
        skipToGroupEnd();
    }

    default void a0(int key) {
        startReplaceGroup(key);
    }

    default void b0(int key) {
        startReplaceableGroup(key);
    }

    /** Ends the node (true) or the group (false) that was started last. */
    default void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    default void s() {
        endReplaceGroup();
    }

    default void W() {
        startDefaults();
    }

    default void q() {
        endDefaults();
    }

    default boolean A() {
        return getDefaultsInvalid();
    }

    default Object O() {
        return rememberedValue();
    }

    default Object G() {
        return rememberedValue();
    }

    default void k0(Object value) {
        updateRememberedValue(value);
    }

    default void l0(Object value) {
        updateRememberedValue(value);
    }

    default void e0() {
        startReusableNode();
    }

    default void k(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    default void n0() {
        useNode();
    }

    default boolean S() {
        return getInserting();
    }

    default long T() {
        return getCompositeKeyHashCode();
    }

    default LocalMapAdapter l() {
        return LocalMapAdapter.of(getCurrentCompositionLocalMap());
    }

    default Object j(CompositionLocalKey key) {
        return consume(key.local);
    }

    default Object j(CompositionLocal key) {
        return consume(key);
    }

    default boolean f(Object value) {
        return changed(value);
    }

    default boolean h(Object value) {
        return changedInstance(value);
    }

    default boolean g(boolean value) {
        return changed(value);
    }

    default boolean d(int value) {
        return changed(value);
    }

    default boolean e(long value) {
        return changed(value);
    }

    default boolean c(float value) {
        return changed(value);
    }
}
