package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.internal.ThreadMap;
import kotlinx.coroutines.internal.Symbol;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

// Copies of library internals the first build merged into StatementInserter (Compose modifier and composition-local internals, semantics progress action, nested-scroll filter, job-to-flow and job-to-future completion): nothing calls them and no join reaches their internal fields; they wait in pending/ (README).
public final class StatementInserterCopies {

    public static final kq3 applyCallback(kq3 modifier, p53 callback) {
        return modifier.d(new q53(callback));
    }

    public static final kq3 applyFilter(kq3 modifier, uw3 connection, xw3 dispatcher) {
        return modifier.d(new yw3(connection, dispatcher));
    }

    /**
     * job must be an a23 at runtime, or the cast throws ClassCastException.
     */
    public static final void collectFlow(ih1 job, cx0 other) {
        DispatchLambda4Copies handler = new DispatchLambda4Copies(job, other, (byte) 27);
        ((a23) job).U(handler);
    }

    /**
     * Starts from the empty xa4.X. An entry is written when value.g is true or parent lacks the
     * key, and it is computed by local.d from previous's entry. Keys that parent already holds and
     * whose value.g is false are left out.
     */
    public static final xa4 updateLocalMap(ln4[] values, xa4 parent, xa4 previous) {
        final xa4 empty = xa4.X;
        final wa4 builder = new wa4(empty);
        builder.a0 = empty;
        for (ln4 value : values) {
            final jn4 local = value.a;
            if (value.g || !parent.containsKey(local)) {
                builder.put(local, local.d(value, (v96) previous.get(local)));
            }
        }
        return builder.a();
    }

    public static void addProgressAction(a3 info, l75 node) {
        if (ju3.s(node)) {
            g75 semanticsConfig = node.d;
            s75 progressKey = f75.i;
            final h2 progress = (h2) semanticsConfig.U.g(progressKey);
            if (progress != null) {
                final v2 action = new v2(null,
                        android.R.id.accessibilityActionSetProgress, progress.a, null);
                info.a(action);
            }
        }
    }

    /**
     * If job.U throws, the exception goes to future.b and the same future is returned, so the
     * caller always gets a future. completer.a changes from q51.class to message only after
     * registration succeeds.
     */
    public static final bc0 runAndCapture(cx0 job, String message) {
        yb0 completer = new yb0();
        completer.c = new sv4();
        bc0 future = new bc0(completer);
        completer.b = future;
        completer.a = q51.class;
        try {
            job.U(new DispatchLambda4Copies(completer, job, (byte) 28));
            completer.a = message;
            return future;
        } catch (Exception exception) {
            future.b(exception);
            return future;
        }
    }

}
