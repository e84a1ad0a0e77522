package unnamed;

import androidx.compose.animation.core.Easing;

/** The real Compose Easing under its short name (a lambda or a real easing's method reference fits). */
public interface tq1 extends Easing {
}
