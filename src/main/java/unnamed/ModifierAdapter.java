package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a real androidx.compose.ui.Modifier under every name the files give the Modifier type, so
 * that what the real modifier functions return can be handed to the files. It folds, tests and
 * compares as the modifier it holds.
 */
public class ModifierAdapter implements UiModifier, BaseModifier, EmptyModifier, GenericComposeModifier,
        FillModifier, SizedModifier, r62, unnamed.Modifier, kq3, ModifierChain {
    public final Modifier modifier;

    protected ModifierAdapter(Modifier modifier) {
        this.modifier = modifier;
    }

    /** The modifier itself, or the one a ModifierAdapter holds; the empty modifier is Modifier.Companion. */
    public static Modifier real(Modifier modifier) {
        if (modifier instanceof ModifierAdapter) {
            return ((ModifierAdapter) modifier).modifier;
        }
        return modifier instanceof ModifierCompanion ? Modifier.Companion : modifier;
    }

    public static ModifierAdapter of(Modifier modifier) {
        return modifier instanceof ModifierAdapter ? (ModifierAdapter) modifier : new ModifierAdapter(real(modifier));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public ModifierAdapter then(Modifier other) {
        return of(modifier.then(real(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && modifier.equals(real((Modifier) other));
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
