package unnamed;

/** The real ContentScale.Crop under its short name. */
public final class y31 {
    public static final androidx.compose.ui.layout.ContentScale a = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

    private y31() {
    }
}
