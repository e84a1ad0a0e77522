package unnamed;

/** An image file shown in a modifier's bounds (ChatJoins.FileImage) under its short name. */
public final class tz1 {
    private tz1() {
    }

    public static void a(java.io.File file, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, androidx.compose.runtime.Composer composer, int changed) {
        ChatJoins.FileImage(file, contentDescription, modifier, contentScale, composer, 0);
    }
}
