package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** The real SpringSpec (a final class) under the name the files use: it hands the real spring's vectorized form on. */
public final class SpringConfig implements AnimSpec {
    public final SpringSpec<Object> real;

    public SpringConfig(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.real = new SpringSpec<>(dampingRatio, stiffness, visibilityThreshold);
    }

    @Override
    public <V extends AnimationVector> VectorizedFiniteAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return real.vectorize(converter);
    }
}
