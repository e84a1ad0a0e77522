package unnamed

import androidx.compose.animation.core.AnimationSpec

/** 用 [spec] 把缩放动画推进到 [scaleFactor]。 */
suspend fun ClockDialState.setScaleAnim(scaleFactor: Float, spec: AnimationSpec<Float>): Any? =
    scaleAnim.animateTo(scaleFactor, spec)
