package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/** The real FiniteAnimationSpec under the name the files use. */
public interface AnimSpec extends FiniteAnimationSpec<Object> {
}
