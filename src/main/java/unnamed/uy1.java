package unnamed;

/** Kotlin's lazy(mode, initializer). */
public final class uy1 {
    private uy1() {
    }

    public static LazyValue H(LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return Lazies.create(mode, initializer);
    }

    /** Kotlin's Result.throwOnFailure: throws the exception a failed outcome holds. */
    public static void P(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** areEqual. */
    public static boolean l(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int U(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The changed flags a restarting composable passes on (ChangedFlags, the real updateChangedFlags). */
    public static int combineFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The real Spacer with this modifier (Spacers). */
    public static void c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The dropdown arrow icon (the real Icons.Filled.ArrowDropDown). */
    public static su2 q() {
        return new su2(androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The tool result of an app launch (RuntimeSupport.toolResult). */
    public static String M(String label, boolean launched) {
        return RuntimeSupport.toolResult(label, launched);
    }

    /** The voice orb's equalizer icon, built on first use. */
    public static su2 b;

    /** Picks up to nine photos (ChatJoins.photoPicker); onResult gets their uris. */
    public static androidx.activity.compose.ManagedActivityResultLauncher O(ef2 onResult, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return ChatJoins.photoPicker(onResult, composer, 0);
    }
}
