package unnamed;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;

/**
 * Whether a usable Conscrypt is on the class path, as OkHttp's Conscrypt adapter decides it.
 */
public final class q21 {
    public static final boolean d = ConscryptSocketAdapter.Companion.isSupported();

    private q21() {
    }
}
