package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * runBlocking with no context, under the names the files call.
 */
public final class TaskRunner {
    /** The vault form's remove icon, built on first use and kept (VaultItemForms.showEntryRow). */
    public static VectorIcon removeCircleOutline;


    private TaskRunner() {
    }

    public static Object run(Function2 block) {
        return BlockingUtils.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object runBlocking(Function2 block) {
        return run(block);
    }

    /** The rate change form's check (g42.eventPreviewText): its message or preview; true when the input makes an event. */
    public static boolean validate(DebtInfo detail, SectionState input, int emptyTextRes, androidx.compose.runtime.Composer composer) {
        return g42.eventPreviewText(detail, (EventInput) input, emptyTextRes, ComposerAdapter.of(composer));
    }

    /** OkHttp's media type for the text (RelayClient's octet-stream type). */
    public static okhttp3.MediaType mediaTypeOf(String text) {
        return okhttp3.MediaType.get(text);
    }

    /** Where the files keep the health-and-safety icon they build once. */
    public static Arrangement2 cachedHealthAndSafetyIcon;

    /** The material outlined Favorite icon. */
    public static su2 getFavoriteIcon() {
        return new su2(androidx.compose.material.icons.outlined.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** The material outlined HealthAndSafety icon (a care entry). */
    public static su2 careIcon() {
        return new su2(androidx.compose.material.icons.outlined.HealthAndSafetyKt.getHealthAndSafety(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** Play services' argument checks (Preconditions), as the sign-in records call them. */
    public static <T> T checkNotNull(T value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }

    public static String requireNotEmpty(String value, String message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value, message);
    }

    public static String requireNonEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static String requireValid(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }
}
