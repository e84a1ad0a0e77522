package unnamed

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The glass look of the cards, in plain code (the Haze library is not on Maven Central): ComposeContent2 marks the
// background glow as the blur source (STimeUnit2.N) and provides it under LoadingAnimations.primarySpec;
// LoadingAnimations.cardSurface draws it blurred inside a card's shape (u70.p) under a translucent fill.
// withShape's press scale (PressScaleFactory) and withOffset's rise-in (yh2) are here too.

/** The blur source the cards draw through: the source's latest drawing and its place in the window. */
class p53 {
    internal var layer: GraphicsLayer? = null
    internal var origin = Offset.Zero
}

object STimeUnit2 {
    /** Marks what the modifier draws as the blur source of state: recorded into the state's layer, then drawn as usual. */
    @JvmStatic
    fun N(modifier: Modifier, state: p53): ModifierAdapter = ModifierAdapter.of(
        ModifierAdapter.real(modifier)
            .onGloballyPositioned { state.origin = it.positionInWindow() }
            .drawWithCache {
                val layer = obtainGraphicsLayer()
                state.layer = layer
                onDrawWithContent {
                    layer.record { this@onDrawWithContent.drawContent() }
                    drawLayer(layer)
                }
            })
}

object GlassSurface {
    private val BLUR = 24.dp

    /**
     * A glass card (u70.p): shape gives the card's shape, layer sets its graphics layer (its shadow), border its
     * border colour, shadowColor (when there is one) its shadow's colour, fill draws its translucent fill. From API 31
     * (blurs need RenderEffect) the source shows blurred behind the fill, at the card's place in it.
     */
    @JvmStatic
    fun glass(modifier: Modifier, state: p53, shape: Action, layer: ef2, border: Action, shadowColor: Action?, fill: ef2): ModifierAdapter {
        val outline = shape.invoke() as Shape
        var position = Offset.Zero
        return ModifierAdapter.of(
            ModifierAdapter.real(modifier)
                .graphicsLayer {
                    this.shape = outline
                    clip = true
                    layer.l(this)
                    if (shadowColor != null) {
                        val color = Color((shadowColor.invoke() as Long).toULong())
                        ambientShadowColor = color
                        spotShadowColor = color
                    }
                }
                .onGloballyPositioned { position = it.positionInWindow() }
                .drawWithCache {
                    val blurred = obtainGraphicsLayer()
                    if (Build.VERSION.SDK_INT >= 31) {
                        blurred.renderEffect = BlurEffect(BLUR.toPx(), BLUR.toPx(), TileMode.Clamp)
                    }
                    onDrawBehind {
                        val source = state.layer
                        if (source != null && Build.VERSION.SDK_INT >= 31) {
                            blurred.record {
                                translate(state.origin.x - position.x, state.origin.y - position.y) { drawLayer(source) }
                            }
                            drawLayer(blurred)
                        }
                        fill.l(DrawScopeAdapter(this))
                    }
                }
                .border(1.dp, Color((border.invoke() as Long).toULong()), outline))
    }
}

/** cardSurface's shadow (kind 4): raised cards cast one. */
class CardShadow(kind: Byte, private val raised: Boolean) : ef2 {
    override fun l(p: Any?): Any? {
        val scope = p as GraphicsLayerScope
        scope.shadowElevation = if (raised) with(scope) { 8.dp.toPx() } else 0f
        return kotlin.Unit
    }
}

/** cardSurface's border colour (kind 0): the palette's border colour. */
class CardBorderColor(private val palette: Style2Palette, kind: Byte) : Action {
    override fun invoke(): Any = palette.d
}

/** cardSurface's shadow colour (kind 2): black on the dark palette, the border colour on the light one; none when flat. */
class v11(private val raised: Boolean, private val palette: Style2Palette, kind: Byte) : Action {
    override fun invoke(): Any = if (!raised) 0L else if (palette.m) BLACK else palette.d

    private companion object {
        /** Black as a raw Color value (ARGB in the high 32 bits). */
        const val BLACK = 0xFF000000L shl 32
    }
}

/** withShape's press scale: while the interaction source is pressed, the content shrinks to scale. */
class PressScaleFactory(private val source: ModifierSpec, private val scale: Float) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.then(PressScaleElement(source, scale))
}

/** withOffset's rise-in: the content fades in from offset dp lower, index * 60 ms after it appears. */
class yh2(private val index: Int, private val offset: Float) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier.then(RiseInElement(index, offset))
}

private data class PressScaleElement(val source: ModifierSpec, val scale: Float) : ModifierNodeElement<PressScaleNode>() {
    override fun create() = PressScaleNode(source, scale)
    override fun update(node: PressScaleNode) {
        node.scale = scale
    }
}

private class PressScaleNode(val source: ModifierSpec, var scale: Float) : Modifier.Node(), LayoutModifierNode {
    private val current = Animatable(1f)

    override fun onAttach() {
        coroutineScope.launch {
            var pressed = 0
            source.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressed++
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressed--
                }
                launch { current.animateTo(if (pressed > 0) scale else 1f) }
            }
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0) {
                scaleX = current.value
                scaleY = current.value
            }
        }
    }
}

private data class RiseInElement(val index: Int, val offset: Float) : ModifierNodeElement<RiseInNode>() {
    override fun create() = RiseInNode(index, offset)
    override fun update(node: RiseInNode) {}
}

private class RiseInNode(val index: Int, val offset: Float) : Modifier.Node(), LayoutModifierNode {
    private val progress = Animatable(0f)

    override fun onAttach() {
        coroutineScope.launch {
            delay(index * 60L)
            progress.animateTo(1f, tween(320))
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0) {
                alpha = progress.value
                translationY = (1f - progress.value) * offset.dp.toPx()
            }
        }
    }
}
