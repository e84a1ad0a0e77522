package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/** The real TweenSpec (a final class) as the spec aliases: it hands the real tween's vectorized form on. */
public final class TweenAnimationSpec implements DurationBasedAnimationSpec<Object>, AnimSpec {
    public final TweenSpec<Object> real;

    public TweenAnimationSpec(int durationMillis, int delay, tq1 easing) {
        this.real = new TweenSpec<>(durationMillis, delay, easing);
    }

    @Override
    public <V extends AnimationVector> VectorizedDurationBasedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return real.vectorize(converter);
    }
}
