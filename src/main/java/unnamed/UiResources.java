package unnamed;

import androidx.compose.runtime.Composer;

/** String resources (vx1) under the screens' name. */
public final class UiResources {
    private UiResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return vx1.a0(id, composer);
    }

    public static String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return vx1.b0(id, formatArgs, composer);
    }

    /** The conversation row's background shape: the real RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape DEFAULT_SHAPE = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** The conversation row's delete icon: material's default Delete. */
    public static su2 deleteIcon() {
        return new su2(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The remembered composable lambda under the options picker's name (ComposableLambdas.composableLambda). */
    public static ComposableContent composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
