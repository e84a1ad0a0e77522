/*
 * A single stateless object that stands for the empty modifier wherever the files expect one of
 * their modifier interfaces. It passes folds and tests on to Modifier.Companion and treats then as
 * a plain hand-over.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The empty modifier (the real Modifier companion) under the names the files use for it. It folds
 * and tests as the real one does, and then gives the other modifier back.
 */
public final class ModifierCompanion implements UiModifier, BaseModifier, EmptyModifier, GenericComposeModifier,
        FillModifier, SizedModifier, r62, unnamed.Modifier, hq3, ModifierRoot {
    /**
     * All five constants hold the one instance, and the private constructor keeps it the only one.
     */
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
    public static final ModifierCompanion U = INSTANCE;
    public static final ModifierCompanion DEFAULT = INSTANCE;
    public static final ModifierCompanion EMPTY = INSTANCE;

    private ModifierCompanion() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    /**
     * Joining onto the empty modifier adds nothing, so the result is the other modifier, wrapped
     * in a ModifierAdapter unless it already is one.
     */
    @Override
    public ModifierAdapter then(Modifier other) {
        return ModifierAdapter.of(other);
    }

    @Override
    public boolean equals(Object other) {
        // Equal to any modifier that unwraps to Modifier.Companion; this object itself counts,
        // because ModifierAdapter.real maps it there.
        return other instanceof Modifier && ModifierAdapter.real((Modifier) other) == Modifier.Companion;
    }

    @Override
    public int hashCode() {
        // Hashes as Modifier.Companion, so that values equal under equals hash alike.
        return Modifier.Companion.hashCode();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
