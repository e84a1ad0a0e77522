package unnamed;

import androidx.compose.animation.EnterTransition;

/** A real EnterTransition under its short name; b is EnterTransition.None. */
public class yu1 extends EnterSpec {
    public static final yu1 b = new yu1(EnterTransition.Companion.getNone());

    public yu1(EnterTransition real) {
        super(real);
    }
}
