/*
 * Returns a default value from a(), chosen by the type byte fixed at construction. The values
 * include random UUIDs, jx1.N wrappers around false, "" or "email", a random int, a zero x74, a
 * locale, a fixed time zone, a vector icon, the main UI dispatcher, Boolean.TRUE, a test tag,
 * null, or o66.a for the remaining and unknown types. Nothing is cached, so each call builds its
 * value afresh.
 */
package unnamed;

import android.icu.util.TimeZone;

import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.util.ArrayList;
import java.util.UUID;

public final class DefaultValueProvider implements cf2 {
    public final byte type;

    public DefaultValueProvider(byte type) {
        this.type = type;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 12:
                // Types 10 to 14 pass a name to be.a and then throw null. If be.a returns, throw
                // null raises NullPointerException, so these types never yield a value.
                be.a("LocalImageVectorCache");
                throw null;
            case 17:
                // Types 15 and 17 return a new random UUID on each call, and type 5 returns its
                // string form.
                return UUID.randomUUID();
            case 15:
                return UUID.randomUUID();
            case 10:
                be.a("LocalConfiguration");
                throw null;
            case 14:
                be.a("LocalView");
                throw null;
            case 0:
                return jx1.N(Boolean.FALSE);
            case 1:
                return jx1.N("");
            case 3:
                return jx1.N("email");
            case 4:
                p1 defaultRandom = tp4.U;
                // The result always lies in 65536 through 2147483647: the largest draw,
                // 2147418111, plus 65536 is exactly Integer.MAX_VALUE, so the sum never overflows.
                return tp4.U.c().nextInt(2147418112) + 65536;
            case 2:
                return new x74(0L);
            case 23:
                return FormatLocale.a();
            case 9:
                // The zone is fixed and does not follow the device setting.
                return TimeZone.getTimeZone("Asia/Shanghai");
            case 28:
            case 21:
                return o66.a;
            case 13:
                be.a("LocalResourceIdCache");
                throw null;
            case 6:
            default:
                return o66.a;
            case 7:
                return o66.a;
            case 20:
                return o66.a;
            case 19:
                return o66.a;
            case 11:
                be.a("LocalContext");
                throw null;
            case 24:
                // Builds a 24 by 24 icon from two paths with the same paint settings (colour
                // mv0.b, 1.8, 4.0). One is an open box with 2.5 corner arcs running from (11, 4)
                // around the left and bottom to (20, 13); the other is a closed slanted shape from
                // (18.4, 3.1) to (9, 15.6).
                ru2 builder = new ru2("NewChat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color = mv0.b;
                sh5 fill = new sh5(color);
                int i = ra6.a;
                ArrayList path = new ArrayList(32);
                path.add(new PathNode.MoveTo(11.0f, 4.0f));
                path.add(new PathNode.HorizontalTo(6.5f));
                path.add(new PathNode.ArcTo(2.5f, 2.5f, 0.0f, false, false, 4.0f, 6.5f));
                path.add(new PathNode.VerticalTo(17.5f));
                path.add(new PathNode.ArcTo(2.5f, 2.5f, 0.0f, false, false, 6.5f, 20.0f));
                path.add(new PathNode.HorizontalTo(17.5f));
                path.add(new PathNode.ArcTo(2.5f, 2.5f, 0.0f, false, false, 20.0f, 17.5f));
                path.add(new PathNode.VerticalTo(13.0f));
                ru2.a(builder, path, null, fill, 1.8f, 1, 1, 4.0f);
                ArrayList path2 = new ArrayList(32);
                path2.add(new PathNode.MoveTo(18.4f, 3.1f));
                path2.add(new PathNode.ArcTo(2.05f, 2.05f, 0.0f, false, true, 21.3f, 6.0f));
                path2.add(new PathNode.LineTo(12.6f, 14.7f));
                path2.add(new PathNode.LineTo(9.0f, 15.6f));
                path2.add(new PathNode.LineTo(9.9f, 12.0f));
                path2.add(PathNode.Close.INSTANCE);
                ru2.a(builder, path2, null, fill, 1.8f, 1, 1, 4.0f);
                return builder.b();
            case 5:
                return UUID.randomUUID().toString();
            case 25:
            case 26:
                return null;
            case 18:
                // Compose's main UI context (the AndroidUiDispatcher of the main thread's
                // choreographer, with its frame clock); the dispatcher's constructor is private.
                return AndroidUiDispatcher.Companion.getMain();
            case 27:
                PingResult companion = AppUpdatePrompt.Companion;
                return Boolean.TRUE;
            case 16:
                return "DEFAULT_TEST_TAG";
        }
    }
}
