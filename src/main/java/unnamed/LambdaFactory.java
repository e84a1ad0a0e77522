package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * The remembered composable lambda under the names the files call, and the row measure policy and
 * rectangle shape they read here.
 */
public final class LambdaFactory {
    public static final ShapeAdapter defaultShape = ShapeFactory.rectangle;

    private LambdaFactory() {
    }

    public static LambdaHolder create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return LambdaHolder.E(key, block, composer);
    }

    public static LambdaHolder composable(int key, Object block, androidx.compose.runtime.Composer composer) {
        return create(key, block, composer);
    }

    public static LambdaHolder lambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return create(key, block, composer);
    }

    public static LambdaHolder rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return create(key, block, composer);
    }

    /** The row measure policy (RowMeasurePolicies.a). */
    public static MeasurePolicyAdapter a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return RowMeasurePolicies.a(arrangement, alignment, composer, changed);
    }
}
