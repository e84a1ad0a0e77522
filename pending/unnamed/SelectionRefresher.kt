package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * Applies [selected] to the given ids and waits for the update's result.
 */
internal suspend fun refreshSelection(
    repository: SelectionRepository,
    ids: LinkedHashSet<Long>,
    selected: Boolean,
) = repository.selectionDao().setSelected(ids, selected).await()

/**
 * Animates [scale] to full size when selected, otherwise to 80 %.
 */
internal suspend fun animateSelectionScale(
    scale: Animatable<Float, AnimationVector1D>,
    selected: Boolean,
    spec: AnimationSpec<Float>,
) {
    // One spec drives both directions: 0.8 when deselecting, 1.0 when selecting.
    scale.animateTo(if (selected) 1.0f else 0.8f, spec)
}
