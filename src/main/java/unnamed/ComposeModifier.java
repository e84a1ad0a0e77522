package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The files' name for androidx.compose.ui.Modifier. Every modifier the joins hand out implements it;
 * then and d chain as the real Modifier.then does. apply is the files' name for foldIn and test
 * for all: a modifier that defines those two (SequentialTransform) folds and tests as a real
 * Modifier through the defaults below, and any other gets apply and test from its real fold.
 */
public interface ComposeModifier extends androidx.compose.ui.Modifier {

    @Override
    default ModifierAdapter then(androidx.compose.ui.Modifier other) {
        androidx.compose.ui.Modifier self = ModifierAdapter.real(this);
        androidx.compose.ui.Modifier next = ModifierAdapter.real(other);
        return ModifierAdapter.of(self == this ? androidx.compose.ui.Modifier.super.then(next) : self.then(next));
    }

    default ModifierAdapter d(androidx.compose.ui.Modifier other) {
        return then(other);
    }

    @SuppressWarnings("unchecked")
    default Object apply(Combiner operation, Object initial) {
        return foldIn(initial, (kotlin.jvm.functions.Function2) operation);
    }

    @SuppressWarnings("unchecked")
    default boolean test(Callback predicate) {
        return all((kotlin.jvm.functions.Function1) predicate);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R foldIn(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) apply(new Combiner() {
            @Override
            public Object invoke(Object acc, Object element) {
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) operation).invoke(acc, element);
            }
        }, initial);
    }

    @Override
    default boolean all(kotlin.jvm.functions.Function1<? super Element, Boolean> predicate) {
        return test(new Callback() {
            @Override
            public Object invoke(Object element) {
                return predicate.invoke((Element) element);
            }
        });
    }

    @Override
    default boolean any(kotlin.jvm.functions.Function1<? super Element, Boolean> predicate) {
        return !all(element -> !predicate.invoke(element));
    }

    /** The elements folded from the last one to the first. */
    @Override
    @SuppressWarnings("unchecked")
    default <R> R foldOut(R initial, kotlin.jvm.functions.Function2<? super Element, ? super R, ? extends R> operation) {
        List<Element> elements = foldIn(new ArrayList<Element>(), (list, element) -> {
            list.add(element);
            return list;
        });
        R result = initial;
        for (int i = elements.size() - 1; i >= 0; i--) {
            result = operation.invoke(elements.get(i), result);
        }
        return result;
    }
}
