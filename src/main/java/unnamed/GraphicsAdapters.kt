package unnamed

import androidx.compose.ui.graphics.Shape as RealShape

/** Holds a real Shape under the names the files give shapes; it outlines and compares as the shape it holds. */
class ShapeAdapter(@JvmField val shape: RealShape) : RealShape by shape, Shape, zb5, CardShape, ShapeSpec, ShapeRef, eq2 {
    override fun equals(other: Any?) = other is ShapeAdapter && other.shape == shape
    override fun hashCode() = shape.hashCode()
    override fun toString() = shape.toString()

    companion object {
        @JvmStatic fun of(shape: RealShape): ShapeAdapter = shape as? ShapeAdapter ?: ShapeAdapter(shape)
    }
}
