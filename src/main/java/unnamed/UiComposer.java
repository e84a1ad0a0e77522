/*
 * Gives the composer extra names. Each default method forwards at once to one Composer member and
 * returns its result, adding no state or checks. Several names share a target: closeGroup and
 * endReplaceGroup both call p, and hasChanged, changedText and changedFlag all call changed.
 * hasInstanceChanged and changedRef both call changedInstance.
 */
package unnamed;

/** The composer under the names of its UI files; each name calls the real member. */
public interface UiComposer extends Composer {

    default ComposerAdapter openRestartGroup(int key) {
        return startRestartGroup(key);
    }

    default RestartScope closeRestartGroup() {
        return endRestartGroup();
    }

    default void openGroup(int key) {
        startReplaceGroup(key);
    }

    default void closeGroup(boolean isNode) {
        p(isNode);
    }

    default void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    default void skipGroup() {
        skipToGroupEnd();
    }

    default void openReusableNode() {
        startReusableNode();
    }

    default void emitNode(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    default void reuseNode() {
        useNode();
    }

    default Object cachedValue() {
        return rememberedValue();
    }

    default void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    default LocalMapAdapter compositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    default boolean hasChanged(Object value) {
        return changed(value);
    }

    default boolean changedText(Object value) {
        return changed(value);
    }

    /**
     * Goes through changedInstance rather than changed, so it is not the same check as hasChanged.
     */
    default boolean hasInstanceChanged(Object value) {
        return changedInstance(value);
    }

    default boolean changedRef(Object value) {
        return changedInstance(value);
    }

    default boolean changedFlag(boolean value) {
        return changed(value);
    }
}
