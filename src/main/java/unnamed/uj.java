package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;

/** The real Animatable (a final class) under its short name: real is the animatable, d() its value. */
public final class uj {
    public final Animatable real;

    /** mask bit 8: no label given (the library's default, the only form the files use). */
    public uj(Object initialValue, TwoWayConverter converter, Object visibilityThreshold, int mask) {
        this.real = new Animatable(initialValue, converter, visibilityThreshold, "Animatable");
    }

    public Object d() {
        return real.getValue();
    }
}
