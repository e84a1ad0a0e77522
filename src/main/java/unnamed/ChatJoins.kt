package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.delay
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.io.File

/**
 * The library calls the chat screen (ChatComposables) makes under short names, joined to the real
 * Compose, activity-compose and animation APIs; the Java short-name classes call these.
 */
object ChatJoins {
    /** The real spring spec; defaults bits 1, 2, 4 leave damping, stiffness and threshold at theirs. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): AnimationSpec<Any?> = spring(
        if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (defaults and 4 != 0) null else visibilityThreshold,
    )

    /** The real tween; defaults bits 1, 2, 4 leave duration (300), delay (0) and easing at theirs. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): DurationBasedAnimationSpec<Any?> = tween(
        if (defaults and 1 != 0) 300 else durationMillis,
        if (defaults and 2 != 0) 0 else delayMillis,
        if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )

    /** The real infiniteRepeatable; defaults bit 2 restarts each repeat. */
    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Any?>, repeatMode: RepeatModeValue?, defaults: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(animation, if (defaults and 2 != 0 || repeatMode == null) RepeatMode.Restart else RepeatMode.valueOf(repeatMode.name))

    @JvmStatic
    @Composable
    fun infiniteTransition(label: String): InfiniteTransition = rememberInfiniteTransition(label)

    /** The real animateFloat of an infinite transition, its state held as W. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun animateFloat(transition: InfiniteTransition, initialValue: Float, targetValue: Float, spec: InfiniteRepeatableSpec<Any?>,
                     label: String): InfiniteValue =
        InfiniteValue(transition.animateFloat(initialValue, targetValue, spec as InfiniteRepeatableSpec<Float>, label))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun animateFloatAsState(targetValue: Float, spec: AnimationSpec<Float>, label: String): State<Float> =
        androidx.compose.animation.core.animateFloatAsState(targetValue, spec, label = label)

    /** The real rememberLauncherForActivityResult; onResult gets the result. */
    @JvmStatic
    @Composable
    fun <I, O> launcher(contract: ActivityResultContract<I, O>, onResult: ef2): ManagedActivityResultLauncher<I, O> =
        rememberLauncherForActivityResult(contract) { onResult.l(it) }

