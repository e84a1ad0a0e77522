package unnamed;

/** The new-chat icon (the real Icons.Outlined.Add), made once on first use (a, a Lazy). */
public final class AddIcon {
    public static final kotlin.Lazy a = kotlin.LazyKt.lazy(() -> new su2(androidx.compose.material.icons.outlined.AddKt.getAdd(
            androidx.compose.material.icons.Icons.Outlined.INSTANCE)));

    private AddIcon() {
    }
}
