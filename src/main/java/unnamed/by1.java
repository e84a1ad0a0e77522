package unnamed;

import androidx.compose.animation.ExitTransition;

/** A real ExitTransition under its short name; b is ExitTransition.None. */
public class by1 extends ExitSpec {
    public static final by1 b = new by1(ExitTransition.Companion.getNone());

    public by1(ExitTransition real) {
        super(real);
    }
}