    /** Picks up to nine photos (the real PickMultipleVisualMedia); onResult gets their uris. */
    @JvmStatic
    @Composable
    fun photoPicker(onResult: ef2): ManagedActivityResultLauncher<PickVisualMediaRequest, List<Uri>> =
        rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(9)) { onResult.l(it) }

    /** Takes a photo into the uri launched with (the real TakePicture); onResult gets whether it was saved. */
    @JvmStatic
    @Composable
    fun cameraLauncher(onResult: ef2): ManagedActivityResultLauncher<Uri, Boolean> =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { onResult.l(it) }

    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): ModifierAdapter = ModifierAdapter.of(ModifierAdapter.real(modifier).alpha(alpha))

    /** The real graphicsLayer; block gets the layer's scope. */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, block: ef2): ModifierAdapter =
        ModifierAdapter.of(ModifierAdapter.real(modifier).graphicsLayer { block.l(this) })

    /** The real semantics; properties gets the receiver. */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: ef2): ModifierAdapter =
        ModifierAdapter.of(ModifierAdapter.real(modifier).semantics(mergeDescendants) { properties.l(this) })

    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): ModifierAdapter =
        ModifierAdapter.of(ModifierAdapter.real(modifier).pointerInput(key, handler))

    /** An image file shown in modifier's bounds, scaled by contentScale; nothing where the file can't be read. */
    @JvmStatic
    @Composable
    fun FileImage(file: File, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        val bitmap = remember(file.path) { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }
        if (bitmap != null) {
            Image(bitmap, contentDescription, ModifierAdapter.real(modifier), contentScale = contentScale)
        }
    }

    /**
     * A message's images full size, one at a time from startIndex, in a dialog that onClose closes; a tap shows the next, two
     * fingers zoom and pan it (FamilyScreenLambda 26: the scale kept within 1 to 5, the pan kept while zoomed).
     */
    @JvmStatic
    @Composable
    fun ImageViewer(images: List<*>, contentDescription: String?, startIndex: Int, onClose: () -> kotlin.Unit) {
        val index = remember { mutableIntStateOf(startIndex) }
        val scale = remember { v74(1f) }
        val offset = remember { MutableState2(k04(0L)) }
        val zoom = remember { FamilyScreenLambda(scale, offset, 26.toByte()) }
        val transform = rememberTransformableState { factor, pan, rotation -> zoom.g(factor, k04(pan.packedValue), rotation) }
        Dialog(onClose) {
            val path = images.getOrNull(index.intValue) as String?
            if (path != null) {
                FileImage(File(path), contentDescription,
                    Modifier.fillMaxWidth().graphicsLayer {
                        val moved = androidx.compose.ui.geometry.Offset((offset.value as k04).a)
                        scaleX = scale.g(); scaleY = scale.g(); translationX = moved.x; translationY = moved.y
                    }.transformable(transform).pointerInput(images) {
                        detectTapGestures { index.intValue = (index.intValue + 1) % images.size }
                    },
                    ContentScale.Fit)
            }
        }
    }

    /** An outlined card around content. */
    @JvmStatic
    @Composable
    fun Card(modifier: Modifier?, content: @Composable ColumnScope.() -> kotlin.Unit) {
        OutlinedCard(ModifierAdapter.real(modifier ?: Modifier)) { Column(Modifier.padding(12.dp), content = content) }
    }

    /**
     * The chat's cloud consent: the AI message with Agree (onAgree), Not now (onDismiss) and the privacy
     * policy link (onPrivacy).
     */
    @JvmStatic
    @Composable
    fun ConsentDialog(onPrivacy: () -> kotlin.Unit, onAgree: () -> kotlin.Unit, onDismiss: () -> kotlin.Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onAgree) { Text(stringResource(2131691076)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(2131691078)) } },
            title = { Text(stringResource(2131689988)) },
            text = {
                Column {
                    Text(stringResource(2131691077))
                    TextButton(onPrivacy) { Text(stringResource(2131689993)) }
                }
            },
        )
    }

    /** The real BasicTextField of a string; null options stay at their defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun TextField(value: String, onValueChange: ef2, modifier: Modifier, textStyle: TextStyle?, maxLines: Int, cursorBrush: Brush?,
                  decorationBox: ComposableContent) {
        BasicTextField(
            value, { onValueChange.l(it) }, ModifierAdapter.real(modifier), textStyle = textStyle ?: TextStyle.Default,
            maxLines = maxLines, cursorBrush = cursorBrush ?: SolidColor(androidx.compose.ui.graphics.Color.Black),
            decorationBox = { inner -> decorationBox.g(inner, currentComposer, 0) },
        )
    }

    /** A label's text. */
    @JvmStatic
    @Composable
    fun Label(text: String?) {
        Text(text ?: "")
    }

    /** The mail notice's content: its text above a button that takes the action. */
    @JvmStatic
    @Composable
    fun MailNotice(text: String, onClick: () -> kotlin.Unit) {
        Column {
            Text(text)
            TextButton(onClick) { Text(stringResource(2131689656)) }
        }
    }

    /** A surface in shape (a rounded 20 dp when null) filled with color, the theme's surface variant when null. */
    @JvmStatic
    @Composable
    fun surface(modifier: Modifier, shape: Shape?, color: Long?): ModifierAdapter {
        val fill = if (color == null) MaterialTheme.colorScheme.surfaceVariant else Color(color.toULong())
        return ModifierAdapter.of(ModifierAdapter.real(modifier).background(fill, shape ?: RoundedCornerShape(20.dp)))
    }

    /** An item's entrance: it fades and rises into place, later by index (80 ms each). */
    @JvmStatic
    fun entrance(modifier: Modifier, index: Int): ModifierAdapter = ModifierAdapter.of(ModifierAdapter.real(modifier).composed {
        val shown = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            delay(index * 80L)
            shown.animateTo(1f, tween(300))
        }
        Modifier.graphicsLayer {
            alpha = shown.value
            translationY = (1f - shown.value) * 12.dp.toPx()
        }
    })

    /** A slow breathing offset between 0 and 1, its phase shifted by index. */
    @JvmStatic
    @Composable
    fun breathing(index: Int): Float {
        val transition = rememberInfiniteTransition("breathing")
        val value = transition.animateFloat(0f, 1f,
            infiniteRepeatable(tween(2400), RepeatMode.Reverse, initialStartOffset = StartOffset(index * 600)), "breathing$index")
        return value.value
    }

    /** Shrinks to pressedScale while source is pressed. */
    @JvmStatic
    fun pressScale(modifier: Modifier, source: InteractionSource, pressedScale: Float): ModifierAdapter =
        ModifierAdapter.of(ModifierAdapter.real(modifier).composed {
            val pressed = source.collectIsPressedAsState()
            val scale = animateFloatAsState(if (pressed.value) pressedScale else 1f, label = "press")
            Modifier.graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            }
        })

    /** The real Box around content. */
    @JvmStatic
    @Composable
    fun contentBox(modifier: Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> kotlin.Unit) {
        androidx.compose.foundation.layout.Box(ModifierAdapter.real(modifier), content = content)
    }
}

/** An infinite transition's animated value (its state W), as the chat's animations read it. */
class InfiniteValue(@JvmField val W: State<Float>)
