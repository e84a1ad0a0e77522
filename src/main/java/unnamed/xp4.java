package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * BlockingUtils.runBlocking (x), the real handleCoroutineException (p) and Float's vector converter (y) under their short names.
 */
public final class xp4 {
    /** The real Float vector converter (Float.VectorConverter). */
    public static final TwoWayConverter y = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private xp4() {
    }

    public static Object x(CoroutineContext context, Function2 block) {
        return BlockingUtils.runBlocking(context, block);
    }

    public static void p(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The real rememberLauncherForActivityResult (ChatJoins.launcher). */
    public static androidx.activity.compose.ManagedActivityResultLauncher w(androidx.activity.result.contract.ActivityResultContract contract,
            ef2 onResult, androidx.compose.runtime.Composer composer, int changed) {
        return ChatJoins.launcher(contract, onResult, composer, 0);
    }
}
