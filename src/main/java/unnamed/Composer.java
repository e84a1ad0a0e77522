/*
 * Lays extra method names over ug2's composer members, each a default that forwards to one member,
 * so ComposerAdapter implements only the underlying names. Three overrides pin return types to the
 * adapter's own wrapper types, so Java call chains keep the adapter, its restart scope and its
 * local map.
 */
package unnamed;

/**
 * The composer under its spelled-out names (the real androidx.compose.runtime.Composer, with the
 * short names of ug2); each name calls the real member. ComposerAdapter implements it.
 */
public interface Composer extends ug2 {

    /** Returns the composer to go on with, as the real one returns itself. */
    @Override
    ComposerAdapter startRestartGroup(int key);

    @Override
    RestartScope endRestartGroup();

    @Override
    LocalMapAdapter getCurrentCompositionLocalMap();

    /**
     * Takes the flags first and swaps them into shouldExecute's order (parametersChanged, flags);
     * shouldRender and shouldCompose make the same swap.
     */
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /**
     * Passes isNode straight to p; endGroup, endReplaceableGroup and endNode do the same.
     */
    default void end(boolean isNode) {
        p(isNode);
    }

    default void endGroup(boolean isNode) {
        p(isNode);
    }

    default void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }

    default boolean inserting() {
        return getInserting();
    }

    /**
     * Both key-hash names return the long composite key hash, not the int compound one.
     */
    default long compoundKeyHash() {
        return getCompositeKeyHashCode();
    }

    default long compositeKeyHash() {
        return getCompositeKeyHashCode();
    }

    default LocalMapAdapter currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default LocalMapAdapter currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    default LocalMapAdapter currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    default LocalMapAdapter currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * Returns the current composition local map, the same value as the four names above it.
     */
    default LocalMapAdapter getCompositionContext() {
        return getCurrentCompositionLocalMap();
    }

    /**
     * Unwraps the key's local field and reads it through the generic typed consume.
     */
    default Object consume(CompositionLocalKey key) {
        return consume(key.local);
    }

    /**
     * Java overload resolution on the parameter type picks the matching typed changed for each of
     * these names.
     */
    default boolean changedObject(Object value) {
        return changed(value);
    }

    default boolean changedBoolean(boolean value) {
        return changed(value);
    }

    default boolean changedInt(int value) {
        return changed(value);
    }

    default boolean changedLong(long value) {
        return changed(value);
    }

    default boolean changedFloat(float value) {
        return changed(value);
    }

    default boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    default void endNode(boolean isNode) {
        p(isNode);
    }

    default boolean isInserting() {
        return getInserting();
    }

    /**
     * Opens a replace group, so it must be closed with endReplaceGroup.
     */
    default void startGroup(int key) {
        startReplaceGroup(key);
    }
}
