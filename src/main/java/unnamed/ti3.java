package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections) under their short names. */
public final class ti3 {

    private ti3() {
    }

    /** listOf. */
    public static List O(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf. */
    public static List P(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull. */
    public static List Q(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** lastIndex. */
    public static int J(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwCountOverflow. */
    public static void a0() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow. */
    public static void b0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The value of a composition local in these locals (the real CompositionLocalMap.get). */
    public static Object W(androidx.compose.runtime.CompositionLocalMap locals, CompositionLocalKey key) {
        return locals.get(key.local);
    }

    /** The real Animatable(initialValue) of a float (its default visibility threshold). */
    public static uj b(float initialValue) {
        return new uj(initialValue, androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE),
                androidx.compose.animation.core.Spring.DefaultDisplacementThreshold, 8);
    }

    /** The real spring spec (ChatJoins.spring). */
    public static <T> androidx.compose.animation.core.AnimationSpec<T> Z(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return (androidx.compose.animation.core.AnimationSpec<T>) (Object) ChatJoins.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    /** The real infiniteRepeatable (ChatJoins.infiniteRepeatable). */
    public static androidx.compose.animation.core.InfiniteRepeatableSpec K(androidx.compose.animation.core.DurationBasedAnimationSpec animation,
            RepeatModeValue repeatMode, int defaults) {
        return ChatJoins.infiniteRepeatable(animation, repeatMode, defaults);
    }

    /** The real tween (ChatJoins.tween). */
    public static androidx.compose.animation.core.DurationBasedAnimationSpec e0(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int defaults) {
        return ChatJoins.tween(durationMillis, delayMillis, easing, defaults);
    }
}
