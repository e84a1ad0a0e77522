package unnamed;

/** A graphics-layer block: it sets a layer's properties on the GraphicsLayerScope it is handed. */
public interface LayerBlock extends kotlin.jvm.functions.Function1<Object, Object> {
}
