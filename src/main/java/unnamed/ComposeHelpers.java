package unnamed;

/** Node key hashes and changed flags under the names the files call here (ComposerSetters, ChangedFlags). */
public final class ComposeHelpers {
    /** The real RectangleShape. */
    public static final ShapeAdapter RECTANGLE = ShapeAdapter.of(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    public static final ShapeAdapter rectangleShape = RECTANGLE;


    private ComposeHelpers() {
    }

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    public static void setKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer unused) {
        ComposerSetters.setCompositeKeyHash(hash, composer, setter, unused);
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The composable lambda that the current group remembers under key, given block (rememberComposableLambda). */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return new ComposableLambdaImpl(ComposableContent.remember(key, block, composer));
    }

    /** The modifier materialized for a layout node (LayoutBuilder.materializeModifier). */
    /** rememberComposableLambda under the name drawAssetField calls. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ModifierAdapter materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return LayoutBuilder.materializeModifier(composer, modifier);
    }

    /** The path's subpath closed, a new one started at (x1, y1) with a line to (x2, y2) (q51.A). */
    public static void appendSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        q51.A(path, x1, y1, x2, y2);
    }

    /** appendSegment under the markdown renderer's name. */
    public static void closeMoveAndLineTo(PathBuilder path, float x1, float y1, float x2, float y2) {
        appendSegment(path, x1, y1, x2, y2);
    }
}
