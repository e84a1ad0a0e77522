/*
 * Image-vector builder under a short name. The constructor hands every argument to
 * ImageVectorBuilder, and a adds one path to a given builder through the inherited addPath.
 */
package unnamed;

import java.util.List;

/** The image-vector builder under its short name. */
public final class ru2 extends ImageVectorBuilder {

    /**
     * The defaults mask goes to the superclass as it is, so its bits keep ImageVectorBuilder's
     * meaning.
     */
    public ru2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    public static ImageVectorBuilder a(ImageVectorBuilder builder, List nodes, Path2 fill, Path2 stroke, float strokeLineWidth,
                                       int strokeLineCap, int strokeLineJoin, float strokeLineMiter) {
        // Returns whatever builder addPath gives back.
        return addPath(builder, nodes, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter);
    }
}
