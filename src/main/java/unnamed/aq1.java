package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;

/** The real DurationBasedAnimationSpec under its short name. */
public interface aq1 extends DurationBasedAnimationSpec<Object> {
}
