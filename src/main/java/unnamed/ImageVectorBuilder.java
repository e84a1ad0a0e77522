package unnamed;

import java.util.List;

/**
 * The real ImageVector.Builder under the files' name: the constructor takes the name, the default
 * size in dp, the viewport size, the tint colour (raw), the tint blend mode, auto-mirroring and the
 * Kotlin default mask (bit 5 tint colour, bit 6 blend mode). build (b) gives the vector as su2.
 */
public class ImageVectorBuilder {
    public final androidx.compose.ui.graphics.vector.ImageVector.Builder builder;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                              long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        builder = VectorJoins.builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, defaults);
    }

    /**
     * Adds a path of these nodes (real PathNodes or the files' path commands) filled with fill and stroked with stroke (either may be null), with
     * the default fill type; cap and join are the real StrokeCap and StrokeJoin values.
     */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, Path2 fill, Path2 stroke, float strokeLineWidth,
                                             int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        List<androidx.compose.ui.graphics.vector.PathNode> path = new java.util.ArrayList<>(nodes.size());
        for (Object node : nodes) {
            path.add(SealedResult.real(node));
        }
        VectorJoins.addPath(builder.builder, path, fill == null ? null : fill.toBrush(), stroke == null ? null : stroke.toBrush(),
                strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter);
        return builder;
    }

    public static ImageVectorBuilder a(ImageVectorBuilder builder, List nodes, Path2 fill, Path2 stroke, float strokeLineWidth,
                                       int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        return addPath(builder, nodes, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter);
    }

    public su2 build() {
        return new su2(builder.build());
    }

    public su2 b() {
        return build();
    }
}
